/*
 * Gives typed access to the item_customer layout: two text views, seven image views, one
 * LinearLayout and a CardView under a MaterialRippleLayout root. A caller either inflates the
 * layout through one of the two inflate methods or passes an existing root to bind. bind checks
 * each of the eleven ids in the listed order and builds the binding only after all are found; the
 * first absent id aborts with an exception that names it.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

/**
 * Every field is final and assigned once in the private constructor, so an instance never points
 * at views from another tree.
 */
public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView addresCustomer;

  @NonNull
  public final TextView codeCustomer;

  @NonNull
  public final ImageView ivConBonif;

  @NonNull
  public final ImageView ivConCelular;

  @NonNull
  public final ImageView ivConEmail;

  @NonNull
  public final ImageView ivConGeo;

  @NonNull
  public final ImageView ivFotoLocal;

  @NonNull
  public final ImageView ivStatusCustomer;

  @NonNull
  public final ImageView ivStatusPedido;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Matches the id lyt_parent; the field's name has no underscore, so search the layout by the id.
   */
  @NonNull
  public final CardView lytParent;

  /**
   * Only bind calls this; parameter order must match the argument list there when views are added
   * or removed.
   */
  private ItemCustomerBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView addresCustomer, @NonNull TextView codeCustomer,
      @NonNull ImageView ivConBonif, @NonNull ImageView ivConCelular, @NonNull ImageView ivConEmail,
      @NonNull ImageView ivConGeo, @NonNull ImageView ivFotoLocal,
      @NonNull ImageView ivStatusCustomer, @NonNull ImageView ivStatusPedido,
      @NonNull LinearLayout linearLayout11, @NonNull CardView lytParent) {
    this.rootView = rootView;
    this.addresCustomer = addresCustomer;
    this.codeCustomer = codeCustomer;
    this.ivConBonif = ivConBonif;
    this.ivConCelular = ivConCelular;
    this.ivConEmail = ivConEmail;
    this.ivConGeo = ivConGeo;
    this.ivFotoLocal = ivFotoLocal;
    this.ivStatusCustomer = ivStatusCustomer;
    this.ivStatusPedido = ivStatusPedido;
    this.linearLayout11 = linearLayout11;
    this.lytParent = lytParent;
  }

  /**
   * Returns the root bind was given, which is the view to add to a container when inflate did not
   * attach it.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below with addView, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must already hold all eleven ids and be a MaterialRippleLayout at its root; otherwise
   * this throws NullPointerException or ClassCastException respectively.
   */
  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labelled block: breaking out skips the return below, and id still holds the id that failed,
    // which the message then reports.
    missingId: {
      id = R.id.addresCustomer;
      // findViewById searches the whole subtree under rootView, root included, and returns the
      // first matching view.
      TextView addresCustomer = rootView.findViewById(id);
      if (addresCustomer == null) {
        break missingId;
      }

      id = R.id.codeCustomer;
      TextView codeCustomer = rootView.findViewById(id);
      if (codeCustomer == null) {
        break missingId;
      }

      id = R.id.ivConBonif;
      ImageView ivConBonif = rootView.findViewById(id);
      if (ivConBonif == null) {
        break missingId;
      }

      id = R.id.ivConCelular;
      ImageView ivConCelular = rootView.findViewById(id);
      if (ivConCelular == null) {
        break missingId;
      }

      id = R.id.ivConEmail;
      ImageView ivConEmail = rootView.findViewById(id);
      if (ivConEmail == null) {
        break missingId;
      }

      id = R.id.ivConGeo;
      ImageView ivConGeo = rootView.findViewById(id);
      if (ivConGeo == null) {
        break missingId;
      }

      id = R.id.ivFotoLocal;
      ImageView ivFotoLocal = rootView.findViewById(id);
      if (ivFotoLocal == null) {
        break missingId;
      }

      id = R.id.ivStatusCustomer;
      ImageView ivStatusCustomer = rootView.findViewById(id);
      if (ivStatusCustomer == null) {
        break missingId;
      }

      id = R.id.ivStatusPedido;
      ImageView ivStatusPedido = rootView.findViewById(id);
      if (ivStatusPedido == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      // Reached only when every one of the eleven lookups returned a view.
      return new ItemCustomerBinding((MaterialRippleLayout) rootView, addresCustomer, codeCustomer,
          ivConBonif, ivConCelular, ivConEmail, ivConGeo, ivFotoLocal, ivStatusCustomer,
          ivStatusPedido, linearLayout11, lytParent);
    }
    // Looks up the textual package:type/entry resource name for the failed int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
