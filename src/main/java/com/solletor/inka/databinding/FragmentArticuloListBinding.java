/*
 * Binds the fragment_articulo_list layout to typed fields. inflate builds the view tree, and bind
 * collects each required child by id in a fixed order. An instance is built only when every id is
 * found under the root. Otherwise bind throws a NullPointerException naming the first absent id.
 * The root must be a LinearLayout, because it is cast to that type and stored twice, as rootView
 * and as coordinatorLayout.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentArticuloListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageButton btnSearchArticulo;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editArticulo;

  @NonNull
  public final ImageView ivImagen;

  /**
   * Typed as LinearLayout, so the view with id layoutAlert must be a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ProgressBar progressBarArticulos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner selectCondPago;

  @NonNull
  public final Spinner selectListPrecio;

  @NonNull
  public final Spinner selectProveedor;

  @NonNull
  public final TextView textMessage;

  /**
   * Private; bind calls it only after all 11 lookups have returned non-null views.
   */
  private FragmentArticuloListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageButton btnSearchArticulo,
      @NonNull LinearLayout coordinatorLayout, @NonNull TextInputEditText editArticulo,
      @NonNull ImageView ivImagen, @NonNull LinearLayout layoutAlert,
      @NonNull ProgressBar progressBarArticulos, @NonNull RecyclerView recyclerView,
      @NonNull Spinner selectCondPago, @NonNull Spinner selectListPrecio,
      @NonNull Spinner selectProveedor, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSearchArticulo = btnSearchArticulo;
    this.coordinatorLayout = coordinatorLayout;
    this.editArticulo = editArticulo;
    this.ivImagen = ivImagen;
    this.layoutAlert = layoutAlert;
    this.progressBarArticulos = progressBarArticulos;
    this.recyclerView = recyclerView;
    this.selectCondPago = selectCondPago;
    this.selectListPrecio = selectListPrecio;
    this.selectProveedor = selectProveedor;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticuloListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticuloListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the new root while still using
    // parent, when given, to build its layout params. Returning parent instead would make bind
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_articulo_list, parent, false);
    // Attaching happens here rather than in inflate, keeping the added view and the bound view the
    // same object. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticuloListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the first missing view.
    // Example: if btnNext is found but btnSearchArticulo is not, the block exits with id equal to
    // R.id.btnSearchArticulo and no later lookups run.
    missingId: {
      id = R.id.btnNext;
      // findViewById returns the type of the receiving variable, so a view with this id but of
      // another class fails here with a ClassCastException rather than the missing-view error.
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSearchArticulo;
      ImageButton btnSearchArticulo = rootView.findViewById(id);
      if (btnSearchArticulo == null) {
        break missingId;
      }

      // This cast does not update id, so a root of the wrong type throws ClassCastException
      // directly.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.editArticulo;
      TextInputEditText editArticulo = rootView.findViewById(id);
      if (editArticulo == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.progressBarArticulos;
      ProgressBar progressBarArticulos = rootView.findViewById(id);
      if (progressBarArticulos == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectCondPago;
      Spinner selectCondPago = rootView.findViewById(id);
      if (selectCondPago == null) {
        break missingId;
      }

      id = R.id.selectListPrecio;
      Spinner selectListPrecio = rootView.findViewById(id);
      if (selectListPrecio == null) {
        break missingId;
      }

      id = R.id.selectProveedor;
      Spinner selectProveedor = rootView.findViewById(id);
      if (selectProveedor == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only after every check passed. The root fills both the rootView and
      // coordinatorLayout parameters.
      return new FragmentArticuloListBinding((LinearLayout) rootView, btnNext, btnSearchArticulo,
          coordinatorLayout, editArticulo, ivImagen, layoutAlert, progressBarArticulos, recyclerView,
          selectCondPago, selectListPrecio, selectProveedor, textMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
