/*
 * Binds the views of the fragment_customer_local_list layout to typed public fields so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, and callers that already hold the view tree can call bind directly. bind looks up
 * each required id in a fixed order. It either builds the instance through the private constructor
 * or throws on the first id it cannot find. All fields are final, so they are set once at
 * construction.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentCustomerLocalListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which is the same object as lytParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageButton btClear;

  @NonNull
  public final EditText etSearchCustomerLocal;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CoordinatorLayout layoutArticulos;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final AppCompatSpinner msRuta;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final Spinner spinnerFiltros;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * argument.
   */
  private FragmentCustomerLocalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull ImageButton btClear,
      @NonNull EditText etSearchCustomerLocal, @NonNull Guideline guideline8,
      @NonNull CoordinatorLayout layoutArticulos, @NonNull LinearLayout linearLayout10,
      @NonNull ConstraintLayout lytParent, @NonNull AppCompatSpinner msRuta,
      @NonNull RecyclerView recyclerView, @NonNull CardView searchBar,
      @NonNull Spinner spinnerFiltros) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btClear = btClear;
    this.etSearchCustomerLocal = etSearchCustomerLocal;
    this.guideline8 = guideline8;
    this.layoutArticulos = layoutArticulos;
    this.linearLayout10 = linearLayout10;
    this.lytParent = lytParent;
    this.msRuta = msRuta;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.spinnerFiltros = spinnerFiltros;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it.
    // attachToRoot stays false so the call returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_customer_local_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerLocalListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so a break out of this labeled block
    // leaves id naming the view that was absent. Checks run in the order written, and only the
    // first missing view is reported.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      ImageButton btClear = rootView.findViewById(id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.et_searchCustomerLocal;
      EditText etSearchCustomerLocal = rootView.findViewById(id);
      if (etSearchCustomerLocal == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.layoutArticulos;
      CoordinatorLayout layoutArticulos = rootView.findViewById(id);
      if (layoutArticulos == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // lytParent is the root itself, so it has no lookup or null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.msRuta;
      AppCompatSpinner msRuta = rootView.findViewById(id);
      if (msRuta == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.spinnerFiltros;
      Spinner spinnerFiltros = rootView.findViewById(id);
      if (spinnerFiltros == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentCustomerLocalListBinding((ConstraintLayout) rootView, bottomSheet,
          btClear, etSearchCustomerLocal, guideline8, layoutArticulos, linearLayout10, lytParent,
          msRuta, recyclerView, searchBar, spinnerFiltros);
    }
    // Example: if bottom_sheet is found but bt_clear is not, id still holds R.id.bt_clear, so the
    // message carries bt_clear's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
