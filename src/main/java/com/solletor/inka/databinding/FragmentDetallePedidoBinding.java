/*
 * Holds typed references to every required view of the fragment_detalle_pedido layout, so callers
 * reach them through fields instead of repeated id lookups. Creation runs one way: inflate expands
 * the layout resource and passes its root to bind. bind resolves each id beneath that root, wraps
 * three included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. All fields are final and set once, so a binding reflects only the view tree it was
 * built from. If any required view is absent, bind throws instead of returning a partly filled
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete type. Because the constructor is private, instances only come from the static inflate
 * and bind methods.
 */
public final class FragmentDetallePedidoBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the root it receives to LinearLayout, so a root of any
   * other class fails with ClassCastException before any id is looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind passes the cast root for both
   * arguments. Despite its name, it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Held as a nested binding rather than a raw view. bind finds the included root by id and calls
   * that binding's own bind on it, so the included children are reached through this object's
   * fields.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  /**
   * Built like customToolbar: the view under R.id.floating is found first and then bound with its
   * own binding class.
   */
  @NonNull
  public final IncludeCustomFloatingExpandBinding floating;

  /**
   * The field name is the camel-case form of the floating_expand id. Searching the layout XML
   * needs the underscored spelling.
   */
  @NonNull
  public final IncludeFloatingExpandBinding floatingExpand;

  /**
   * Guidelines are looked up and held like any other view. The numbering has gaps, and only the
   * ids declared here are required by bind; other guidelines in the layout are neither checked nor
   * exposed.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  /**
   * Image views are fetched with the generic findViewById, so the target type is inferred from the
   * local variable in bind. A view with this id but of another class makes bind fail with
   * ClassCastException at that assignment, not with the missing-view exception.
   */
  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView90;

  @NonNull
  public final ImageView imageViewStep1;

  @NonNull
  public final ImageView imageViewStep2;

  @NonNull
  public final ImageView imageViewStep3;

  @NonNull
  public final ImageView imageViewStep4;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast. bind accepts any view class under these ids.
   */
  @NonNull
  public final View ivLineaAprobado;

  @NonNull
  public final View ivLineaEntregado;

  @NonNull
  public final View ivLineaFacturado;

  @NonNull
  public final ImageView ivPtoAprobado;

  @NonNull
  public final ImageView ivPtoEntregado;

  @NonNull
  public final ImageView ivPtoFacturado;

  @NonNull
  public final ImageView ivPtoIngresado;

  /**
   * Despite their names, these two are ConstraintLayout, and bind assigns them to that type.
   * Changing the XML element to a LinearLayout would make binding fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final ConstraintLayout linearLayout9;

  /**
   * Bound from the id lyt_datosTransp; the underscore is dropped in the field name.
   */
  @NonNull
  public final LinearLayout lytDatosTransp;

  /**
   * The RecyclerView is only located here. Its adapter and layout manager have to be set by
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvDetalles;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView tvDescChofer;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvDescPlaca;

  @NonNull
  public final TextView tvDescRuta;

  @NonNull
  public final TextView tvDescTipoDoc;

  @NonNull
  public final TextView tvDireccionDespacho;

  @NonNull
  public final TextView tvFechaPedido;

  @NonNull
  public final TextView tvNroPedido;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Parameter order mirrors the field order and must match the argument list in bind exactly. Most
   * neighbouring parameters share a type, so swapping two of the same type still compiles but
   * wires the wrong view to a field.
   */
  private FragmentDetallePedidoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull IncludeCustomFloatingExpandBinding floating,
      @NonNull IncludeFloatingExpandBinding floatingExpand, @NonNull Guideline guideline14,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20,
      @NonNull Guideline guideline21, @NonNull Guideline guideline23,
      @NonNull Guideline guideline24, @NonNull Guideline guideline26,
      @NonNull Guideline guideline27, @NonNull Guideline guideline28,
      @NonNull Guideline guideline29, @NonNull Guideline guideline30,
      @NonNull ImageView imageView34, @NonNull ImageView imageView36,
      @NonNull ImageView imageView47, @NonNull ImageView imageView48,
      @NonNull ImageView imageView49, @NonNull ImageView imageView50,
      @NonNull ImageView imageView51, @NonNull ImageView imageView90,
      @NonNull ImageView imageViewStep1, @NonNull ImageView imageViewStep2,
      @NonNull ImageView imageViewStep3, @NonNull ImageView imageViewStep4,
      @NonNull View ivLineaAprobado, @NonNull View ivLineaEntregado,
      @NonNull View ivLineaFacturado, @NonNull ImageView ivPtoAprobado,
      @NonNull ImageView ivPtoEntregado, @NonNull ImageView ivPtoFacturado,
      @NonNull ImageView ivPtoIngresado, @NonNull ConstraintLayout linearLayout8,
      @NonNull ConstraintLayout linearLayout9, @NonNull LinearLayout lytDatosTransp,
      @NonNull RecyclerView rvDetalles, @NonNull TextView textView37, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull TextView textView48,
      @NonNull TextView textView50, @NonNull TextView textView52, @NonNull TextView textView54,
      @NonNull TextView textView91, @NonNull TextView tvDescChofer, @NonNull TextView tvDescCliente,
      @NonNull TextView tvDescPlaca, @NonNull TextView tvDescRuta, @NonNull TextView tvDescTipoDoc,
      @NonNull TextView tvDireccionDespacho, @NonNull TextView tvFechaPedido,
      @NonNull TextView tvNroPedido, @NonNull View view6, @NonNull View view7) {
    // The @NonNull annotations are not enforced at run time. Every argument is non-null only
    // because bind throws before reaching this constructor when any lookup returns null.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.floating = floating;
    this.floatingExpand = floatingExpand;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.imageView34 = imageView34;
    this.imageView36 = imageView36;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.imageView50 = imageView50;
    this.imageView51 = imageView51;
    this.imageView90 = imageView90;
    this.imageViewStep1 = imageViewStep1;
    this.imageViewStep2 = imageViewStep2;
    this.imageViewStep3 = imageViewStep3;
    this.imageViewStep4 = imageViewStep4;
    this.ivLineaAprobado = ivLineaAprobado;
    this.ivLineaEntregado = ivLineaEntregado;
    this.ivLineaFacturado = ivLineaFacturado;
    this.ivPtoAprobado = ivPtoAprobado;
    this.ivPtoEntregado = ivPtoEntregado;
    this.ivPtoFacturado = ivPtoFacturado;
    this.ivPtoIngresado = ivPtoIngresado;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.lytDatosTransp = lytDatosTransp;
    this.rvDetalles = rvDetalles;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView91 = textView91;
    this.tvDescChofer = tvDescChofer;
    this.tvDescCliente = tvDescCliente;
    this.tvDescPlaca = tvDescPlaca;
    this.tvDescRuta = tvDescRuta;
    this.tvDescTipoDoc = tvDescTipoDoc;
    this.tvDireccionDespacho = tvDireccionDespacho;
    this.tvFechaPedido = tvFechaPedido;
    this.tvNroPedido = tvNroPedido;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the stored root, the same object as coordinatorLayout. This is the view to place in a
   * hierarchy; the other fields are all inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated detached and without parent-derived
   * layout params, so the root element's layout_width and layout_height take effect only once it
   * is added to a parent that supplies params.
   */
  @NonNull
  public static FragmentDetallePedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent may be null and only affects layout params.
   */
  @NonNull
  public static FragmentDetallePedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
    // LayoutInflater build layout params from the root element's attributes. Attaching here would
    // make inflate return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_detalle_pedido, parent, false);
    // The view is added before bind runs. If bind then throws for a missing view, the inflated
    // tree has already been attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the inflated root, so a layout edit that drops a required id surfaces
    // here as an exception, not as a null field later.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on one from inflate.
   * findViewById checks the root itself and all its descendants, so a view nested several levels
   * deep is still found.
   */
  @NonNull
  public static FragmentDetallePedidoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block gives every failed lookup a single exit. Each null check breaks out while
    // id still holds the failing resource id, skips the return, and reaches the exception at the
    // end. Order decides the report: with guideline14 and textView37 both absent, the message
    // names guideline14 because it is checked first.
    missingId: {
      // The cast comes before any id is assigned. A root of the wrong class therefore throws
      // ClassCastException, never the missing-view NullPointerException, which would read an unset
      // id.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      // The three included layouts are resolved first, in the order customToolbar, floating,
      // floating_expand. A missing include is reported before any guideline, image or text view.
      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // This only checks that the included root exists. Whatever that binding requires of its own
      // children is checked inside its bind, which may throw its own exception first.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.floating;
      View floating = rootView.findViewById(id);
      if (floating == null) {
        break missingId;
      }
      IncludeCustomFloatingExpandBinding binding_floating = IncludeCustomFloatingExpandBinding.bind(floating);

      id = R.id.floating_expand;
      View floatingExpand = rootView.findViewById(id);
      if (floatingExpand == null) {
        break missingId;
      }
      IncludeFloatingExpandBinding binding_floatingExpand = IncludeFloatingExpandBinding.bind(floatingExpand);

      // Every section sets id before the lookup, which keeps the value current when the null check
      // breaks out. Moving the assignment after findViewById would report the previous section's
      // id.
      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = rootView.findViewById(id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = rootView.findViewById(id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      // Same inferred-type lookup as the guidelines. If ImageView is replaced with a subclass such
      // as a custom view, the assignment still succeeds. Replacing it with an unrelated class
      // fails with a cast error.
      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = rootView.findViewById(id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = rootView.findViewById(id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView90;
      ImageView imageView90 = rootView.findViewById(id);
      if (imageView90 == null) {
        break missingId;
      }

      id = R.id.imageViewStep1;
      ImageView imageViewStep1 = rootView.findViewById(id);
      if (imageViewStep1 == null) {
        break missingId;
      }

      id = R.id.imageViewStep2;
      ImageView imageViewStep2 = rootView.findViewById(id);
      if (imageViewStep2 == null) {
        break missingId;
      }

      id = R.id.imageViewStep3;
      ImageView imageViewStep3 = rootView.findViewById(id);
      if (imageViewStep3 == null) {
        break missingId;
      }

      id = R.id.imageViewStep4;
      ImageView imageViewStep4 = rootView.findViewById(id);
      if (imageViewStep4 == null) {
        break missingId;
      }

      // Accepts any View subclass under this id, so the XML element can change type freely without
      // affecting binding.
      id = R.id.ivLineaAprobado;
      View ivLineaAprobado = rootView.findViewById(id);
      if (ivLineaAprobado == null) {
        break missingId;
      }

      id = R.id.ivLineaEntregado;
      View ivLineaEntregado = rootView.findViewById(id);
      if (ivLineaEntregado == null) {
        break missingId;
      }

      id = R.id.ivLineaFacturado;
      View ivLineaFacturado = rootView.findViewById(id);
      if (ivLineaFacturado == null) {
        break missingId;
      }

      id = R.id.ivPtoAprobado;
      ImageView ivPtoAprobado = rootView.findViewById(id);
      if (ivPtoAprobado == null) {
        break missingId;
      }

      id = R.id.ivPtoEntregado;
      ImageView ivPtoEntregado = rootView.findViewById(id);
      if (ivPtoEntregado == null) {
        break missingId;
      }

      id = R.id.ivPtoFacturado;
      ImageView ivPtoFacturado = rootView.findViewById(id);
      if (ivPtoFacturado == null) {
        break missingId;
      }

      id = R.id.ivPtoIngresado;
      ImageView ivPtoIngresado = rootView.findViewById(id);
      if (ivPtoIngresado == null) {
        break missingId;
      }

      // The local is typed ConstraintLayout, so this id must name a ConstraintLayout or a subclass
      // of it in the layout.
      id = R.id.linearLayout8;
      ConstraintLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      ConstraintLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The resource id keeps its underscore, while the variable and field drop it. A rename in
      // the layout must change this R.id reference.
      id = R.id.lyt_datosTransp;
      LinearLayout lytDatosTransp = rootView.findViewById(id);
      if (lytDatosTransp == null) {
        break missingId;
      }

      // Only presence and type are checked. An empty RecyclerView with no adapter is accepted.
      id = R.id.rvDetalles;
      RecyclerView rvDetalles = rootView.findViewById(id);
      if (rvDetalles == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      // The tvDesc group and the views after it follow the same pattern. Each must exist as a
      // TextView somewhere under the root, and the first absent one in this order is the one
      // reported.
      id = R.id.tvDescChofer;
      TextView tvDescChofer = rootView.findViewById(id);
      if (tvDescChofer == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = rootView.findViewById(id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvDescPlaca;
      TextView tvDescPlaca = rootView.findViewById(id);
      if (tvDescPlaca == null) {
        break missingId;
      }

      id = R.id.tvDescRuta;
      TextView tvDescRuta = rootView.findViewById(id);
      if (tvDescRuta == null) {
        break missingId;
      }

      id = R.id.tvDescTipoDoc;
      TextView tvDescTipoDoc = rootView.findViewById(id);
      if (tvDescTipoDoc == null) {
        break missingId;
      }

      id = R.id.tvDireccionDespacho;
      TextView tvDireccionDespacho = rootView.findViewById(id);
      if (tvDireccionDespacho == null) {
        break missingId;
      }

      id = R.id.tvFechaPedido;
      TextView tvFechaPedido = rootView.findViewById(id);
      if (tvFechaPedido == null) {
        break missingId;
      }

      id = R.id.tvNroPedido;
      TextView tvNroPedido = rootView.findViewById(id);
      if (tvNroPedido == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every field in the class
      // has a non-null view.
      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout, so both fields
      // name one object. The argument order must track the constructor's parameter list.
      return new FragmentDetallePedidoBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, binding_floating, binding_floatingExpand, guideline14, guideline15,
          guideline16, guideline17, guideline18, guideline19, guideline20, guideline21,
          guideline23, guideline24, guideline26, guideline27, guideline28, guideline29, guideline30,
          imageView34, imageView36, imageView47, imageView48, imageView49, imageView50, imageView51,
          imageView90, imageViewStep1, imageViewStep2, imageViewStep3, imageViewStep4,
          ivLineaAprobado, ivLineaEntregado, ivLineaFacturado, ivPtoAprobado, ivPtoEntregado,
          ivPtoFacturado, ivPtoIngresado, linearLayout8, linearLayout9, lytDatosTransp, rvDetalles,
          textView37, textView40, textView41, textView42, textView43, textView44, textView46,
          textView48, textView50, textView52, textView54, textView91, tvDescChofer, tvDescCliente,
          tvDescPlaca, tvDescRuta, tvDescTipoDoc, tvDireccionDespacho, tvFechaPedido, tvNroPedido,
          view6, view7);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry, so the
    // message names the view rather than showing a raw integer. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and both inflate
    // methods. Callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
