/*
 * Binds a list item layout whose root is a MaterialRippleLayout. inflate builds the view tree, and
 * bind checks nine children by id in a fixed order. bind returns an instance holding them all, or
 * throws with the name of the first one missing. Fields are final and set once, so an instance
 * stays tied to the tree it was built from, and a fresh inflation needs a new binding. No field
 * here aliases the root.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

public final class ItemBonifHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageButton Next;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutDescription;

  /**
   * This field is resolved from the id lyt_parent, so the field name and the resource entry differ
   * in spelling.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textUm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only path that builds an instance.
   */
  private ItemBonifHeaderBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageButton Next, @NonNull ImageView ivImagen,
      @NonNull LinearLayout layoutDescription, @NonNull CardView lytParent,
      @NonNull TextView textCurrency, @NonNull TextView textDate, @NonNull TextView textStock,
      @NonNull TextView textUm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Next = Next;
    this.ivImagen = ivImagen;
    this.layoutDescription = layoutDescription;
    this.lytParent = lytParent;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textStock = textStock;
    this.textUm = textUm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonifHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the item needs layout parameters from its container. Passing true for
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemBonifHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only reads layout parameters from parent and leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_bonif_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonifHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last id tried is reported.
    int id;
    missingId: {
      id = R.id.Next;
      ImageButton Next = rootView.findViewById(id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      // Example: a layout whose card carries another id stops here, and the message names
      // com.solletor.inka:id/lyt_parent. The five text lookups after it never run.
      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      id = R.id.textUm;
      TextView textUm = rootView.findViewById(id);
      if (textUm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine children are found; a root of another type
      // throws ClassCastException instead.
      return new ItemBonifHeaderBinding((MaterialRippleLayout) rootView, Next, ivImagen,
          layoutDescription, lytParent, textCurrency, textDate, textStock, textUm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance exists, so a caller never receives a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
