/*
 * Wraps dialog_error_conexion, a layout with a RelativeLayout root holding a close image, a Lottie
 * animation, a ConstraintLayout and a text view. inflate parses the layout and hands the root to
 * bind. bind finds each of the four children by id in order and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;

public final class DialogErrorConexionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final LottieAnimationView erroConexion;

  @NonNull
  public final ConstraintLayout fab;

  @NonNull
  public final TextView textView57;

  private DialogErrorConexionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCerrar, @NonNull LottieAnimationView erroConexion,
      @NonNull ConstraintLayout fab, @NonNull TextView textView57) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.erroConexion = erroConexion;
    this.fab = fab;
    this.textView57 = textView57;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorConexionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorConexionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true attachToParent adds the root afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_conexion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorConexionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnCerrar;
      ImageView btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.erroConexion;
      // The result is cast to LottieAnimationView, so a view with this id of another class throws
      // ClassCastException here.
      LottieAnimationView erroConexion = rootView.findViewById(id);
      if (erroConexion == null) {
        break missingId;
      }

      id = R.id.fab;
      ConstraintLayout fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind receives a view that is not a
      // RelativeLayout.
      return new DialogErrorConexionBinding((RelativeLayout) rootView, btnCerrar, erroConexion, fab,
          textView57);
    }
    // For example, a layout without fab leaves id at R.id.fab; textView57 is never searched, and
    // the message names fab's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
