/*
 * Holds typed references to the views of the fragment_avance_proveedor layout, with the same view
 * set and types as FragmentAvanceComisionesBinding. Callers either inflate, which builds the tree
 * and calls bind, or call bind on a tree they already have. bind resolves each child in a fixed
 * order and throws on the first absent one, so a returned binding has every field set.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentAvanceProveedorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final AppCompatSpinner materialSpinner;

  @NonNull
  public final RecyclerView rvDirecciones;

  @NonNull
  public final LinearLayout textTotalDias;

  @NonNull
  public final TextView textView3;

  private FragmentAvanceProveedorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull ImageView ivImagen, @NonNull AppCompatSpinner materialSpinner,
      @NonNull RecyclerView rvDirecciones, @NonNull LinearLayout textTotalDias,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.materialSpinner = materialSpinner;
    this.rvDirecciones = rvDirecciones;
    this.textTotalDias = textTotalDias;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent to supply layout params, and the caller
    // adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used here only for layout params; addView below does the attaching,
    // which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_avance_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvanceProveedorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // coordinatorLayout needs no lookup since it is the root; the cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists, so the include binding is never given null;
      // anything it throws propagates out of this bind.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.material_spinner;
      AppCompatSpinner materialSpinner = rootView.findViewById(id);
      if (materialSpinner == null) {
        break missingId;
      }

      id = R.id.rvDirecciones;
      RecyclerView rvDirecciones = rootView.findViewById(id);
      if (rvDirecciones == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      // The generic findViewById takes its type from this declaration, so a view with this ID that
      // is not a LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout textTotalDias = rootView.findViewById(id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentAvanceProveedorBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, ivImagen, materialSpinner, rvDirecciones, textTotalDias,
          textView3);
    }
    // id holds the last ID tried, which is the missing one; if textView3 is absent the message
    // ends in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
