/*
 * Wraps the dialog_confirmacion layout so callers get typed references to its ConstraintLayouts,
 * close image, Lottie animation and text view without looking them up again. Either inflate
 * overload parses the layout and hands the root to bind. bind can also be called directly on a
 * view inflated elsewhere. It resolves every child by id in a fixed order, then either constructs
 * the holder or throws. The root must be a CardView, because it is returned by getRoot and also
 * fills cardContenedor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;

public final class DialogConfirmacionBinding implements ViewBinding {
  /**
   * Same object as cardContenedor; bind sets both from the one root view it receives.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnAceptar;

  @NonNull
  public final ConstraintLayout btnCancelar;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final CardView cardContenedor;

  @NonNull
  public final LottieAnimationView confirmacion;

  @NonNull
  public final TextView editTextTextPersonName;

  private DialogConfirmacionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnAceptar, @NonNull ConstraintLayout btnCancelar,
      @NonNull ImageView btnCerrar, @NonNull CardView cardContenedor,
      @NonNull LottieAnimationView confirmacion, @NonNull TextView editTextTextPersonName) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
    this.btnCerrar = btnCerrar;
    this.cardContenedor = cardContenedor;
    this.confirmacion = confirmacion;
    this.editTextTextPersonName = editTextTextPersonName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lets the inflater build layout params for the root. Attaching is done by
    // addView below, so the root is added at most once. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_confirmacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmacionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but of another class throws ClassCastException here instead of
      // being reported as missing.
      ConstraintLayout btnAceptar = rootView.findViewById(id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      ConstraintLayout btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnCerrar;
      ImageView btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      // There is no search here; the root itself becomes cardContenedor, so a root that is not a
      // CardView fails with ClassCastException.
      CardView cardContenedor = (CardView) rootView;

      id = R.id.confirmacion;
      LottieAnimationView confirmacion = rootView.findViewById(id);
      if (confirmacion == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      return new DialogConfirmacionBinding((CardView) rootView, btnAceptar, btnCancelar, btnCerrar,
          cardContenedor, confirmacion, editTextTextPersonName);
    }
    // Reached only through a break. For example, a layout lacking btnCancelar leaves id at
    // R.id.btnCancelar, and the message carries that id's package:type/entry name. The later views
    // are never searched, so only the first absent one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
