/*
 * Binds an item layout with a ripple root, several LinearLayout sections, two RecyclerViews, and a
 * set of image and text views. inflate builds the tree, and bind finds 23 children by id in a
 * fixed order and casts the root. bind returns one instance holding all 24 public views, or throws
 * naming the first missing id. The root is stored twice, as rootView and as lytPrincipal. Every
 * field is final and non-null in any returned instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

public final class ItemBonifPaqueteBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final ImageView ivImagenMecanica;

  @NonNull
  public final ImageView ivImagenVenta;

  @NonNull
  public final LinearLayout layoutAlertBonif;

  @NonNull
  public final LinearLayout layoutAlertVenta;

  @NonNull
  public final LinearLayout layoutExpandVenta;

  @NonNull
  public final LinearLayout layoutMecanicas;

  @NonNull
  public final LinearLayout layoutPaqTipoCant;

  @NonNull
  public final LinearLayout layoutPaqTitle;

  @NonNull
  public final LinearLayout layoutVenta;

  @NonNull
  public final CardView lytParent;

  /**
   * This is the same object as rootView: bind fills it with the root cast to MaterialRippleLayout,
   * not with a lookup.
   */
  @NonNull
  public final MaterialRippleLayout lytPrincipal;

  /**
   * bind only locates this view. This code sets no adapter or layout manager on it or on
   * recyclerViewMecanica.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMecanica;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textExpandVenta;

  @NonNull
  public final TextView textMessageBonif;

  @NonNull
  public final TextView textMessageVenta;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textUm;

  @NonNull
  public final TextView tvMecanicas;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenta;

  /**
   * The parameter order must match the argument order in bind. Several neighbours share a type
   * (seven LinearLayouts, ten TextViews), so a swap among them would still compile and would bind
   * the wrong views.
   */
  private ItemBonifPaqueteBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView ivImagen,
      @NonNull ImageView ivImagenMecanica, @NonNull ImageView ivImagenVenta,
      @NonNull LinearLayout layoutAlertBonif, @NonNull LinearLayout layoutAlertVenta,
      @NonNull LinearLayout layoutExpandVenta, @NonNull LinearLayout layoutMecanicas,
      @NonNull LinearLayout layoutPaqTipoCant, @NonNull LinearLayout layoutPaqTitle,
      @NonNull LinearLayout layoutVenta, @NonNull CardView lytParent,
      @NonNull MaterialRippleLayout lytPrincipal, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMecanica, @NonNull TextView textCurrency,
      @NonNull TextView textDate, @NonNull TextView textExpandVenta,
      @NonNull TextView textMessageBonif, @NonNull TextView textMessageVenta,
      @NonNull TextView textStock, @NonNull TextView textUm, @NonNull TextView tvMecanicas,
      @NonNull TextView tvTitle, @NonNull TextView tvVenta) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.ivImagenMecanica = ivImagenMecanica;
    this.ivImagenVenta = ivImagenVenta;
    this.layoutAlertBonif = layoutAlertBonif;
    this.layoutAlertVenta = layoutAlertVenta;
    this.layoutExpandVenta = layoutExpandVenta;
    this.layoutMecanicas = layoutMecanicas;
    this.layoutPaqTipoCant = layoutPaqTipoCant;
    this.layoutPaqTitle = layoutPaqTitle;
    this.layoutVenta = layoutVenta;
    this.lytParent = lytParent;
    this.lytPrincipal = lytPrincipal;
    this.recyclerView = recyclerView;
    this.recyclerViewMecanica = recyclerViewMecanica;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textExpandVenta = textExpandVenta;
    this.textMessageBonif = textMessageBonif;
    this.textMessageVenta = textMessageVenta;
    this.textStock = textStock;
    this.textUm = textUm;
    this.tvMecanicas = tvMecanicas;
    this.tvTitle = tvTitle;
    this.tvVenta = tvVenta;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonifPaqueteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonifPaqueteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from that parent
    // without adding it. When attachToParent is true, parent must be non-null, or the addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bonif_paquete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonifPaqueteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last id tried is reported.
    int id;
    missingId: {
      // Each step assigns id before its search, so a failed search leaves id naming the entry that
      // was not found. Reversing those two lines would report the previous entry instead.
      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.ivImagenMecanica;
      ImageView ivImagenMecanica = rootView.findViewById(id);
      if (ivImagenMecanica == null) {
        break missingId;
      }

      id = R.id.ivImagenVenta;
      ImageView ivImagenVenta = rootView.findViewById(id);
      if (ivImagenVenta == null) {
        break missingId;
      }

      id = R.id.layoutAlertBonif;
      LinearLayout layoutAlertBonif = rootView.findViewById(id);
      if (layoutAlertBonif == null) {
        break missingId;
      }

      id = R.id.layoutAlertVenta;
      LinearLayout layoutAlertVenta = rootView.findViewById(id);
      if (layoutAlertVenta == null) {
        break missingId;
      }

      id = R.id.layoutExpandVenta;
      LinearLayout layoutExpandVenta = rootView.findViewById(id);
      if (layoutExpandVenta == null) {
        break missingId;
      }

      id = R.id.layoutMecanicas;
      LinearLayout layoutMecanicas = rootView.findViewById(id);
      if (layoutMecanicas == null) {
        break missingId;
      }

      id = R.id.layoutPaqTipoCant;
      LinearLayout layoutPaqTipoCant = rootView.findViewById(id);
      if (layoutPaqTipoCant == null) {
        break missingId;
      }

      id = R.id.layoutPaqTitle;
      LinearLayout layoutPaqTitle = rootView.findViewById(id);
      if (layoutPaqTitle == null) {
        break missingId;
      }

      id = R.id.layoutVenta;
      LinearLayout layoutVenta = rootView.findViewById(id);
      if (layoutVenta == null) {
        break missingId;
      }

      // The resource entry is lyt_parent, while the field is lytParent.
      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a MaterialRippleLayout throws
      // ClassCastException here, after eleven lookups have passed, and the remaining twelve are
      // skipped.
      MaterialRippleLayout lytPrincipal = (MaterialRippleLayout) rootView;

      // findViewById searches the root and all of its descendants, so these ids must be unique
      // within the item, or the first match found is used.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMecanica;
      RecyclerView recyclerViewMecanica = rootView.findViewById(id);
      if (recyclerViewMecanica == null) {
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

      id = R.id.textExpandVenta;
      TextView textExpandVenta = rootView.findViewById(id);
      if (textExpandVenta == null) {
        break missingId;
      }

      id = R.id.textMessageBonif;
      TextView textMessageBonif = rootView.findViewById(id);
      if (textMessageBonif == null) {
        break missingId;
      }

      id = R.id.textMessageVenta;
      TextView textMessageVenta = rootView.findViewById(id);
      if (textMessageVenta == null) {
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

      id = R.id.tvMecanicas;
      TextView tvMecanicas = rootView.findViewById(id);
      if (tvMecanicas == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVenta;
      TextView tvVenta = rootView.findViewById(id);
      if (tvVenta == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object passed as lytPrincipal, so both
      // fields refer to one view.
      return new ItemBonifPaqueteBinding((MaterialRippleLayout) rootView, ivImagen, ivImagenMecanica,
          ivImagenVenta, layoutAlertBonif, layoutAlertVenta, layoutExpandVenta, layoutMecanicas,
          layoutPaqTipoCant, layoutPaqTitle, layoutVenta, lytParent, lytPrincipal, recyclerView,
          recyclerViewMecanica, textCurrency, textDate, textExpandVenta, textMessageBonif,
          textMessageVenta, textStock, textUm, tvMecanicas, tvTitle, tvVenta);
    }
    // The name has the form package:id/entry. For example, if layoutVenta, the tenth of 23
    // lookups, is missing, the message names com.solletor.inka:id/layoutVenta. The other 13 lookups
    // and the root cast never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before the constructor runs, so no partly filled instance ever
    // escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
