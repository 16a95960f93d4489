/*
 * Wraps the list_route_spinner_item layout, whose root is a ConstraintLayout, in a typed binding
 * with one looked-up TextView. bind requires only tvDescRoute to be found by ID. The
 * relativeLayout field is not looked up at all but reuses the root, so it and getRoot return one
 * object.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class ListRouteSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout instance as rootView, so any change made through either
   * reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvDescRoute;

  private ListRouteSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvDescRoute) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvDescRoute = tvDescRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRouteSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRouteSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root rather than the parent, and bind relies on
    // that. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_route_spinner_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRouteSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // The cast to ConstraintLayout runs before any ID lookup. A root of another type therefore
    // fails with a ClassCastException before tvDescRoute is ever searched.
    missingId: {
      // The root layout itself is the relativeLayout view
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // This is the only lookup in the block. id is set just before it so the error path below can
      // name the view if it is missing.
      id = R.id.tvDescRoute;
      TextView tvDescRoute = rootView.findViewById(id);
      if (tvDescRoute == null) {
        break missingId;
      }

      return new ListRouteSpinnerItemBinding((ConstraintLayout) rootView, relativeLayout,
          tvDescRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
