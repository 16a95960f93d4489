/*
 * Holds typed references to the eight child views of the item_direcciones layout, whose root is a
 * LinearLayout. Callers either use one of the two inflate methods, which both end in bind, or call
 * bind on a view they already have. bind looks up each child by ID and builds the instance through
 * the private constructor, or throws naming the first ID it could not find.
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

/**
 * Implementación generada por compatibilidad con `ViewBinding` para acceder a las vistas de un layout XML.
 */
public final class ItemDireccionesBinding implements ViewBinding {
  /**
   * Raíz devuelta que contiene todas las vistas.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is final and set once by the constructor, so once bind
   * returns it is never null.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDescDirDespacho;

  @NonNull
  public final TextView tvDescRuta;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvEmpresa;

  /**
   * Only bind calls this, with views it has already resolved and checked for null, so the
   * constructor does no lookup or checking of its own.
   */
  private ItemDireccionesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView12,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView ivStatus, @NonNull TextView tvDescDirDespacho,
      @NonNull TextView tvDescRuta, @NonNull TextView tvDivision, @NonNull TextView tvEmpresa) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.ivStatus = ivStatus;
    this.tvDescDirDespacho = tvDescDirDespacho;
    this.tvDescRuta = tvDescRuta;
    this.tvDivision = tvDivision;
    this.tvEmpresa = tvEmpresa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the XML root get no LayoutParams from any
   * container, and the view is left unattached.
   */
  @NonNull
  public static ItemDireccionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDireccionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to that parent but returns the
    // inflated view itself. Passing true would return the parent instead, and bind would then
    // search the wrong tree. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_direcciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDireccionesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it names the view
    // that was missing.
    int id;
    // Lookups run in a fixed order, and the first null result jumps past the return to the
    // exception below. For example, if imageView12 and imageView15 are found but imageView16 is
    // not, id still equals R.id.imageView16 at the break.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDescDirDespacho;
      TextView tvDescDirDespacho = rootView.findViewById(id);
      if (tvDescDirDespacho == null) {
        break missingId;
      }

      id = R.id.tvDescRuta;
      TextView tvDescRuta = rootView.findViewById(id);
      if (tvDescRuta == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvEmpresa;
      TextView tvEmpresa = rootView.findViewById(id);
      if (tvEmpresa == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the NullPointerException below.
      return new ItemDireccionesBinding((LinearLayout) rootView, imageView12, imageView15,
          imageView16, ivStatus, tvDescDirDespacho, tvDescRuta, tvDivision, tvEmpresa);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
