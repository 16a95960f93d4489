/*
 * Binds a card layout that holds a progress bar and two text views. inflate builds the tree and
 * hands it to bind, which finds the three children by id in order. bind either returns an instance
 * holding them or throws, naming the first missing id. The card itself is the root, and no field
 * is ever null in a returned instance.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class ItemAvanceProveedorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar pbAvance;

  @NonNull
  public final TextView tvAvance;

  @NonNull
  public final TextView tvProveedor;

  private ItemAvanceProveedorBinding(@NonNull CardView rootView, @NonNull ProgressBar pbAvance,
      @NonNull TextView tvAvance, @NonNull TextView tvProveedor) {
    this.rootView = rootView;
    this.pbAvance = pbAvance;
    this.tvAvance = tvAvance;
    this.tvProveedor = tvProveedor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, and attaching happens on the next
    // lines. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_avance_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvanceProveedorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last id tried is reported.
    int id;
    missingId: {
      id = R.id.pbAvance;
      ProgressBar pbAvance = rootView.findViewById(id);
      if (pbAvance == null) {
        break missingId;
      }

      id = R.id.tvAvance;
      TextView tvAvance = rootView.findViewById(id);
      if (tvAvance == null) {
        break missingId;
      }

      id = R.id.tvProveedor;
      TextView tvProveedor = rootView.findViewById(id);
      if (tvProveedor == null) {
        break missingId;
      }

      // The cast to CardView runs only once all three lookups succeed; a root of another type
      // throws ClassCastException.
      return new ItemAvanceProveedorBinding((CardView) rootView, pbAvance, tvAvance, tvProveedor);
    }
    // Example: with pbAvance missing, id still holds R.id.pbAvance, so the message names that
    // entry and the two text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
