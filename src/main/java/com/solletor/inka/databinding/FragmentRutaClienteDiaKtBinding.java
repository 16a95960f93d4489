/*
 * Wraps the fragment_ruta_cliente_dia_kt layout, which exposes only its FrameLayout root and no
 * child views. Both inflate overloads end in bind, which rejects null and casts the root.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentRutaClienteDiaKtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRutaClienteDiaKtBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRutaClienteDiaKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRutaClienteDiaKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent size the root without adding it;
    // the branch below does the adding only when asked.
    View root = inflater.inflate(R.layout.fragment_ruta_cliente_dia_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRutaClienteDiaKtBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is anything other than a FrameLayout.
    return new FragmentRutaClienteDiaKtBinding((FrameLayout) rootView);
  }
}
