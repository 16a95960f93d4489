/*
 * Gives typed access to the views of the fragment_rebote_list layout, including an included
 * toolbar exposed through its own IncludeToolbarDialogLayoutBinding. Inflation and binding follow
 * one path: inflate builds the tree and optionally attaches it. bind then resolves each required
 * id beneath the root and either constructs the instance or throws a NullPointerException naming
 * the first missing id. The root LinearLayout is exposed both through getRoot and as
 * coordinatorLayout.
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

public final class FragmentReboteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyList;

  /**
   * The same object as the root, assigned in bind by casting rather than by searching.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Shares the id name rvPedidos with the pedido list layout. Each binding searches only beneath
   * its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final RecyclerView rvPedidos;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvFecha;

  /**
   * Invoked only from bind, with every reference already verified non-null.
   */
  private FragmentReboteListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyList, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView ivImagen,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvPedidos,
      @NonNull TextView textView36, @NonNull TextView tvFecha) {
    this.rootView = rootView;
    this.alertEmptyList = alertEmptyList;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.nestedScrollView = nestedScrollView;
    this.rvPedidos = rvPedidos;
    this.textView36 = textView36;
    this.tvFecha = tvFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReboteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReboteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved, but with attaching switched off. The
    // explicit addView below handles attachment and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rebote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReboteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id assignments ahead of each search are what let the code after this block report which
    // view was missing. The first failing lookup ends the search, so later ids are never checked.
    missingId: {
      id = R.id.alertEmptyList;
      LottieAnimationView alertEmptyList = rootView.findViewById(id);
      if (alertEmptyList == null) {
        break missingId;
      }

      // Cast before the toolbar lookup and with no null test, because the root always exists. A
      // root of another class fails here with a ClassCastException.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view, so the toolbar's own child views
      // are resolved by that class.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvPedidos;
      RecyclerView rvPedidos = rootView.findViewById(id);
      if (rvPedidos == null) {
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

      // Argument order follows the constructor's parameters. The root appears both as rootView
      // and, through the earlier cast, as coordinatorLayout.
      return new FragmentReboteListBinding((LinearLayout) rootView, alertEmptyList,
          coordinatorLayout, binding_customToolbar, ivImagen, nestedScrollView, rvPedidos,
          textView36, tvFecha);
    }
    // If, say, tvFecha is the only absent view, id ends as R.id.tvFecha and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
