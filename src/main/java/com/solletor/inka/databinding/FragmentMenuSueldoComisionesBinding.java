/*
 * Wraps the fragment_menu_sueldo_comisiones layout and exposes only its FrameLayout root. inflate
 * builds the layout without attaching it, optionally adds it to parent, and passes it to bind,
 * which only checks and casts the root.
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

public final class FragmentMenuSueldoComisionesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMenuSueldoComisionesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSueldoComisionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSueldoComisionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_sueldo_comisiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSueldoComisionesBinding bind(@NonNull View rootView) {
    // No children are required, so the null root is the only missing case; any root other than a
    // FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMenuSueldoComisionesBinding((FrameLayout) rootView);
  }
}
