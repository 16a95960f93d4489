/*
 * Binds the card_menu_ventas layout, whose root must be a ConstraintLayout, to a typed reference
 * to its single FrameLayout child. Inflate creates the view tree and passes its root to bind. Bind
 * looks up the FrameLayout by ID and throws a NullPointerException naming that ID if it is
 * missing.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class CardMenuVentasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerMenuVenta;

  private CardMenuVentasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerMenuVenta) {
    this.rootView = rootView;
    this.containerMenuVenta = containerMenuVenta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuVentasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuVentasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null because it is used for addView below.
    View root = inflater.inflate(R.layout.card_menu_ventas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuVentasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerMenuVenta;
      FrameLayout containerMenuVenta = rootView.findViewById(id);
      if (containerMenuVenta == null) {
        break missingId;
      }

      // Reached only when the FrameLayout was found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CardMenuVentasBinding((ConstraintLayout) rootView, containerMenuVenta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
