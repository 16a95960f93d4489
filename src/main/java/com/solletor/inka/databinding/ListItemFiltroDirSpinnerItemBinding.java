/*
 * Wraps the list_item_filtro_dir_spinner_item layout, a LinearLayout root holding one ImageView,
 * in a typed binding. inflate creates the views, and bind ensures ivFiltro is present before
 * building the instance.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class ListItemFiltroDirSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFiltro;

  private ListItemFiltroDirSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFiltro) {
    this.rootView = rootView;
    this.ivFiltro = ivFiltro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFiltroDirSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFiltroDirSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the returned view, so bind gets the right view. The
    // parent serves only for layout parameters.
    View root = inflater.inflate(R.layout.list_item_filtro_dir_spinner_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFiltroDirSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a missing ivFiltro to the shared error path. id is assigned
    // beforehand so the message can name it.
    missingId: {
      id = R.id.ivFiltro;
      ImageView ivFiltro = rootView.findViewById(id);
      if (ivFiltro == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type makes this cast throw a
      // ClassCastException.
      return new ListItemFiltroDirSpinnerItemBinding((LinearLayout) rootView, ivFiltro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
