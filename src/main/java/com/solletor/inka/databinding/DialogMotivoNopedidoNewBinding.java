/*
 * Gives typed references for dialog_motivo_nopedido_new: a close image, a ConstraintLayout, a
 * CardView, a RecyclerView and two text views. The root ConstraintLayout is exposed both through
 * getRoot and as rlContenedor. inflate parses the layout and hands the root to bind. bind searches
 * each required child by id in a fixed order, then either constructs the holder or throws a
 * NullPointerException naming the first id it could not find. No adapter or layout manager is set
 * on the RecyclerView here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class DialogMotivoNopedidoNewBinding implements ViewBinding {
  /**
   * Same object as rlContenedor, since bind assigns both from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final ConstraintLayout btnRegistrarNoPedido;

  /**
   * Found by id rather than taken from the root, so the layout must hold a CardView with this id.
   */
  @NonNull
  public final CardView cardContenedor;

  @NonNull
  public final ConstraintLayout rlContenedor;

  @NonNull
  public final RecyclerView rvMotivoNoPedido;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView60;

  /**
   * Arguments arrive by position from bind, so this parameter order must match the call there.
   */
  private DialogMotivoNopedidoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCerrar, @NonNull ConstraintLayout btnRegistrarNoPedido,
      @NonNull CardView cardContenedor, @NonNull ConstraintLayout rlContenedor,
      @NonNull RecyclerView rvMotivoNoPedido, @NonNull TextView textView57,
      @NonNull TextView textView60) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnRegistrarNoPedido = btnRegistrarNoPedido;
    this.cardContenedor = cardContenedor;
    this.rlContenedor = rlContenedor;
    this.rvMotivoNoPedido = rvMotivoNoPedido;
    this.textView57 = textView57;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotivoNopedidoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and no container layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotivoNopedidoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent attaches the root through addView afterwards and requires a non-null
    // parent; the parent otherwise only informs layout params.
    View root = inflater.inflate(R.layout.dialog_motivo_nopedido_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotivoNopedidoNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnCerrar;
      ImageView btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnRegistrarNoPedido;
      // Here btnRegistrarNoPedido is cast to ConstraintLayout, so a view with this id of another
      // class throws ClassCastException at this assignment.
      ConstraintLayout btnRegistrarNoPedido = rootView.findViewById(id);
      if (btnRegistrarNoPedido == null) {
        break missingId;
      }

      id = R.id.cardContenedor;
      CardView cardContenedor = rootView.findViewById(id);
      if (cardContenedor == null) {
        break missingId;
      }

      // This is a cast of the root rather than a search. A root that is not a ConstraintLayout
      // throws ClassCastException before rvMotivoNoPedido and the text views are checked.
      ConstraintLayout rlContenedor = (ConstraintLayout) rootView;

      id = R.id.rvMotivoNoPedido;
      // The result must be a RecyclerView; this call does not configure it.
      RecyclerView rvMotivoNoPedido = rootView.findViewById(id);
      if (rvMotivoNoPedido == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      // Reached only when all five searches succeeded; the root cast here repeats the one already
      // made for rlContenedor.
      return new DialogMotivoNopedidoNewBinding((ConstraintLayout) rootView, btnCerrar,
          btnRegistrarNoPedido, cardContenedor, rlContenedor, rvMotivoNoPedido, textView57,
          textView60);
    }
    // For example, with textView60 absent, every earlier view is found, id ends at
    // R.id.textView60, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
