/*
 * Wraps the item_motivo_nopedido layout, rooted at a MaterialRippleLayout, exposing a description
 * text, a RelativeLayout, a CardView and two plain views. Callers inflate it or pass an existing
 * view to bind. bind resolves the five children in order and either builds the binding or throws,
 * naming the first ID not found.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

/**
 * Implementación generada por compatibilidad con `ViewBinding` para acceder a las vistas de un layout XML.
 */
public final class ItemMotivoNopedidoBinding implements ViewBinding {
  /**
   * Raíz devuelta que contiene todas las vistas.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView descMotivo;

  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final CardView lytParent;

  /**
   * Typed only as View, so code using view10 and view11 gets just the base View methods unless it
   * casts.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  private ItemMotivoNopedidoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView descMotivo, @NonNull RelativeLayout lytChecked,
      @NonNull CardView lytParent, @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.descMotivo = descMotivo;
    this.lytChecked = lytChecked;
    this.lytParent = lytParent;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent shape the root's LayoutParams while
    // returning the row itself, which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_motivo_nopedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotivoNopedidoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descMotivo;
      TextView descMotivo = rootView.findViewById(id);
      if (descMotivo == null) {
        break missingId;
      }

      // The IDs lyt_checked and lyt_parent are read by their underscore names and stored in
      // camel-case fields.
      id = R.id.lyt_checked;
      RelativeLayout lytChecked = rootView.findViewById(id);
      if (lytChecked == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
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

      // Reached only when all five lookups returned non-null views.
      return new ItemMotivoNopedidoBinding((MaterialRippleLayout) rootView, descMotivo, lytChecked,
          lytParent, view10, view11);
    }
    // With view10 found but view11 missing, id equals R.id.view11 here, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
