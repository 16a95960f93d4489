/*
 * Holds typed references to the expandable fab, its layout and its three option buttons from the
 * include_floating_expand layout, whose root is a CoordinatorLayout. Callers get an instance only
 * through bind, either directly or through the inflate overloads that call it. bind resolves the
 * five views in a fixed order and stops at the first one that is missing. All fields are final and
 * set once in the private constructor, so the references never change after binding.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

public final class IncludeFloatingExpandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableFab fabExpand;

  @NonNull
  public final ExpandableFabLayout fabExpandFabLayout;

  @NonNull
  public final FabOption fabGenerarCobranza;

  @NonNull
  public final FabOption fabGenerarDeposito;

  @NonNull
  public final FabOption fabListDepositos;

  private IncludeFloatingExpandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableFab fabExpand, @NonNull ExpandableFabLayout fabExpandFabLayout,
      @NonNull FabOption fabGenerarCobranza, @NonNull FabOption fabGenerarDeposito,
      @NonNull FabOption fabListDepositos) {
    this.rootView = rootView;
    this.fabExpand = fabExpand;
    this.fabExpandFabLayout = fabExpandFabLayout;
    this.fabGenerarCobranza = fabGenerarCobranza;
    this.fabGenerarDeposito = fabGenerarDeposito;
    this.fabListDepositos = fabListDepositos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is left unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the view handed to bind is
    // always the layout root. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.include_floating_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes the ID before its lookup. After a break, id therefore names the view that
      // was not found. The lookups follow field order, so only the first missing view is reported.
      id = R.id.fabExpand;
      ExpandableFab fabExpand = rootView.findViewById(id);
      if (fabExpand == null) {
        break missingId;
      }

      id = R.id.fabExpandFabLayout;
      ExpandableFabLayout fabExpandFabLayout = rootView.findViewById(id);
      if (fabExpandFabLayout == null) {
        break missingId;
      }

      id = R.id.fabGenerarCobranza;
      FabOption fabGenerarCobranza = rootView.findViewById(id);
      if (fabGenerarCobranza == null) {
        break missingId;
      }

      id = R.id.fabGenerarDeposito;
      FabOption fabGenerarDeposito = rootView.findViewById(id);
      if (fabGenerarDeposito == null) {
        break missingId;
      }

      id = R.id.fabListDepositos;
      FabOption fabListDepositos = rootView.findViewById(id);
      if (fabListDepositos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type raises
      // ClassCastException here.
      return new IncludeFloatingExpandBinding((CoordinatorLayout) rootView, fabExpand,
          fabExpandFabLayout, fabGenerarCobranza, fabGenerarDeposito, fabListDepositos);
    }
    // Example: fabExpand and fabExpandFabLayout are found but fabGenerarCobranza is not. The break
    // leaves id at R.id.fabGenerarCobranza, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
