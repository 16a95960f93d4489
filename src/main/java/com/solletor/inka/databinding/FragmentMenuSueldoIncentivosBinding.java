/*
 * Wraps the fragment_menu_sueldo_incentivos layout and exposes only its FrameLayout root. inflate
 * inflates it unattached, adds it to parent when attachToParent is true, and then calls bind,
 * which validates only the root.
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

public final class FragmentMenuSueldoIncentivosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMenuSueldoIncentivosBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSueldoIncentivosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSueldoIncentivosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_sueldo_incentivos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSueldoIncentivosBinding bind(@NonNull View rootView) {
    // No child views are looked up, so null is the only rejected input; a root of another type
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMenuSueldoIncentivosBinding((FrameLayout) rootView);
  }
}
