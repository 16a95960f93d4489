/*
 * Wraps the views of the dialog_add_carrito layout in typed final fields. inflate creates the tree
 * and hands its root to bind, which looks up each required ID under that root in a fixed order.
 * bind either throws NullPointerException naming the first missing ID or passes every found view
 * to the private constructor. Unlike DialogAddCarrito2Binding, btnAddCarrito here is a
 * MaterialButton, there is no nested toolbar binding or animation view, and the root is not also
 * stored in a public field.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;

/**
 * All references are final and set once, so an instance describes the tree as it was when bind
 * ran.
 */
public final class DialogAddCarritoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind fills it by casting the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btCerrar;

  /**
   * Typed as MaterialButton, so if the view under this ID is of another type, the implicit cast on
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAddCarrito;

  @NonNull
  public final EditText etCantidad;

  @NonNull
  public final EditText etSearchArticulo;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvArticulos;

  @NonNull
  public final RecyclerView rvSugeridos;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDisponible;

  @NonNull
  public final TextView tvPrecio;

  @NonNull
  public final TextView tvUnidadMedida;

  /**
   * Only bind calls this, after confirming each view is non-null; no checks are repeated here.
   */
  private DialogAddCarritoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btCerrar,
      @NonNull MaterialButton btnAddCarrito, @NonNull EditText etCantidad,
      @NonNull EditText etSearchArticulo, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29,
      @NonNull ImageView imageView30, @NonNull ScrollView nestedScrollView,
      @NonNull RecyclerView rvArticulos, @NonNull RecyclerView rvSugeridos,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView textView24, @NonNull TextView textView28, @NonNull TextView textView7,
      @NonNull TextView tvDisponible, @NonNull TextView tvPrecio,
      @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.btCerrar = btCerrar;
    this.btnAddCarrito = btnAddCarrito;
    this.etCantidad = etCantidad;
    this.etSearchArticulo = etSearchArticulo;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.nestedScrollView = nestedScrollView;
    this.rvArticulos = rvArticulos;
    this.rvSugeridos = rvSugeridos;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView28 = textView28;
    this.textView7 = textView7;
    this.tvDisponible = tvDisponible;
    this.tvPrecio = tvPrecio;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  /**
   * Fulfils ViewBinding so generic code can reach the top view without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree stays detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static DialogAddCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still provides layout
    // parameters, so root is the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.dialog_add_carrito, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every required ID, including a root inflated
   * elsewhere.
   */
  @NonNull
  public static DialogAddCarritoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it at the ID that failed. For example,
    // if bt_cerrar and btnAddCarrito are found but etCantidad is not, control exits at the third
    // check with id set to the etCantidad ID, and the remaining views are never searched.
    missingId: {
      id = R.id.bt_cerrar;
      ImageButton btCerrar = rootView.findViewById(id);
      if (btCerrar == null) {
        break missingId;
      }

      id = R.id.btnAddCarrito;
      MaterialButton btnAddCarrito = rootView.findViewById(id);
      if (btnAddCarrito == null) {
        break missingId;
      }

      id = R.id.etCantidad;
      EditText etCantidad = rootView.findViewById(id);
      if (etCantidad == null) {
        break missingId;
      }

      id = R.id.etSearchArticulo;
      EditText etSearchArticulo = rootView.findViewById(id);
      if (etSearchArticulo == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      ScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvArticulos;
      RecyclerView rvArticulos = rootView.findViewById(id);
      if (rvArticulos == null) {
        break missingId;
      }

      id = R.id.rvSugeridos;
      RecyclerView rvSugeridos = rootView.findViewById(id);
      if (rvSugeridos == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvDisponible;
      TextView tvDisponible = rootView.findViewById(id);
      if (tvDisponible == null) {
        break missingId;
      }

      id = R.id.tvPrecio;
      TextView tvPrecio = rootView.findViewById(id);
      if (tvPrecio == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = rootView.findViewById(id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a non-LinearLayout root fails with
      // ClassCastException here rather than with the missing-ID message.
      return new DialogAddCarritoBinding((LinearLayout) rootView, btCerrar, btnAddCarrito,
          etCantidad, etSearchArticulo, imageView25, imageView26, imageView27, imageView28,
          imageView29, imageView30, nestedScrollView, rvArticulos, rvSugeridos, textView16,
          textView18, textView20, textView24, textView28, textView7, tvDisponible, tvPrecio,
          tvUnidadMedida);
    }
    // Converts the numeric ID into its resource name so the exception identifies the missing view;
    // only the first absent ID in lookup order appears, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
