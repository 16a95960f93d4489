/*
 * Gives typed access to the five child views of the row_ruta_cliente_dia layout, whose root is a
 * CardView. inflate creates the hierarchy and passes its root to bind. bind searches for a
 * CircleImageView and four TextViews by ID, in a fixed order. It returns an instance only if all
 * five are found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowRutaClienteDiaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView rutaClienteRutaDiaCliente;

  @NonNull
  public final TextView rutaClienteRutaDiaDeuda;

  @NonNull
  public final TextView rutaClienteRutaDiaDireccion;

  @NonNull
  public final TextView rutaClienteRutaDiaRuta;

  /**
   * Called only from bind after every lookup has succeeded, so all five child fields hold non-null
   * views for the lifetime of the instance.
   */
  private RowRutaClienteDiaBinding(@NonNull CardView rootView,
      @NonNull CircleImageView profileImage, @NonNull TextView rutaClienteRutaDiaCliente,
      @NonNull TextView rutaClienteRutaDiaDeuda, @NonNull TextView rutaClienteRutaDiaDireccion,
      @NonNull TextView rutaClienteRutaDiaRuta) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.rutaClienteRutaDiaCliente = rutaClienteRutaDiaCliente;
    this.rutaClienteRutaDiaDeuda = rutaClienteRutaDiaDeuda;
    this.rutaClienteRutaDiaDireccion = rutaClienteRutaDiaDireccion;
    this.rutaClienteRutaDiaRuta = rutaClienteRutaDiaRuta;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself rather than the parent. The
    // parent serves only to build layout parameters.
    View root = inflater.inflate(R.layout.row_ruta_cliente_dia, parent, false);
    // addView runs on parent directly, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRutaClienteDiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, client, debt, address, route. id is overwritten before each
    // one, so a break leaves it on the first view that was not found. For example, if the debt
    // view is absent, the address and route views are never searched.
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.ruta_cliente_ruta_dia_cliente;
      TextView rutaClienteRutaDiaCliente = rootView.findViewById(id);
      if (rutaClienteRutaDiaCliente == null) {
        break missingId;
      }

      id = R.id.ruta_cliente_ruta_dia_deuda;
      TextView rutaClienteRutaDiaDeuda = rootView.findViewById(id);
      if (rutaClienteRutaDiaDeuda == null) {
        break missingId;
      }

      id = R.id.ruta_cliente_ruta_dia_direccion;
      TextView rutaClienteRutaDiaDireccion = rootView.findViewById(id);
      if (rutaClienteRutaDiaDireccion == null) {
        break missingId;
      }

      id = R.id.ruta_cliente_ruta_dia_ruta;
      TextView rutaClienteRutaDiaRuta = rootView.findViewById(id);
      if (rutaClienteRutaDiaRuta == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. A different root type throws a
      // ClassCastException here.
      return new RowRutaClienteDiaBinding((CardView) rootView, profileImage,
          rutaClienteRutaDiaCliente, rutaClienteRutaDiaDeuda, rutaClienteRutaDiaDireccion,
          rutaClienteRutaDiaRuta);
    }
    // getResourceName converts the failed int ID into its package:type/entry name, so the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
