/*
 * Wraps the fragment_menu_venta layout and exposes only its FrameLayout root. The inflate
 * overloads build it unattached, add it to parent on request, and end in bind, which only checks
 * and casts the root.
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

public final class FragmentMenuVentaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMenuVentaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuVentaBinding bind(@NonNull View rootView) {
    // The only check made: a null root is rejected here, and a root that is not a FrameLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMenuVentaBinding((FrameLayout) rootView);
  }
}
