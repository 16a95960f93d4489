/*
 * Binds the item_home layout, whose root is a MaterialRippleLayout, to typed fields for its
 * button, card and title text. Both inflate overloads funnel into bind, which resolves the three
 * children by ID in order and throws a NullPointerException naming the first one that is absent.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implementación generada por compatibilidad con `ViewBinding` para acceder a las vistas de un layout XML.
 */
public final class ItemHomeBinding implements ViewBinding {
  /**
   * Raíz devuelta que contiene todas las vistas.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvTitleAvance;

  private ItemHomeBinding(@NonNull MaterialRippleLayout rootView, @NonNull MaterialButton btnGo,
      @NonNull CardView cardView, @NonNull TextView tvTitleAvance) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.cardView = cardView;
    this.tvTitleAvance = tvTitleAvance;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated view, not the parent, so attaching is done separately with
    // addView rather than by passing true to inflate. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so leaving the labeled block early leaves it pointing at the
    // missing view, e.g. R.id.cardView if btnGo was found but cardView was not.
    int id;
    missingId: {
      id = R.id.btnGo;
      MaterialButton btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvTitleAvance;
      TextView tvTitleAvance = rootView.findViewById(id);
      if (tvTitleAvance == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // MaterialRippleLayout.
      return new ItemHomeBinding((MaterialRippleLayout) rootView, btnGo, cardView, tvTitleAvance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
