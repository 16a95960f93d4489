/*
 * Wraps the toolbar layout in a typed holder. inflate builds the view tree from the layout
 * resource and passes it to bind, which looks up each required child by id and stops at the first
 * one it cannot find. If every child is present, bind fills one instance whose final fields point
 * at those views. The constructor is private, so every instance comes from bind and no field is
 * ever null. The root is stored twice, as rootView and as linearLayout, so both name the same
 * ConstraintLayout.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class IncludeToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final Toolbar toolbaarContenedor;

  @NonNull
  public final Toolbar toolbaarContenedorInvisible;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOld;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument has already
   * been checked.
   */
  private IncludeToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView textView29,
      @NonNull TextView textView33, @NonNull Toolbar toolbaarContenedor,
      @NonNull Toolbar toolbaarContenedorInvisible, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOld) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.textView29 = textView29;
    this.textView33 = textView33;
    this.toolbaarContenedor = toolbaarContenedor;
    this.toolbaarContenedorInvisible = toolbaarContenedorInvisible;
    this.tvTitle = tvTitle;
    this.tvTitleOld = tvTitleOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view to it; the add happens on the next lines only when asked for.
    View root = inflater.inflate(R.layout.include_toolbar_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last id tried is reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. If the root is not a ConstraintLayout, it
      // throws ClassCastException rather than the NullPointerException below, and the later
      // lookups are skipped.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbaarContenedor;
      Toolbar toolbaarContenedor = rootView.findViewById(id);
      if (toolbaarContenedor == null) {
        break missingId;
      }

      id = R.id.toolbaarContenedorInvisible;
      Toolbar toolbaarContenedorInvisible = rootView.findViewById(id);
      if (toolbaarContenedorInvisible == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOld;
      TextView tvTitleOld = rootView.findViewById(id);
      if (tvTitleOld == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in linearLayout.
      return new IncludeToolbarLayoutBinding((ConstraintLayout) rootView, imageView, ivClose,
          linearLayout, textView29, textView33, toolbaarContenedor, toolbaarContenedorInvisible,
          tvTitle, tvTitleOld);
    }
    // The name has the form package:id/entry, for example com.solletor.inka:id/tvTitle. If tvTitle
    // is absent, tvTitleOld is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails at bind time, with a message naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
