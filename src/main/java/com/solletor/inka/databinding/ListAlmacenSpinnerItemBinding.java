/*
 * Wraps the list_almacen_spinner_item layout, a RelativeLayout root with one TextView, in a typed
 * binding. inflate builds the views, and bind checks that tvDescAlmacen exists before returning an
 * instance.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class ListAlmacenSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDescAlmacen;

  private ListAlmacenSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDescAlmacen) {
    this.rootView = rootView;
    this.tvDescAlmacen = tvDescAlmacen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAlmacenSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAlmacenSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Passing false keeps the returned view as the
    // item's root, which bind expects.
    View root = inflater.inflate(R.layout.list_almacen_spinner_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAlmacenSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes a missing view to the shared error path.
    // id is already set to the ID of tvDescAlmacen by then.
    missingId: {
      id = R.id.tvDescAlmacen;
      TextView tvDescAlmacen = rootView.findViewById(id);
      if (tvDescAlmacen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ListAlmacenSpinnerItemBinding((RelativeLayout) rootView, tvDescAlmacen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
