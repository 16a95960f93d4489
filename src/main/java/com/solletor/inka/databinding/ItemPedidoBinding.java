/*
 * Maps the item_pedido layout, whose root is a MaterialRippleLayout, onto fourteen typed fields:
 * four ImageViews, a CardView and nine TextViews. inflate creates the view tree and calls bind.
 * bind resolves every child by ID in a fixed sequence and stops at the first null to throw a
 * NullPointerException naming that ID. Otherwise it passes all fourteen views plus the root to the
 * private constructor, and the binding's fields never change after that.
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
 * Implementación generada por compatibilidad con `ViewBinding` para acceder a las vistas de un layout XML.
 */
public final class ItemPedidoBinding implements ViewBinding {
  /**
   * Raíz devuelta que contiene todas las vistas.
   */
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

  /**
   * lblFecha and lblMonto are TextViews separate from tvFecha and tvMonto, and each of the four is
   * bound from its own ID.
   */
  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblMonto;

  /**
   * Bound from R.id.lyt_parent, the same ID name that ItemProductBinding and
   * ItemMotivoNopedidoBinding look up. Each binding searches only its own root, so the shared name
   * does not clash.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvCliente;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvMonto;

  @NonNull
  public final TextView tvNroPedido;

  @NonNull
  public final TextView tvStatusPedido;

  /**
   * The arguments are positional and nine of them are TextView. Swapping two of them still compiles
   * but binds the wrong views, so the order must match the call in bind().
   */
  private ItemPedidoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imageView32, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView37, @NonNull TextView lblFecha,
      @NonNull TextView lblMonto, @NonNull CardView lytParent, @NonNull TextView textView38,
      @NonNull TextView tvCliente, @NonNull TextView tvCp, @NonNull TextView tvFecha,
      @NonNull TextView tvMonto, @NonNull TextView tvNroPedido, @NonNull TextView tvStatusPedido) {
    this.rootView = rootView;
    this.imageView32 = imageView32;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.lblFecha = lblFecha;
    this.lblMonto = lblMonto;
    this.lytParent = lytParent;
    this.textView38 = textView38;
    this.tvCliente = tvCliente;
    this.tvCp = tvCp;
    this.tvFecha = tvFecha;
    this.tvMonto = tvMonto;
    this.tvNroPedido = tvNroPedido;
    this.tvStatusPedido = tvStatusPedido;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent to provide LayoutParams for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated row, not parent, matters because bind searches from whatever view it
    // is given. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at the break it holds the ID of the first view not found.
    int id;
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

      id = R.id.lblFecha;
      TextView lblFecha = rootView.findViewById(id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = rootView.findViewById(id);
      if (lblMonto == null) {
        break missingId;
      }

      // If the view with this ID is not a CardView, the assignment throws ClassCastException
      // before the null check is reached.
      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tvCliente;
      TextView tvCliente = rootView.findViewById(id);
      if (tvCliente == null) {
        break missingId;
      }

      id = R.id.tvCp;
      TextView tvCp = rootView.findViewById(id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = rootView.findViewById(id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvMonto;
      TextView tvMonto = rootView.findViewById(id);
      if (tvMonto == null) {
        break missingId;
      }

      id = R.id.tvNroPedido;
      TextView tvNroPedido = rootView.findViewById(id);
      if (tvNroPedido == null) {
        break missingId;
      }

      id = R.id.tvStatusPedido;
      TextView tvStatusPedido = rootView.findViewById(id);
      if (tvStatusPedido == null) {
        break missingId;
      }

      // Control gets here only if all fourteen lookups succeeded, and the root cast requires a
      // MaterialRippleLayout.
      return new ItemPedidoBinding((MaterialRippleLayout) rootView, imageView32, imageView34,
          imageView35, imageView37, lblFecha, lblMonto, lytParent, textView38, tvCliente, tvCp,
          tvFecha, tvMonto, tvNroPedido, tvStatusPedido);
    }
    // For example, if every view through tvMonto is found but tvNroPedido is not, the message
    // names the tvNroPedido resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
