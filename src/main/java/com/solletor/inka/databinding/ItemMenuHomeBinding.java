/*
 * Gives typed access to the five child views of the item_menu_home layout, whose root is a
 * ConstraintLayout: an inner ConstraintLayout, an image, a LinearLayout, a MaterialRippleLayout
 * and a title. inflate builds the view tree and hands it to bind. bind finds each child by ID and
 * stops at the first absent one to throw with its resource name; otherwise it passes them all to
 * the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;

/**
 * Implementación generada por compatibilidad con `ViewBinding` para acceder a las vistas de un layout XML.
 */
public final class ItemMenuHomeBinding implements ViewBinding {
  /**
   * Raíz devuelta que contiene todas las vistas.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnstImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMenuHome;

  /**
   * ml is a separate MaterialRippleLayout inside the tree, distinct from the root, which here is a
   * ConstraintLayout.
   */
  @NonNull
  public final MaterialRippleLayout ml;

  @NonNull
  public final TextView tvTitleMenu;

  private ItemMenuHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnstImage, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llMenuHome, @NonNull MaterialRippleLayout ml,
      @NonNull TextView tvTitleMenu) {
    this.rootView = rootView;
    this.cnstImage = cnstImage;
    this.ivMenu = ivMenu;
    this.llMenuHome = llMenuHome;
    this.ml = ml;
    this.tvTitleMenu = tvTitleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no container to produce LayoutParams, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHomeBinding bind(@NonNull View rootView) {
    // When a lookup fails, this still holds that lookup's ID, and the exception message is built
    // from it.
    int id;
    missingId: {
      id = R.id.cnstImage;
      // findViewById searches the root and its descendants, and the assigned type picks the
      // generic return type. A view with this ID but of a different class would throw
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout cnstImage = rootView.findViewById(id);
      if (cnstImage == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llMenuHome;
      LinearLayout llMenuHome = rootView.findViewById(id);
      if (llMenuHome == null) {
        break missingId;
      }

      id = R.id.ml;
      MaterialRippleLayout ml = rootView.findViewById(id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.tvTitleMenu;
      TextView tvTitleMenu = rootView.findViewById(id);
      if (tvTitleMenu == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and the cast requires the
      // root to be a ConstraintLayout.
      return new ItemMenuHomeBinding((ConstraintLayout) rootView, cnstImage, ivMenu, llMenuHome, ml,
          tvTitleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
