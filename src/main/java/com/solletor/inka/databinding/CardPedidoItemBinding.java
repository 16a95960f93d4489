/*
 * Gives typed access to the views of the card_pedido_item layout so callers do not repeat lookups.
 * Both inflate overloads create the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up each child by id and builds the binding only once all of them are found. The
 * root must be a CardView, and it also serves as lytParent. If a child is missing, binding stops
 * with a NullPointerException that names the resource.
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

import com.solletor.inka.R;

/**
 * View binding for the view resource file <code>layout/card_pedido_item.xml</code>.
 */
public final class CardPedidoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is stored in lytParent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView lblDctos;

  @NonNull
  public final LinearLayout lytAgotado;

  /**
   * Not looked up by id: bind reuses the root cast to CardView, so this always equals rootView.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView tvAgotado;

  @NonNull
  public final TextView tvCantidad;

  @NonNull
  public final TextView tvDctos;

  @NonNull
  public final TextView tvDescArticulo;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvUnidadMedida;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private CardPedidoItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImagen,
      @NonNull LinearLayout layoutDescription, @NonNull TextView lblDctos,
      @NonNull LinearLayout lytAgotado, @NonNull CardView lytParent,
      @NonNull TextView textCurrency, @NonNull TextView tvAgotado, @NonNull TextView tvCantidad,
      @NonNull TextView tvDctos, @NonNull TextView tvDescArticulo, @NonNull TextView tvSubTotal,
      @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.layoutDescription = layoutDescription;
    this.lblDctos = lblDctos;
    this.lytAgotado = lytAgotado;
    this.lytParent = lytParent;
    this.textCurrency = textCurrency;
    this.tvAgotado = tvAgotado;
    this.tvCantidad = tvCantidad;
    this.tvDctos = tvDctos;
    this.tvDescArticulo = tvDescArticulo;
    this.tvSubTotal = tvSubTotal;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPedidoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the layout params declared on the XML root;
    // use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPedidoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params matching that container, but the
    // inflater is told not to attach it; any attaching happens just below.
    View root = inflater.inflate(R.layout.card_pedido_item, parent, false);
    // parent is @Nullable, yet a true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPedidoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block: a failed lookup breaks to the error path after it, skipping the
    // construction.
    missingId: {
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

      id = R.id.lblDctos;
      TextView lblDctos = rootView.findViewById(id);
      if (lblDctos == null) {
        break missingId;
      }

      id = R.id.lytAgotado;
      LinearLayout lytAgotado = rootView.findViewById(id);
      if (lytAgotado == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root of another type fails with ClassCastException, not the
      // missing-view exception.
      CardView lytParent = (CardView) rootView;

      id = R.id.textCurrency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.tvAgotado;
      TextView tvAgotado = rootView.findViewById(id);
      if (tvAgotado == null) {
        break missingId;
      }

      id = R.id.tvCantidad;
      TextView tvCantidad = rootView.findViewById(id);
      if (tvCantidad == null) {
        break missingId;
      }

      id = R.id.tvDctos;
      TextView tvDctos = rootView.findViewById(id);
      if (tvDctos == null) {
        break missingId;
      }

      id = R.id.tvDescArticulo;
      TextView tvDescArticulo = rootView.findViewById(id);
      if (tvDescArticulo == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = rootView.findViewById(id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      // Arguments are matched by position, and seven of them are TextViews, so swapped neighbours
      // would still compile but wire the wrong views.
      return new CardPedidoItemBinding((CardView) rootView, ivImagen, layoutDescription, lblDctos,
          lytAgotado, lytParent, textCurrency, tvAgotado, tvCantidad, tvDctos, tvDescArticulo,
          tvSubTotal, tvUnidadMedida);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message,
    // e.g. one ending in id/tvDctos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
