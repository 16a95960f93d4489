/*
 * Wraps the fragment_menu_sueldo_historico layout and exposes only its FrameLayout root. Both
 * inflate overloads inflate it unattached, add it to parent on request, and finish in bind, which
 * only checks and casts the root.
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

public final class FragmentMenuSueldoHistoricoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMenuSueldoHistoricoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSueldoHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSueldoHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; adding it to
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_sueldo_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSueldoHistoricoBinding bind(@NonNull View rootView) {
    // A null root is the only case rejected here; a root that is not a FrameLayout fails with
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMenuSueldoHistoricoBinding((FrameLayout) rootView);
  }
}
