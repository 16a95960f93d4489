/*
 * Binds fragment_deposito_list, a layout with a LinearLayout root, to typed fields. They include a
 * Lottie animation view, containers, a nested toolbar binding, an image, a scroll view, a
 * RecyclerView and two text views. The inflate overloads feed the inflated root to bind. bind
 * resolves ids in the order written, uses the root itself for lytParent, and throws an exception
 * naming the first id it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;

public final class FragmentDepositoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView from the Lottie library. bind's assignment casts the found view,
   * so another view type under alertEmptyList raises ClassCastException.
   */
  @NonNull
  public final LottieAnimationView alertEmptyList;

  @NonNull
  public final LinearLayout contenedorFiltros;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  /**
   * Same object as rootView. It is taken from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvDepositos;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvFecha;

  /**
   * Argument order must match the call in bind. The two TextViews and the two LinearLayouts could
   * be swapped without a compile error.
   */
  private FragmentDepositoListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyList, @NonNull LinearLayout contenedorFiltros,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView ivImagen,
      @NonNull LinearLayout lytParent, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvDepositos, @NonNull TextView textView36, @NonNull TextView tvFecha) {
    this.rootView = rootView;
    this.alertEmptyList = alertEmptyList;
    this.contenedorFiltros = contenedorFiltros;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.nestedScroll = nestedScroll;
    this.rvDepositos = rvDepositos;
    this.textView36 = textView36;
    this.tvFecha = tvFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposito_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the break path report the exact view that was missing.
      id = R.id.alertEmptyList;
      LottieAnimationView alertEmptyList = rootView.findViewById(id);
      if (alertEmptyList == null) {
        break missingId;
      }

      id = R.id.contenedorFiltros;
      LinearLayout contenedorFiltros = rootView.findViewById(id);
      if (contenedorFiltros == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is made immediately, ahead of the ivImagen check.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      // No lookup is needed here, and a root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvDepositos;
      RecyclerView rvDepositos = rootView.findViewById(id);
      if (rvDepositos == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = rootView.findViewById(id);
      if (tvFecha == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is passed both as rootView and as
      // lytParent.
      return new FragmentDepositoListBinding((LinearLayout) rootView, alertEmptyList,
          contenedorFiltros, binding_customToolbar, ivImagen, lytParent, nestedScroll, rvDepositos,
          textView36, tvFecha);
    }
    // Example: if rvDepositos is missing but the views before it exist, id holds R.id.rvDepositos,
    // and the NullPointerException message names rvDepositos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
