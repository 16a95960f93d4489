/*
 * Holds typed references to the two floating action buttons of the include_floating layout, whose
 * root is a CoordinatorLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each button by ID and then either builds the holder or throws an exception
 * that names the first ID it could not find.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncludeFloatingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCustomer;

  @NonNull
  public final FloatingActionButton fabItems;

  private IncludeFloatingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCustomer, @NonNull FloatingActionButton fabItems) {
    this.rootView = rootView;
    this.fabCustomer = fabCustomer;
    this.fabItems = fabItems;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated root stays detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root for bind. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.include_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fabCustomer;
      FloatingActionButton fabCustomer = rootView.findViewById(id);
      if (fabCustomer == null) {
        break missingId;
      }

      id = R.id.fabItems;
      FloatingActionButton fabItems = rootView.findViewById(id);
      if (fabItems == null) {
        break missingId;
      }

      return new IncludeFloatingBinding((CoordinatorLayout) rootView, fabCustomer, fabItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
