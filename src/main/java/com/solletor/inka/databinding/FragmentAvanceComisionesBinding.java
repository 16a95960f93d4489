/*
 * Gives typed access to the views of the fragment_avance_comisiones layout. Either inflate
 * overload builds the tree and passes it to bind. bind looks up each required child by ID, stops
 * at the first one absent, and otherwise hands them all to the private constructor. The root is a
 * LinearLayout exposed both by getRoot() and as coordinatorLayout, and every field is final, so
 * one binding always describes the tree it was built from.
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

public final class FragmentAvanceComisionesBinding implements ViewBinding {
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

  private FragmentAvanceComisionesBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAvanceComisionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvanceComisionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while the
    // returned view stays this layout's own root, which bind needs; attaching is then done by
    // hand. attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_avance_comisiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvanceComisionesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // The root itself is the coordinatorLayout, found by cast rather than lookup; a root that is
      // not a LinearLayout throws ClassCastException here, before any ID is checked.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      // findViewById takes its type from this declaration, so a view with this ID that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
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
      LinearLayout textTotalDias = rootView.findViewById(id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentAvanceComisionesBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, ivImagen, materialSpinner, rvDirecciones, textTotalDias,
          textView3);
    }
    // id still holds the ID that failed, so a missing rvDirecciones yields a message ending in
    // id/rvDirecciones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
