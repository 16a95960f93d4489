/*
 * Exposes the views of the fragment_bonif_detail layout as typed final fields. inflate builds the
 * tree and defers to bind. bind looks up each child by ID in turn and either throws for the first
 * one missing or constructs the binding with all of them. The LinearLayout root is returned by
 * getRoot() and is also the coordinatorLayout field.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentBonifDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textUm;

  private FragmentBonifDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCurrency,
      @NonNull TextView textDate, @NonNull TextView textStock, @NonNull TextView textUm) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textStock = textStock;
    this.textUm = textUm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonifDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: with no parent there are no layout params from one, and the root is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonifDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root for bind; attaching happens
    // next, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonif_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonifDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // The root doubles as coordinatorLayout; a root that is not a LinearLayout throws
      // ClassCastException before the toolbar lookup.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.recyclerView;
      // Lookups run in declaration order; with both recyclerView and textDate absent, only
      // recyclerView is reported.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      id = R.id.textUm;
      TextView textUm = rootView.findViewById(id);
      if (textUm == null) {
        break missingId;
      }

      return new FragmentBonifDetailBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, recyclerView, textCurrency, textDate, textStock, textUm);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into a readable name, such as
    // one ending in id/textUm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
