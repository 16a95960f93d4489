/*
 * Wraps the fragment_menu_avance_proveedor layout, whose root is a FrameLayout, and exposes only
 * that root. inflate builds the layout unattached and adds it to parent when asked. It then passes
 * the root to bind, which checks nothing but the root itself.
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

public final class FragmentMenuAvanceProveedorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMenuAvanceProveedorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_avance_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAvanceProveedorBinding bind(@NonNull View rootView) {
    // No child views are looked up, so a null root is the only failure checked; a root that is not
    // a FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMenuAvanceProveedorBinding((FrameLayout) rootView);
  }
}
