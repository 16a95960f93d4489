/*
 * Binds the fragment_datos_pedido layout, whose root is a LinearLayout, to typed public fields: a
 * ConstraintLayout, the root itself, a nested toolbar binding, image views, a NestedScrollView,
 * three spinners and many text views. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves every id in the order written and stops at the first view that is absent.
 * Every public field except coordinatorLayout comes from a findViewById lookup. coordinatorLayout
 * is the root cast to LinearLayout, so no layout change can make it go missing. Once bind returns,
 * the instance holds final references to views already in the tree, and constructing it does not
 * inflate or create any views.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentDatosPedidoBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so this id must belong to a ConstraintLayout in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnRealizarPedido;

  /**
   * Holds the root LinearLayout itself, not a view found by id.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Gives access to the included toolbar's own views, resolved by
   * IncludeToolbarDialogLayoutBinding.bind on the customToolbar view.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  /**
   * findViewById searches the root and all of its descendants, so this and the other lookups find
   * their views at any depth of the tree.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The three spinners are plain android.widget.Spinner. A view of another type under these ids
   * fails in bind with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final Spinner spinnerAlmacenes;

  @NonNull
  public final Spinner spinnerCondPago;

  @NonNull
  public final Spinner spinnerTipoDoc;

  /**
   * Like every field here, these TextViews are required. A layout that drops any one of them makes
   * bind throw before a binding exists.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvDescRuta;

  @NonNull
  public final TextView tvDirDespacho;

  @NonNull
  public final TextView tvDirFacturacion;

  @NonNull
  public final TextView tvListaPrecios;

  /**
   * Many parameters share a type, so argument order must match the call in bind exactly. Swapping
   * two TextView arguments would compile and silently bind the wrong views.
   */
  private FragmentDatosPedidoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnRealizarPedido, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView imageView14,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull NestedScrollView nestedScrollView,
      @NonNull Spinner spinnerAlmacenes, @NonNull Spinner spinnerCondPago,
      @NonNull Spinner spinnerTipoDoc, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView19, @NonNull TextView textView21, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView27, @NonNull TextView textView5,
      @NonNull TextView textView57, @NonNull TextView tvDescCliente,
      @NonNull TextView tvDescRuta, @NonNull TextView tvDirDespacho,
      @NonNull TextView tvDirFacturacion, @NonNull TextView tvListaPrecios) {
    this.rootView = rootView;
    this.btnRealizarPedido = btnRealizarPedido;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.imageView14 = imageView14;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.nestedScrollView = nestedScrollView;
    this.spinnerAlmacenes = spinnerAlmacenes;
    this.spinnerCondPago = spinnerCondPago;
    this.spinnerTipoDoc = spinnerTipoDoc;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView5 = textView5;
    this.textView57 = textView57;
    this.tvDescCliente = tvDescCliente;
    this.tvDescRuta = tvDescRuta;
    this.tvDirDespacho = tvDirDespacho;
    this.tvDirFacturacion = tvDirFacturacion;
    this.tvListaPrecios = tvListaPrecios;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatosPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatosPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root. Attaching is done by
    // hand below, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_datos_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatosPedidoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the id reported if the block is left early.
    int id;
    missingId: {
      // First check. If btnRealizarPedido is absent, nothing else is looked up.
      id = R.id.btnRealizarPedido;
      ConstraintLayout btnRealizarPedido = rootView.findViewById(id);
      if (btnRealizarPedido == null) {
        break missingId;
      }

      // Needs no id or null check because it is the root cast, which fails with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the image view lookups. If customToolbar is found, its
      // binding exists even if a later check then fails.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spinnerAlmacenes;
      Spinner spinnerAlmacenes = rootView.findViewById(id);
      if (spinnerAlmacenes == null) {
        break missingId;
      }

      id = R.id.spinnerCondPago;
      Spinner spinnerCondPago = rootView.findViewById(id);
      if (spinnerCondPago == null) {
        break missingId;
      }

      id = R.id.spinnerTipoDoc;
      Spinner spinnerTipoDoc = rootView.findViewById(id);
      if (spinnerTipoDoc == null) {
        break missingId;
      }

      // The TextView lookups run in the order written. If textView15 and textView57 are both
      // missing, only textView15 is reported.
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = rootView.findViewById(id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvDescRuta;
      TextView tvDescRuta = rootView.findViewById(id);
      if (tvDescRuta == null) {
        break missingId;
      }

      id = R.id.tvDirDespacho;
      TextView tvDirDespacho = rootView.findViewById(id);
      if (tvDirDespacho == null) {
        break missingId;
      }

      id = R.id.tvDirFacturacion;
      TextView tvDirFacturacion = rootView.findViewById(id);
      if (tvDirFacturacion == null) {
        break missingId;
      }

      id = R.id.tvListaPrecios;
      TextView tvListaPrecios = rootView.findViewById(id);
      if (tvListaPrecios == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root appears twice in the call, once
      // as rootView and once as coordinatorLayout.
      return new FragmentDatosPedidoBinding((LinearLayout) rootView, btnRealizarPedido,
          coordinatorLayout, binding_customToolbar, imageView14, imageView17, imageView18,
          imageView19, imageView20, imageView21, imageView22, imageView23, nestedScrollView,
          spinnerAlmacenes, spinnerCondPago, spinnerTipoDoc, textView15, textView17, textView19,
          textView21, textView23, textView25, textView27, textView5, textView57, tvDescCliente,
          tvDescRuta, tvDirDespacho, tvDirFacturacion, tvListaPrecios);
    }
    // Example: if tvDirDespacho is the first absent id, the earlier checks all passed, id holds
    // R.id.tvDirDespacho, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
