/*
 * Binds the item_comisiones layout, whose root is a LinearLayout, to three child views: one image
 * and two text views. inflate creates the layout and hands the root to bind, which finds each id
 * in turn and builds the binding only when all three exist; otherwise it throws, naming the first
 * id it could not find.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class ItemComisionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lblMonto;

  @NonNull
  public final TextView tvDescComision;

  /**
   * Private; bind supplies the three views in this parameter order.
   */
  private ItemComisionesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView lblMonto, @NonNull TextView tvDescComision) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.lblMonto = lblMonto;
    this.tvDescComision = tvDescComision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComisionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComisionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comisiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemComisionesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break carries the failed id out of the block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = rootView.findViewById(id);
      if (lblMonto == null) {
        break missingId;
      }

      id = R.id.tvDescComision;
      TextView tvDescComision = rootView.findViewById(id);
      if (tvDescComision == null) {
        break missingId;
      }

      return new ItemComisionesBinding((LinearLayout) rootView, imageView3, lblMonto,
          tvDescComision);
    }
    // Reports the missing view by its package:type/entry resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
