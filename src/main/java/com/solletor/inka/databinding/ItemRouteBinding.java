/*
 * Gives typed, non-null access to the six child views of the item_route layout, whose root is a
 * MaterialRippleLayout. Both inflate overloads end in bind, which looks up each child by ID and
 * builds an instance only when every lookup succeeds. If any view is absent, bind throws a
 * NullPointerException carrying the resource name of the first ID it could not find. Every field
 * is final and set once in the private constructor, so instances come only from inflate or bind.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

public final class ItemRouteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as MaterialRippleLayout
   * rather than as a plain View.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvCountRutaAndCob;

  @NonNull
  public final TextView tvDescRuta;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  private ItemRouteBinding(@NonNull MaterialRippleLayout rootView, @NonNull Guideline guideline5,
      @NonNull CardView lytParent, @NonNull TextView tvCountRutaAndCob,
      @NonNull TextView tvDescRuta, @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.lytParent = lytParent;
    this.tvCountRutaAndCob = tvCountRutaAndCob;
    this.tvDescRuta = tvDescRuta;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so that the returned view is the item's own root, which is what
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so after a break id holds the view that was
    // not found. The lookups run in a fixed order, and only the first absent view is reported.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvCountRutaAndCob;
      TextView tvCountRutaAndCob = rootView.findViewById(id);
      if (tvCountRutaAndCob == null) {
        break missingId;
      }

      id = R.id.tvDescRuta;
      TextView tvDescRuta = rootView.findViewById(id);
      if (tvDescRuta == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      // The cast requires the root of item_route to be a MaterialRippleLayout. A root of another
      // type fails here with a ClassCastException.
      return new ItemRouteBinding((MaterialRippleLayout) rootView, guideline5, lytParent,
          tvCountRutaAndCob, tvDescRuta, view10, view11);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. For
    // example, a missing tvDescRuta is reported by its id/tvDescRuta entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
