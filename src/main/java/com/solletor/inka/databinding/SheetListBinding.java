/*
 * Holds direct references to the views of the sheet_list layout so callers do not look them up
 * again. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child by ID in a fixed order. It then either returns a fully populated instance or
 * throws, naming the first view it could not find. getRoot returns the outer LinearLayout, which
 * callers hand to setContentView or attach to a parent.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field is final and set once by the private constructor, so an instance keeps the
 * views it was bound to.
 */
public final class SheetListBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout lytBonif;

  @NonNull
  public final LinearLayout lytComprascustomer;

  @NonNull
  public final LinearLayout lytDesactivarcustomer;

  @NonNull
  public final LinearLayout lytEditcustomer;

  @NonNull
  public final LinearLayout lytInfoCustomer;

  @NonNull
  public final LinearLayout lytNopedido;

  @NonNull
  public final LinearLayout lytPedidos;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescCliente;

  private SheetListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout lytBonif, @NonNull LinearLayout lytComprascustomer,
      @NonNull LinearLayout lytDesactivarcustomer, @NonNull LinearLayout lytEditcustomer,
      @NonNull LinearLayout lytInfoCustomer, @NonNull LinearLayout lytNopedido,
      @NonNull LinearLayout lytPedidos, @NonNull TextView textView2, @NonNull Toolbar toolbar,
      @NonNull TextView txtDescCliente) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.lytBonif = lytBonif;
    this.lytComprascustomer = lytComprascustomer;
    this.lytDesactivarcustomer = lytDesactivarcustomer;
    this.lytEditcustomer = lytEditcustomer;
    this.lytInfoCustomer = lytInfoCustomer;
    this.lytNopedido = lytNopedido;
    this.lytPedidos = lytPedidos;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.txtDescCliente = txtDescCliente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; giving the parent still
    // lets the root receive layout parameters suited to that container.
    View root = inflater.inflate(R.layout.sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same tree either way.
    return bind(root);
  }

  @NonNull
  public static SheetListBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a failed lookup that breaks out of the labelled
    // block leaves id holding the ID of the missing view for the message below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lyt_bonif;
      LinearLayout lytBonif = rootView.findViewById(id);
      if (lytBonif == null) {
        break missingId;
      }

      id = R.id.lyt_comprascustomer;
      LinearLayout lytComprascustomer = rootView.findViewById(id);
      if (lytComprascustomer == null) {
        break missingId;
      }

      id = R.id.lyt_desactivarcustomer;
      LinearLayout lytDesactivarcustomer = rootView.findViewById(id);
      if (lytDesactivarcustomer == null) {
        break missingId;
      }

      id = R.id.lyt_editcustomer;
      LinearLayout lytEditcustomer = rootView.findViewById(id);
      if (lytEditcustomer == null) {
        break missingId;
      }

      id = R.id.lyt_infoCustomer;
      LinearLayout lytInfoCustomer = rootView.findViewById(id);
      if (lytInfoCustomer == null) {
        break missingId;
      }

      id = R.id.lyt_nopedido;
      LinearLayout lytNopedido = rootView.findViewById(id);
      if (lytNopedido == null) {
        break missingId;
      }

      id = R.id.lyt_pedidos;
      LinearLayout lytPedidos = rootView.findViewById(id);
      if (lytPedidos == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDescCliente;
      TextView txtDescCliente = rootView.findViewById(id);
      if (txtDescCliente == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new SheetListBinding((LinearLayout) rootView, appbar, lytBonif, lytComprascustomer,
          lytDesactivarcustomer, lytEditcustomer, lytInfoCustomer, lytNopedido, lytPedidos,
          textView2, toolbar, txtDescCliente);
    }
    // Turns the numeric ID into its resource name of the form package:id/toolbar, so the exception
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
