/*
 * Wraps the views of the dialog_add_carrito_2 layout in typed final fields, so callers reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout and hands its root to bind, or bind is called directly on a view tree that already
 * exists. bind resolves each required ID under the root in a fixed order. It throws
 * NullPointerException naming the first ID it cannot find, and only calls the private constructor
 * once every view is found, so no field of a returned instance is null. The toolbar region is held
 * as a nested binding object rather than as a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;

/**
 * Instances are immutable: every reference is final and set once in the constructor, so a binding
 * reflects the view tree as it was at bind time, and views added or replaced later are not picked
 * up.
 */
public final class DialogAddCarrito2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as linearLayout5, because bind
   * casts the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyListSugeridos;

  @NonNull
  public final ImageButton btCerrar;

  @NonNull
  public final ConstraintLayout btnAddCarrito;

  /**
   * Holds a nested binding built from the view with ID customToolbar, not that view itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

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
  public final ImageView ivMas;

  @NonNull
  public final ImageView ivMenos;

  /**
   * Refers to the layout's root view rather than to a child found by ID.
   */
  @NonNull
  public final LinearLayout linearLayout5;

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
  public final TextView textView34;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDisponible;

  @NonNull
  public final TextView tvPrecio;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvUnidadMedida;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private DialogAddCarrito2Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyListSugeridos, @NonNull ImageButton btCerrar,
      @NonNull ConstraintLayout btnAddCarrito,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull EditText etCantidad,
      @NonNull EditText etSearchArticulo, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27, @NonNull ImageView ivMas,
      @NonNull ImageView ivMenos, @NonNull LinearLayout linearLayout5,
      @NonNull ScrollView nestedScrollView, @NonNull RecyclerView rvArticulos,
      @NonNull RecyclerView rvSugeridos, @NonNull TextView textView16,
      @NonNull TextView textView18, @NonNull TextView textView20, @NonNull TextView textView24,
      @NonNull TextView textView34, @NonNull TextView textView57, @NonNull TextView textView7,
      @NonNull TextView tvDisponible, @NonNull TextView tvPrecio, @NonNull TextView tvSubtotal,
      @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.alertEmptyListSugeridos = alertEmptyListSugeridos;
    this.btCerrar = btCerrar;
    this.btnAddCarrito = btnAddCarrito;
    this.customToolbar = customToolbar;
    this.etCantidad = etCantidad;
    this.etSearchArticulo = etSearchArticulo;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.ivMas = ivMas;
    this.ivMenos = ivMenos;
    this.linearLayout5 = linearLayout5;
    this.nestedScrollView = nestedScrollView;
    this.rvArticulos = rvArticulos;
    this.rvSugeridos = rvSugeridos;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView34 = textView34;
    this.textView57 = textView57;
    this.textView7 = textView7;
    this.tvDisponible = tvDisponible;
    this.tvPrecio = tvPrecio;
    this.tvSubtotal = tvSubtotal;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  /**
   * Satisfies ViewBinding, which lets generic code reach the top of the tree without knowing this
   * class's fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is created detached and without parent
   * layout parameters, so the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static DialogAddCarrito2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarrito2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters for the root, while
    // attaching is done explicitly below, so root is always the inflated layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_add_carrito_2, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs; findViewById searches the given
   * view and its descendants.
   */
  @NonNull
  public static DialogAddCarrito2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labeled block
    // leaves id holding the ID that was not found. For example, if alertEmptyListSugeridos is
    // found but bt_cerrar is not, control leaves at the second check with id set to the bt_cerrar
    // ID, and no later views are searched.
    missingId: {
      id = R.id.alertEmptyListSugeridos;
      LottieAnimationView alertEmptyListSugeridos = rootView.findViewById(id);
      if (alertEmptyListSugeridos == null) {
        break missingId;
      }

      id = R.id.bt_cerrar;
      ImageButton btCerrar = rootView.findViewById(id);
      if (btCerrar == null) {
        break missingId;
      }

      id = R.id.btnAddCarrito;
      ConstraintLayout btnAddCarrito = rootView.findViewById(id);
      if (btnAddCarrito == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by the nested binding class, not here, so this
      // block only checks that the toolbar view itself exists.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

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

      id = R.id.ivMas;
      ImageView ivMas = rootView.findViewById(id);
      if (ivMas == null) {
        break missingId;
      }

      id = R.id.ivMenos;
      ImageView ivMenos = rootView.findViewById(id);
      if (ivMenos == null) {
        break missingId;
      }

      // There is no lookup for this field: the root itself is cast, so a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-ID message.
      LinearLayout linearLayout5 = (LinearLayout) rootView;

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

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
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

      id = R.id.tvSubtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = rootView.findViewById(id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed both as rootView
      // and as linearLayout5.
      return new DialogAddCarrito2Binding((LinearLayout) rootView, alertEmptyListSugeridos, btCerrar,
          btnAddCarrito, binding_customToolbar, etCantidad, etSearchArticulo, imageView25,
          imageView26, imageView27, ivMas, ivMenos, linearLayout5, nestedScrollView, rvArticulos,
          rvSugeridos, textView16, textView18, textView20, textView24, textView34, textView57,
          textView7, tvDisponible, tvPrecio, tvSubtotal, tvUnidadMedida);
    }
    // getResourceName turns the numeric ID into its full resource name so the message names the
    // missing view; only the first missing ID in check order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
