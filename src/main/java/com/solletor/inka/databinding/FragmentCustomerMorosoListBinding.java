/*
 * Binds the views of fragment_customer_moroso_list to typed fields, including a nested
 * IncludeToolbarDialogLayoutBinding for the customToolbar view. Both inflate overloads end in
 * bind, which resolves each required id in turn and throws an exception naming the first one that
 * is absent. The toolbar is first found as a plain View and then handed to its own binding class.
 * Its inner views are therefore reached through customToolbar rather than through fields of this
 * class.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentCustomerMorosoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClear;

  /**
   * Built in bind from the view found under R.id.customToolbar, not from a separate inflation.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final RecyclerView rvCustomerMorosos;

  @NonNull
  public final CardView searchBar;

  /**
   * Parameter order must match the call in bind. btClear and the other views are positional, so a
   * swap between same-typed arguments would compile and bind the wrong view.
   */
  private FragmentCustomerMorosoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClear,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull EditText etSearch,
      @NonNull LinearLayout linearLayout7, @NonNull ConstraintLayout lytParent,
      @NonNull RecyclerView rvCustomerMorosos, @NonNull CardView searchBar) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.customToolbar = customToolbar;
    this.etSearch = etSearch;
    this.linearLayout7 = linearLayout7;
    this.lytParent = lytParent;
    this.rvCustomerMorosos = rvCustomerMorosos;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerMorosoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerMorosoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but not attached here, so
    // the returned view is the layout root. Attaching happens below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_moroso_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerMorosoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_clear;
      ImageButton btClear = rootView.findViewById(id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Fetched as a plain View because only its binding class needs its concrete type.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar view is found, before the later ids
      // are checked.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Taken from the cast root rather than from a lookup, so lytParent can never be the subject
      // of the missing-view error.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.rvCustomerMorosos;
      RecyclerView rvCustomerMorosos = rootView.findViewById(id);
      if (rvCustomerMorosos == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentCustomerMorosoListBinding((ConstraintLayout) rootView, btClear,
          binding_customToolbar, etSearch, linearLayout7, lytParent, rvCustomerMorosos, searchBar);
    }
    // id holds the last value set before the break. Example: if et_search is absent, the message
    // names et_search, even though bt_clear and customToolbar were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
