/*
 * Gives typed access to the card_sugerido_item layout: an image, a title, and the card root.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the two children and builds the binding. The root must be a CardView and is reused as
 * cvCategoria. If a child is missing, binding ends with a NullPointerException naming its id.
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

/**
 * View binding for the view resource file <code>layout/card_sugerido_item.xml</code>.
 */
public final class CardSugeridoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final CardView cvCategoria;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final TextView tvTitle;

  private CardSugeridoItemBinding(@NonNull CardView rootView, @NonNull CardView cvCategoria,
      @NonNull ImageView ivImagen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCategoria = cvCategoria;
    this.ivImagen = ivImagen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSugeridoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSugeridoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_sugerido_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSugeridoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // while id is still unassigned.
      CardView cvCategoria = (CardView) rootView;

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardSugeridoItemBinding((CardView) rootView, cvCategoria, ivImagen, tvTitle);
    }
    // id is whichever lookup failed, R.id.ivImagen or R.id.tvTitle, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
