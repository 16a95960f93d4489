/*
 * Holds typed references for dialog_motivo_nopedido: a MaterialButton, a CardView, a text view, a
 * FloatingActionButton and a RecyclerView, under a RelativeLayout root also exposed as
 * rlContenedor. inflate parses the layout and passes the root to bind. bind resolves the children
 * by id in order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException with the first missing id's resource name. No adapter or layout manager is
 * set on the RecyclerView here.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogMotivoNopedidoBinding implements ViewBinding {
  /**
   * Same object as rlContenedor; bind fills both from the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRegistrarNoPedido;

  /**
   * Unlike rlContenedor, this is a descendant found by id, so the layout must contain a CardView
   * with this id.
   */
  @NonNull
  public final CardView cardContenedor;

  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout rlContenedor;

  @NonNull
  public final RecyclerView rvMotivoNoPedido;

  private DialogMotivoNopedidoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRegistrarNoPedido, @NonNull CardView cardContenedor,
      @NonNull TextView editTextTextPersonName, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout rlContenedor, @NonNull RecyclerView rvMotivoNoPedido) {
    this.rootView = rootView;
    this.btnRegistrarNoPedido = btnRegistrarNoPedido;
    this.cardContenedor = cardContenedor;
    this.editTextTextPersonName = editTextTextPersonName;
    this.fab = fab;
    this.rlContenedor = rlContenedor;
    this.rvMotivoNoPedido = rvMotivoNoPedido;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; a true attachToParent adds the root through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_motivo_nopedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotivoNopedidoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnRegistrarNoPedido;
      // The result is cast to MaterialButton; a view with this id of another class throws
      // ClassCastException, not the missing-view error.
      MaterialButton btnRegistrarNoPedido = rootView.findViewById(id);
      if (btnRegistrarNoPedido == null) {
        break missingId;
      }

      id = R.id.cardContenedor;
      CardView cardContenedor = rootView.findViewById(id);
      if (cardContenedor == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.fab;
      // The same cast rule applies: this id must belong to a FloatingActionButton.
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // The root alias sits between fab and rvMotivoNoPedido, so a root that is not a
      // RelativeLayout fails before the RecyclerView is looked up.
      RelativeLayout rlContenedor = (RelativeLayout) rootView;

      id = R.id.rvMotivoNoPedido;
      RecyclerView rvMotivoNoPedido = rootView.findViewById(id);
      if (rvMotivoNoPedido == null) {
        break missingId;
      }

      return new DialogMotivoNopedidoBinding((RelativeLayout) rootView, btnRegistrarNoPedido,
          cardContenedor, editTextTextPersonName, fab, rlContenedor, rvMotivoNoPedido);
    }
    // For example, with cardContenedor absent, only btnRegistrarNoPedido has been found, and the
    // message names cardContenedor's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
