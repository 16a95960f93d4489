/*
 * Binds one card_articulo_item layout, whose root is a CardView, to typed references to its image
 * view and four text views. Inflate builds the card and hands its root to bind. Bind finds each
 * child by ID in order, reuses the root itself as lytParent, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class CardArticuloItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImagen;

  /**
   * The same object as the root view, exposed under a second name.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvCodItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnidadMedida;

  private CardArticuloItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImagen,
      @NonNull CardView lytParent, @NonNull TextView textView53, @NonNull TextView tvCodItem,
      @NonNull TextView tvTitle, @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.textView53 = textView53;
    this.tvCodItem = tvCodItem;
    this.tvTitle = tvTitle;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardArticuloItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardArticuloItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the card even when attachToParent is false,
    // because attaching is done separately below.
    View root = inflater.inflate(R.layout.card_articulo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardArticuloItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      // No lookup: the root is used as lytParent, so the cast throws ClassCastException if the
      // layout root is not a CardView.
      CardView lytParent = (CardView) rootView;

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvCodItem;
      TextView tvCodItem = rootView.findViewById(id);
      if (tvCodItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = rootView.findViewById(id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      return new CardArticuloItemBinding((CardView) rootView, ivImagen, lytParent, textView53,
          tvCodItem, tvTitle, tvUnidadMedida);
    }
    // Reached only through a break; id then holds the first missing view's ID, for example
    // R.id.tvTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
