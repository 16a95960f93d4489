/*
 * Binds the card_carrito_item layout, whose root is a CardView, to typed references to its
 * EditText, three ImageButtons, ImageView, four TextViews and Guideline. Either inflate overload
 * builds the card and passes the root to bind. Bind looks up ten children by ID in a fixed order,
 * reuses the root as lytParent, and then calls the private constructor. A missing child makes bind
 * throw a NullPointerException naming the first ID not found, so no partly filled binding is ever
 * created.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class CardCarritoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCantidad;

  /**
   * Although a Guideline only helps with layout, it is still required here, so removing it from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibMas;

  @NonNull
  public final ImageButton ibMenos;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final ImageView ivImagen;

  /**
   * Refers to the root CardView itself, not to a separate child.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvDescArticulo;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvUnidadMedida;

  private CardCarritoItemBinding(@NonNull CardView rootView, @NonNull EditText etCantidad,
      @NonNull Guideline guideline4, @NonNull ImageButton ibMas, @NonNull ImageButton ibMenos,
      @NonNull ImageButton ivDelete, @NonNull ImageView ivImagen, @NonNull CardView lytParent,
      @NonNull TextView textView26, @NonNull TextView tvDescArticulo, @NonNull TextView tvSubTotal,
      @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.etCantidad = etCantidad;
    this.guideline4 = guideline4;
    this.ibMas = ibMas;
    this.ibMenos = ibMenos;
    this.ivDelete = ivDelete;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.textView26 = textView26;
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
  public static CardCarritoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCarritoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the card gets layout params from it; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_carrito_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCarritoItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that was not found.
    int id;
    missingId: {
      id = R.id.etCantidad;
      EditText etCantidad = rootView.findViewById(id);
      if (etCantidad == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ibMas;
      ImageButton ibMas = rootView.findViewById(id);
      if (ibMas == null) {
        break missingId;
      }

      id = R.id.ibMenos;
      ImageButton ibMenos = rootView.findViewById(id);
      if (ibMenos == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageButton ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      // The root is reused here without a lookup; the cast throws ClassCastException if the layout
      // root is not a CardView.
      CardView lytParent = (CardView) rootView;

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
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

      // All ten lookups succeeded; rootView is cast again because the constructor takes the root
      // as a CardView.
      return new CardCarritoItemBinding((CardView) rootView, etCantidad, guideline4, ibMas, ibMenos,
          ivDelete, ivImagen, lytParent, textView26, tvDescArticulo, tvSubTotal, tvUnidadMedida);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
