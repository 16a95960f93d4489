/*
 * Gives typed, final handles to the views of the fragment_carrito layout, among them a
 * LottieAnimationView, two ConstraintLayouts, two Guidelines, a RecyclerView and TextViews.
 * inflate builds the tree and delegates to bind. bind checks eleven child IDs in order, throws for
 * the first one absent, and otherwise builds the binding with all of them. The LinearLayout root
 * is returned by getRoot() and is also the coordinatorLayout field.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;

public final class FragmentCarritoBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; bind casts the root once and passes it in twice.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyListCarrito;

  @NonNull
  public final ConstraintLayout btnEditar;

  @NonNull
  public final ConstraintLayout btnProcesar;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvCarrito;

  @NonNull
  public final ConstraintLayout textTotalDias;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvTotal;

  private FragmentCarritoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyListCarrito, @NonNull ConstraintLayout btnEditar,
      @NonNull ConstraintLayout btnProcesar, @NonNull CardView cardView11,
      @NonNull LinearLayout coordinatorLayout, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull RecyclerView rvCarrito,
      @NonNull ConstraintLayout textTotalDias, @NonNull TextView textView22,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.alertEmptyListCarrito = alertEmptyListCarrito;
    this.btnEditar = btnEditar;
    this.btnProcesar = btnProcesar;
    this.cardView11 = cardView11;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.rvCarrito = rvCarrito;
    this.textTotalDias = textTotalDias;
    this.textView22 = textView22;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent for layout params, and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's own root, which bind casts;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_carrito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarritoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // Here the lookups start before the root cast. Order only decides
      // which missing ID gets reported first.
      id = R.id.alertEmptyListCarrito;
      // findViewById infers LottieAnimationView from this declaration, so a view with this ID of
      // another class throws ClassCastException rather than the missing-view error.
      LottieAnimationView alertEmptyListCarrito = rootView.findViewById(id);
      if (alertEmptyListCarrito == null) {
        break missingId;
      }

      id = R.id.btnEditar;
      ConstraintLayout btnEditar = rootView.findViewById(id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btnProcesar;
      ConstraintLayout btnProcesar = rootView.findViewById(id);
      if (btnProcesar == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = rootView.findViewById(id);
      if (cardView11 == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException only if those four views exist. If alertEmptyListCarrito is missing,
      // the missing-view error is thrown instead.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the include binding never receives null.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.guideline;
      // Guideline views are looked up and checked like any other child; a layout without one of
      // them fails bind just as a missing list would.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rvCarrito;
      RecyclerView rvCarrito = rootView.findViewById(id);
      if (rvCarrito == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      ConstraintLayout textTotalDias = rootView.findViewById(id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentCarritoBinding((LinearLayout) rootView, alertEmptyListCarrito, btnEditar,
          btnProcesar, cardView11, coordinatorLayout, binding_customToolbar, guideline, guideline2,
          rvCarrito, textTotalDias, textView22, tvTotal);
    }
    // id holds the ID that failed; with only tvTotal missing, every earlier lookup passes and the
    // message ends in id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
