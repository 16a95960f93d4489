/*
 * Wraps the fragment_menu_sueldo_basico layout and exposes only its FrameLayout root. Both inflate
 * overloads end in bind, which wraps whatever root it receives without looking up any children.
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

public final class FragmentMenuSueldoBasicoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMenuSueldoBasicoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSueldoBasicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSueldoBasicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not parent; it is added by hand
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_sueldo_basico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSueldoBasicoBinding bind(@NonNull View rootView) {
    // The null check is the only validation; a root of another type fails with ClassCastException
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMenuSueldoBasicoBinding((FrameLayout) rootView);
  }
}
