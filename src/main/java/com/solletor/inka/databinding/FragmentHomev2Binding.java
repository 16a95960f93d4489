/*
 * Binds the fragment_homev2 layout into one object with thirty-three public, final, typed view
 * fields, one of which, lytParent, is the root itself. Both inflate overloads build the tree and
 * then hand it to bind, which is also usable on a tree inflated elsewhere. bind looks up each
 * required id under the root in field order and builds the object only when every lookup succeeds.
 * A missing view aborts with a NullPointerException that names its resource, so callers never
 * receive a partly filled binding.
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

import com.solletor.inka.R;

public final class FragmentHomev2Binding implements ViewBinding {
  /**
   * Same LinearLayout as lytParent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView ivClose;

  /**
   * The ivStatus images, the lytPedidos layouts and the text and Monto fields share the suffixes
   * Anulado, Aprobado and Ingresado. Renaming or removing one of these ids in the layout means
   * changing its field, its constructor parameter and its lookup in bind together.
   */
  @NonNull
  public final ImageView ivStatusAnulado;

  @NonNull
  public final ImageView ivStatusAprobado;

  @NonNull
  public final ImageView ivStatusIngresado;

  @NonNull
  public final LinearLayout layoutPedidos;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lytHeaderHome;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final LinearLayout lytPedidosAnulado;

  @NonNull
  public final LinearLayout lytPedidosAprobado;

  @NonNull
  public final LinearLayout lytPedidosIngresado;

  /**
   * findViewById is generic and the cast happens on assignment in bind, so an id attached to a
   * view of another class fails there with ClassCastException rather than yielding null.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvMenuHome;

  @NonNull
  public final RecyclerView rvRutas;

  @NonNull
  public final TextView textAnulado;

  @NonNull
  public final TextView textAnuladoMonto;

  @NonNull
  public final TextView textAprobado;

  @NonNull
  public final TextView textAprobadoMonto;

  @NonNull
  public final TextView textIngresado;

  @NonNull
  public final TextView textIngresadoMonto;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titlePedidos;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvParrafoAvance;

  @NonNull
  public final TextView tvParrafoBienvenida;

  @NonNull
  public final TextView tvParrafoCuota;

  @NonNull
  public final TextView tvParrafoDias;

  @NonNull
  public final TextView tvParrafoNecesidad;

  @NonNull
  public final TextView tvParrafoPorcentajeCuota;

  /**
   * Reached only from bind once every lookup has succeeded. Parameter order mirrors field order,
   * so a new view must be inserted at the same position in the parameter list, the assignments and
   * the call in bind.
   */
  private FragmentHomev2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView41, @NonNull ImageView ivClose,
      @NonNull ImageView ivStatusAnulado, @NonNull ImageView ivStatusAprobado,
      @NonNull ImageView ivStatusIngresado, @NonNull LinearLayout layoutPedidos,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lytHeaderHome,
      @NonNull LinearLayout lytParent, @NonNull LinearLayout lytPedidosAnulado,
      @NonNull LinearLayout lytPedidosAprobado, @NonNull LinearLayout lytPedidosIngresado,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvMenuHome,
      @NonNull RecyclerView rvRutas, @NonNull TextView textAnulado,
      @NonNull TextView textAnuladoMonto, @NonNull TextView textAprobado,
      @NonNull TextView textAprobadoMonto, @NonNull TextView textIngresado,
      @NonNull TextView textIngresadoMonto, @NonNull TextView textView29,
      @NonNull TextView textView64, @NonNull TextView textView8, @NonNull TextView titlePedidos,
      @NonNull TextView tvNameUser, @NonNull TextView tvParrafoAvance,
      @NonNull TextView tvParrafoBienvenida, @NonNull TextView tvParrafoCuota,
      @NonNull TextView tvParrafoDias, @NonNull TextView tvParrafoNecesidad,
      @NonNull TextView tvParrafoPorcentajeCuota) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView41 = imageView41;
    this.ivClose = ivClose;
    this.ivStatusAnulado = ivStatusAnulado;
    this.ivStatusAprobado = ivStatusAprobado;
    this.ivStatusIngresado = ivStatusIngresado;
    this.layoutPedidos = layoutPedidos;
    this.linearLayout2 = linearLayout2;
    this.lytHeaderHome = lytHeaderHome;
    this.lytParent = lytParent;
    this.lytPedidosAnulado = lytPedidosAnulado;
    this.lytPedidosAprobado = lytPedidosAprobado;
    this.lytPedidosIngresado = lytPedidosIngresado;
    this.nestedScroll = nestedScroll;
    this.rvMenuHome = rvMenuHome;
    this.rvRutas = rvRutas;
    this.textAnulado = textAnulado;
    this.textAnuladoMonto = textAnuladoMonto;
    this.textAprobado = textAprobado;
    this.textAprobadoMonto = textAprobadoMonto;
    this.textIngresado = textIngresado;
    this.textIngresadoMonto = textIngresadoMonto;
    this.textView29 = textView29;
    this.textView64 = textView64;
    this.textView8 = textView8;
    this.titlePedidos = titlePedidos;
    this.tvNameUser = tvNameUser;
    this.tvParrafoAvance = tvParrafoAvance;
    this.tvParrafoBienvenida = tvParrafoBienvenida;
    this.tvParrafoCuota = tvParrafoCuota;
    this.tvParrafoDias = tvParrafoDias;
    this.tvParrafoNecesidad = tvParrafoNecesidad;
    this.tvParrafoPorcentajeCuota = tvParrafoPorcentajeCuota;
  }

  /**
   * ViewBinding declares getRoot as returning View; this narrower return type lets callers use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself if it needs one.
   */
  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building the root's layout params; attaching is
    // kept false here and handled below.
    View root = inflater.inflate(R.layout.fragment_homev2, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; both inflate overloads also end here, so every path applies
   * the same checks.
   */
  @NonNull
  public static FragmentHomev2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step writes id before its lookup, so after a break id holds the view that was not
    // found. Views are checked in field order, so if both ivClose and tvNameUser are missing, the
    // message names ivClose.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatusAnulado;
      ImageView ivStatusAnulado = rootView.findViewById(id);
      if (ivStatusAnulado == null) {
        break missingId;
      }

      id = R.id.ivStatusAprobado;
      ImageView ivStatusAprobado = rootView.findViewById(id);
      if (ivStatusAprobado == null) {
        break missingId;
      }

      id = R.id.ivStatusIngresado;
      ImageView ivStatusIngresado = rootView.findViewById(id);
      if (ivStatusIngresado == null) {
        break missingId;
      }

      id = R.id.layoutPedidos;
      LinearLayout layoutPedidos = rootView.findViewById(id);
      if (layoutPedidos == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lytHeaderHome;
      LinearLayout lytHeaderHome = rootView.findViewById(id);
      if (lytHeaderHome == null) {
        break missingId;
      }

      // lytParent needs no lookup because it is the root. The cast requires the layout's top
      // element to be a LinearLayout and otherwise throws ClassCastException before any later
      // lookup runs.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.lytPedidosAnulado;
      LinearLayout lytPedidosAnulado = rootView.findViewById(id);
      if (lytPedidosAnulado == null) {
        break missingId;
      }

      id = R.id.lytPedidosAprobado;
      LinearLayout lytPedidosAprobado = rootView.findViewById(id);
      if (lytPedidosAprobado == null) {
        break missingId;
      }

      id = R.id.lytPedidosIngresado;
      LinearLayout lytPedidosIngresado = rootView.findViewById(id);
      if (lytPedidosIngresado == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so a required view may sit at any
      // depth, including inside another container.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvMenuHome;
      RecyclerView rvMenuHome = rootView.findViewById(id);
      if (rvMenuHome == null) {
        break missingId;
      }

      id = R.id.rvRutas;
      RecyclerView rvRutas = rootView.findViewById(id);
      if (rvRutas == null) {
        break missingId;
      }

      // Each label is checked before its Monto partner, so a layout missing both textAnulado and
      // textAnuladoMonto reports textAnulado.
      id = R.id.textAnulado;
      TextView textAnulado = rootView.findViewById(id);
      if (textAnulado == null) {
        break missingId;
      }

      id = R.id.textAnuladoMonto;
      TextView textAnuladoMonto = rootView.findViewById(id);
      if (textAnuladoMonto == null) {
        break missingId;
      }

      id = R.id.textAprobado;
      TextView textAprobado = rootView.findViewById(id);
      if (textAprobado == null) {
        break missingId;
      }

      id = R.id.textAprobadoMonto;
      TextView textAprobadoMonto = rootView.findViewById(id);
      if (textAprobadoMonto == null) {
        break missingId;
      }

      id = R.id.textIngresado;
      TextView textIngresado = rootView.findViewById(id);
      if (textIngresado == null) {
        break missingId;
      }

      id = R.id.textIngresadoMonto;
      TextView textIngresadoMonto = rootView.findViewById(id);
      if (textIngresadoMonto == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titlePedidos;
      TextView titlePedidos = rootView.findViewById(id);
      if (titlePedidos == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      TextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      // All six tvParrafo views are required, and dropping any one of them from the layout makes
      // bind throw.
      id = R.id.tvParrafoAvance;
      TextView tvParrafoAvance = rootView.findViewById(id);
      if (tvParrafoAvance == null) {
        break missingId;
      }

      id = R.id.tvParrafoBienvenida;
      TextView tvParrafoBienvenida = rootView.findViewById(id);
      if (tvParrafoBienvenida == null) {
        break missingId;
      }

      id = R.id.tvParrafoCuota;
      TextView tvParrafoCuota = rootView.findViewById(id);
      if (tvParrafoCuota == null) {
        break missingId;
      }

      id = R.id.tvParrafoDias;
      TextView tvParrafoDias = rootView.findViewById(id);
      if (tvParrafoDias == null) {
        break missingId;
      }

      id = R.id.tvParrafoNecesidad;
      TextView tvParrafoNecesidad = rootView.findViewById(id);
      if (tvParrafoNecesidad == null) {
        break missingId;
      }

      id = R.id.tvParrafoPorcentajeCuota;
      TextView tvParrafoPorcentajeCuota = rootView.findViewById(id);
      if (tvParrafoPorcentajeCuota == null) {
        break missingId;
      }

      // lytParent and the first argument are the same object, the root cast once more to
      // LinearLayout.
      return new FragmentHomev2Binding((LinearLayout) rootView, imageView, imageView41, ivClose,
          ivStatusAnulado, ivStatusAprobado, ivStatusIngresado, layoutPedidos, linearLayout2,
          lytHeaderHome, lytParent, lytPedidosAnulado, lytPedidosAprobado, lytPedidosIngresado,
          nestedScroll, rvMenuHome, rvRutas, textAnulado, textAnuladoMonto, textAprobado,
          textAprobadoMonto, textIngresado, textIngresadoMonto, textView29, textView64, textView8,
          titlePedidos, tvNameUser, tvParrafoAvance, tvParrafoBienvenida, tvParrafoCuota,
          tvParrafoDias, tvParrafoNecesidad, tvParrafoPorcentajeCuota);
    }
    // getResourceName gives a package:type/entry string such as com.solletor.inka:id/tvNameUser.
    // The failure is thrown as a NullPointerException instead of returning null, so no caller gets
    // a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
