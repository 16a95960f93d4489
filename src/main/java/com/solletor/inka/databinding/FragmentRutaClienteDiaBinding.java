/*
 * Wraps the fragment_ruta_cliente_dia layout, whose only bound view is its CardView root, so the
 * binding holds no child fields. inflate builds the tree and hands it to bind, which checks for
 * null and casts.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentRutaClienteDiaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private FragmentRutaClienteDiaBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; attaching is handled by the branch below,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_ruta_cliente_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRutaClienteDiaBinding bind(@NonNull View rootView) {
    // An explicit check gives a null argument a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root that is not a CardView throws ClassCastException.
    return new FragmentRutaClienteDiaBinding((CardView) rootView);
  }
}
