/*
 * Holds typed references to the thirteen child views of the item_deposito layout and to its
 * MaterialRippleLayout root. Both inflate overloads create the layout and delegate to bind, which
 * can also bind a root a caller inflated itself. bind searches for each id in a fixed order; once
 * all thirteen are found, it casts the root and calls the private constructor, and otherwise it
 * stops at the first missing id and throws an exception naming it.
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
 * All references are final and set once by the private constructor; a binding belongs to exactly
 * the tree it was built from.
 */
public final class ItemDepositoBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot; typed as MaterialRippleLayout because of the cast
   * in bind.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView ivNroDocumento;

  @NonNull
  public final ImageView ivOperacion;

  @NonNull
  public final ImageView ivdescCliente;

  @NonNull
  public final LinearLayout layoutMontoDeposito;

  @NonNull
  public final TextView lblMonto;

  @NonNull
  public final TextView lblOperacion;

  /**
   * Bound from the id lyt_parent; its spelling differs from the field name, so search the layout
   * for lyt_parent.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvMontoDeposito;

  @NonNull
  public final TextView tvNroDoc;

  @NonNull
  public final TextView tvNroOperacion;

  @NonNull
  public final TextView tvStatusDeposito;

  /**
   * Private, so bind is the sole caller; it passes views in this exact parameter order, so adding
   * or removing a view means editing the parameters, the assignments and bind together.
   */
  private ItemDepositoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imageView37, @NonNull ImageView ivNroDocumento,
      @NonNull ImageView ivOperacion, @NonNull ImageView ivdescCliente,
      @NonNull LinearLayout layoutMontoDeposito, @NonNull TextView lblMonto,
      @NonNull TextView lblOperacion, @NonNull CardView lytParent,
      @NonNull TextView tvDescCliente, @NonNull TextView tvMontoDeposito,
      @NonNull TextView tvNroDoc, @NonNull TextView tvNroOperacion,
      @NonNull TextView tvStatusDeposito) {
    this.rootView = rootView;
    this.imageView37 = imageView37;
    this.ivNroDocumento = ivNroDocumento;
    this.ivOperacion = ivOperacion;
    this.ivdescCliente = ivdescCliente;
    this.layoutMontoDeposito = layoutMontoDeposito;
    this.lblMonto = lblMonto;
    this.lblOperacion = lblOperacion;
    this.lytParent = lytParent;
    this.tvDescCliente = tvDescCliente;
    this.tvMontoDeposito = tvMontoDeposito;
    this.tvNroDoc = tvNroDoc;
    this.tvNroOperacion = tvNroOperacion;
    this.tvStatusDeposito = tvStatusDeposito;
  }

  /**
   * Returns the view bind received, for the caller to add to a container when inflate did not
   * attach it.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the layout params on the root element and the
    // caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater resolve the root's layout params without
    // attaching; the explicit addView below then attaches, and it throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_deposito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root itself, not the parent, in both cases.
    return bind(root);
  }

  /**
   * Works on any view already inflated from item_deposito; if its root is not a
   * MaterialRippleLayout, the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ItemDepositoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it could
    // not find, skipping the return and reaching the throw.
    missingId: {
      id = R.id.imageView37;
      // findViewById checks rootView and all its descendants and returns the first match, so a
      // repeated id binds the earliest one in the tree.
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.ivNroDocumento;
      ImageView ivNroDocumento = rootView.findViewById(id);
      if (ivNroDocumento == null) {
        break missingId;
      }

      id = R.id.ivOperacion;
      ImageView ivOperacion = rootView.findViewById(id);
      if (ivOperacion == null) {
        break missingId;
      }

      id = R.id.ivdescCliente;
      ImageView ivdescCliente = rootView.findViewById(id);
      if (ivdescCliente == null) {
        break missingId;
      }

      id = R.id.layoutMontoDeposito;
      LinearLayout layoutMontoDeposito = rootView.findViewById(id);
      if (layoutMontoDeposito == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = rootView.findViewById(id);
      if (lblMonto == null) {
        break missingId;
      }

      id = R.id.lblOperacion;
      TextView lblOperacion = rootView.findViewById(id);
      if (lblOperacion == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = rootView.findViewById(id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvMontoDeposito;
      TextView tvMontoDeposito = rootView.findViewById(id);
      if (tvMontoDeposito == null) {
        break missingId;
      }

      id = R.id.tvNroDoc;
      TextView tvNroDoc = rootView.findViewById(id);
      if (tvNroDoc == null) {
        break missingId;
      }

      id = R.id.tvNroOperacion;
      TextView tvNroOperacion = rootView.findViewById(id);
      if (tvNroOperacion == null) {
        break missingId;
      }

      id = R.id.tvStatusDeposito;
      TextView tvStatusDeposito = rootView.findViewById(id);
      if (tvStatusDeposito == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemDepositoBinding((MaterialRippleLayout) rootView, imageView37, ivNroDocumento,
          ivOperacion, ivdescCliente, layoutMontoDeposito, lblMonto, lblOperacion, lytParent,
          tvDescCliente, tvMontoDeposito, tvNroDoc, tvNroOperacion, tvStatusDeposito);
    }
    // Maps the failed numeric id to its package:type/entry resource name so the exception message
    // can be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
