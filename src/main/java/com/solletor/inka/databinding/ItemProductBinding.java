/*
 * Exposes the nine child views of the item_product layout, rooted at a MaterialRippleLayout, as
 * typed final fields: an ImageButton, an ImageView, a LinearLayout, a CardView and five TextViews.
 * inflate creates the tree and forwards it to bind. bind finds each child by ID in the order the
 * constructor expects. It either builds the binding or throws a NullPointerException carrying the
 * resource name of the first missing ID.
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

/**
 * Implementación generada por compatibilidad con `ViewBinding` para acceder a las vistas de un layout XML.
 */
public final class ItemProductBinding implements ViewBinding {
  /**
   * Raíz devuelta que contiene todas las vistas.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Typed as ImageButton, so the view with this ID in the XML must be an ImageButton or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton btnBonif;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutDescription;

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
   * This is called only from bind(). The five TextView arguments are positional, so swapped ones
   * would compile but bind the wrong views.
   */
  private ItemProductBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageButton btnBonif, @NonNull ImageView ivImagen,
      @NonNull LinearLayout layoutDescription, @NonNull CardView lytParent,
      @NonNull TextView textCurrency, @NonNull TextView textDate, @NonNull TextView textStock,
      @NonNull TextView textUm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBonif = btnBonif;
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
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only builds LayoutParams, and attaching is left to addView so the returned root
    // is the row itself. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Updated before each of the nine lookups, so at a break it names the first child not found.
    int id;
    missingId: {
      id = R.id.btnBonif;
      ImageButton btnBonif = rootView.findViewById(id);
      if (btnBonif == null) {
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

      // lyt_parent, with an underscore, is the XML ID behind the camel-case lytParent field.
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

      // Reached only after all nine lookups succeed. The root cast requires a MaterialRippleLayout
      // and throws ClassCastException otherwise.
      return new ItemProductBinding((MaterialRippleLayout) rootView, btnBonif, ivImagen,
          layoutDescription, lytParent, textCurrency, textDate, textStock, textUm, tvTitle);
    }
    // For instance, if lookups through textStock succeed but textUm fails, id equals R.id.textUm
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
