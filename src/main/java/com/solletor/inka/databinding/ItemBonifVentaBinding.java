/*
 * Holds typed references to the views of the item_bonif_venta layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes the new root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up nineteen child
 * views by id and builds the binding around the root, cast to MaterialRippleLayout, only when all
 * of them are found. The first missing id ends the lookup with an exception naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * view tree it was built from; a different row view needs its own bind call.
 */
public final class ItemBonifVentaBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; typed as MaterialRippleLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final TextView labelCantidad;

  @NonNull
  public final TextView labelMax;

  @NonNull
  public final TextView labelMin;

  @NonNull
  public final TextView labelMultiplo;

  @NonNull
  public final LinearLayout layoutCant;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutMax;

  @NonNull
  public final LinearLayout layoutMaxMul;

  @NonNull
  public final LinearLayout layoutMin;

  @NonNull
  public final LinearLayout layoutMinCant;

  @NonNull
  public final LinearLayout layoutMul;

  /**
   * Found by the id lyt_parent, whose underscored spelling differs from this field's name; search
   * the layout for lyt_parent, not lytParent.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textCantidad;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textMultiplo;

  @NonNull
  public final TextView textUm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. bind passes the views in the same order
   * as these parameters, so adding a view means changing the parameter list, the assignments and
   * the bind call together.
   */
  private ItemBonifVentaBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView ivImagen,
      @NonNull TextView labelCantidad, @NonNull TextView labelMax, @NonNull TextView labelMin,
      @NonNull TextView labelMultiplo, @NonNull LinearLayout layoutCant,
      @NonNull LinearLayout layoutDescription, @NonNull LinearLayout layoutMax,
      @NonNull LinearLayout layoutMaxMul, @NonNull LinearLayout layoutMin,
      @NonNull LinearLayout layoutMinCant, @NonNull LinearLayout layoutMul,
      @NonNull CardView lytParent, @NonNull TextView textCantidad, @NonNull TextView textMax,
      @NonNull TextView textMin, @NonNull TextView textMultiplo, @NonNull TextView textUm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.labelCantidad = labelCantidad;
    this.labelMax = labelMax;
    this.labelMin = labelMin;
    this.labelMultiplo = labelMultiplo;
    this.layoutCant = layoutCant;
    this.layoutDescription = layoutDescription;
    this.layoutMax = layoutMax;
    this.layoutMaxMul = layoutMaxMul;
    this.layoutMin = layoutMin;
    this.layoutMinCant = layoutMinCant;
    this.layoutMul = layoutMul;
    this.lytParent = lytParent;
    this.textCantidad = textCantidad;
    this.textMax = textMax;
    this.textMin = textMin;
    this.textMultiplo = textMultiplo;
    this.textUm = textUm;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view given to bind, which is what a caller adds to its container when
   * inflate was told not to attach it.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the layout params declared on the layout's root
   * element, so a caller adding this view later must supply params itself.
   */
  @NonNull
  public static ItemBonifVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonifVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent serves only to resolve the
    // root's layout params. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bonif_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated layout root, not the parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from item_bonif_venta, such as a reused row. The root itself
   * must be a MaterialRippleLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemBonifVentaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labelled block: a failed lookup breaks out past the return, leaving id set to the view that
    // was not found, and control falls through to the throw below.
    missingId: {
      id = R.id.ivImagen;
      // findViewById searches the root and all its descendants and returns the first match, so if
      // an id appears twice, the first one in the tree is bound.
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.labelCantidad;
      TextView labelCantidad = rootView.findViewById(id);
      if (labelCantidad == null) {
        break missingId;
      }

      id = R.id.labelMax;
      TextView labelMax = rootView.findViewById(id);
      if (labelMax == null) {
        break missingId;
      }

      id = R.id.labelMin;
      TextView labelMin = rootView.findViewById(id);
      if (labelMin == null) {
        break missingId;
      }

      id = R.id.labelMultiplo;
      TextView labelMultiplo = rootView.findViewById(id);
      if (labelMultiplo == null) {
        break missingId;
      }

      id = R.id.layoutCant;
      LinearLayout layoutCant = rootView.findViewById(id);
      if (layoutCant == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutMax;
      LinearLayout layoutMax = rootView.findViewById(id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layoutMaxMul;
      LinearLayout layoutMaxMul = rootView.findViewById(id);
      if (layoutMaxMul == null) {
        break missingId;
      }

      id = R.id.layoutMin;
      LinearLayout layoutMin = rootView.findViewById(id);
      if (layoutMin == null) {
        break missingId;
      }

      id = R.id.layoutMinCant;
      LinearLayout layoutMinCant = rootView.findViewById(id);
      if (layoutMinCant == null) {
        break missingId;
      }

      id = R.id.layoutMul;
      LinearLayout layoutMul = rootView.findViewById(id);
      if (layoutMul == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.textCantidad;
      TextView textCantidad = rootView.findViewById(id);
      if (textCantidad == null) {
        break missingId;
      }

      id = R.id.textMax;
      TextView textMax = rootView.findViewById(id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.textMin;
      TextView textMin = rootView.findViewById(id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.textMultiplo;
      TextView textMultiplo = rootView.findViewById(id);
      if (textMultiplo == null) {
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

      // Reached only when all nineteen lookups found a view.
      return new ItemBonifVentaBinding((MaterialRippleLayout) rootView, ivImagen, labelCantidad,
          labelMax, labelMin, labelMultiplo, layoutCant, layoutDescription, layoutMax, layoutMaxMul,
          layoutMin, layoutMinCant, layoutMul, lytParent, textCantidad, textMax, textMin,
          textMultiplo, textUm, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
