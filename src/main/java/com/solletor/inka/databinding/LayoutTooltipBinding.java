/*
 * Binds the three named views of layout_tooltip, whose root is a ConstraintLayout, into final
 * typed fields. inflate creates the hierarchy and hands its root to bind. bind either returns a
 * complete instance or throws a NullPointerException naming the first view ID it could not find.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVerPedidoSust;

  @NonNull
  public final ShapeableImageView circleImageView;

  @NonNull
  public final TextView tvMensaje;

  private LayoutTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVerPedidoSust, @NonNull ShapeableImageView circleImageView,
      @NonNull TextView tvMensaje) {
    this.rootView = rootView;
    this.btnVerPedidoSust = btnVerPedidoSust;
    this.circleImageView = circleImageView;
    this.tvMensaje = tvMensaje;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the tooltip's own root, which bind
    // requires. Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order button, image, text. id is updated before each one, so the
    // error message names the first view that is missing.
    missingId: {
      id = R.id.btnVerPedidoSust;
      MaterialButton btnVerPedidoSust = rootView.findViewById(id);
      if (btnVerPedidoSust == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      ShapeableImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.tvMensaje;
      TextView tvMensaje = rootView.findViewById(id);
      if (tvMensaje == null) {
        break missingId;
      }

      // The cast ties the binding to a layout whose root is a ConstraintLayout. Any other root
      // type throws a ClassCastException here.
      return new LayoutTooltipBinding((ConstraintLayout) rootView, btnVerPedidoSust, circleImageView,
          tvMensaje);
    }
    // id still holds the ID of the failed lookup. It is turned into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
