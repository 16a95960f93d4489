/*
 * Gives typed access to the twelve child views of the item_cobranza layout plus its root. Both
 * inflate overloads create the layout and then call bind, which can also be used on its own with
 * an already inflated view. bind resolves the ids one by one in a fixed order, and only after all
 * twelve succeed does it cast the root to MaterialRippleLayout and build the binding; otherwise it
 * throws on the first id it could not find.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

/**
 * Immutable once built: every reference is final and assigned only in the private constructor.
 */
public final class ItemCobranzaBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final TextView lblMonto;

  @NonNull
  public final TextView lblTipoCobro;

  /**
   * Bound from the id lyt_parent; the field name drops the underscore, so look for that id in the
   * layout.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvDescTipoCobro;

  @NonNull
  public final TextView tvMontoCobrado;

  @NonNull
  public final TextView tvNroDoc;

  @NonNull
  public final TextView tvStatusCobranza;

  /**
   * Only bind calls this, passing views in parameter order; keep the two in step when the layout
   * gains or loses an id.
   */
  private ItemCobranzaBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imageView32, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView37, @NonNull TextView lblMonto,
      @NonNull TextView lblTipoCobro, @NonNull CardView lytParent, @NonNull TextView tvDescCliente,
      @NonNull TextView tvDescTipoCobro, @NonNull TextView tvMontoCobrado,
      @NonNull TextView tvNroDoc, @NonNull TextView tvStatusCobranza) {
    this.rootView = rootView;
    this.imageView32 = imageView32;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.lblMonto = lblMonto;
    this.lblTipoCobro = lblTipoCobro;
    this.lytParent = lytParent;
    this.tvDescCliente = tvDescCliente;
    this.tvDescTipoCobro = tvDescTipoCobro;
    this.tvMontoCobrado = tvMontoCobrado;
    this.tvNroDoc = tvNroDoc;
    this.tvStatusCobranza = tvStatusCobranza;
  }

  /**
   * Same object bind received, typed as MaterialRippleLayout because of the cast in bind.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCobranzaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout params on the root element are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCobranzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does it, and it needs a
    // non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cobranza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already contain every listed id and must itself be a MaterialRippleLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemCobranzaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the lookup currently being tried, so after a break it names the missing view
    // for the message below.
    missingId: {
      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = rootView.findViewById(id);
      if (lblMonto == null) {
        break missingId;
      }

      id = R.id.lblTipoCobro;
      TextView lblTipoCobro = rootView.findViewById(id);
      if (lblTipoCobro == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = rootView.findViewById(id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvDescTipoCobro;
      TextView tvDescTipoCobro = rootView.findViewById(id);
      if (tvDescTipoCobro == null) {
        break missingId;
      }

      id = R.id.tvMontoCobrado;
      TextView tvMontoCobrado = rootView.findViewById(id);
      if (tvMontoCobrado == null) {
        break missingId;
      }

      id = R.id.tvNroDoc;
      TextView tvNroDoc = rootView.findViewById(id);
      if (tvNroDoc == null) {
        break missingId;
      }

      id = R.id.tvStatusCobranza;
      TextView tvStatusCobranza = rootView.findViewById(id);
      if (tvStatusCobranza == null) {
        break missingId;
      }

      // Runs only if none of the twelve lookups returned null.
      return new ItemCobranzaBinding((MaterialRippleLayout) rootView, imageView32, imageView34,
          imageView35, imageView37, lblMonto, lblTipoCobro, lytParent, tvDescCliente,
          tvDescTipoCobro, tvMontoCobrado, tvNroDoc, tvStatusCobranza);
    }
    // Converts the int id into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
