/*
 * Gives typed, final references to the views of the fragment_homev3 layout. Calls run from
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root). The layout is
 * inflated unattached and added to parent only on request. bind then looks up each required child
 * by id and passes them all to the private constructor. bind either returns a complete instance or
 * throws, so no public field of an instance is null. The layout's root LinearLayout is held both
 * as rootView and as lytParent.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentHomev3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as lytParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avanceVentas;

  @NonNull
  public final TextView cuotaTotal;

  @NonNull
  public final TextView diasAvance;

  @NonNull
  public final TextView diasTotal;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView necesidadAvance;

  @NonNull
  public final TextView necesidadTotal;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView porcentajeCuota;

  @NonNull
  public final RecyclerView rvMenuHome;

  @NonNull
  public final RecyclerView rvRutas;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titlePedidos;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvParrafoBienvenida;

  @NonNull
  public final TextView txtAnulado;

  @NonNull
  public final TextView txtAnuladoMonto;

  @NonNull
  public final TextView txtAprobado;

  @NonNull
  public final TextView txtAprobadoMonto;

  @NonNull
  public final TextView txtIngresado;

  @NonNull
  public final TextView txtIngresadoMonto;

  /**
   * Private, so bind is the only way to build an instance; it only stores references that bind has
   * already checked.
   */
  private FragmentHomev3Binding(@NonNull LinearLayout rootView, @NonNull TextView avanceVentas,
      @NonNull TextView cuotaTotal, @NonNull TextView diasAvance, @NonNull TextView diasTotal,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lytParent,
      @NonNull TextView necesidadAvance, @NonNull TextView necesidadTotal,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView porcentajeCuota,
      @NonNull RecyclerView rvMenuHome, @NonNull RecyclerView rvRutas, @NonNull TextView textView64,
      @NonNull TextView textView8, @NonNull TextView titlePedidos, @NonNull TextView tvNameUser,
      @NonNull TextView tvParrafoBienvenida, @NonNull TextView txtAnulado,
      @NonNull TextView txtAnuladoMonto, @NonNull TextView txtAprobado,
      @NonNull TextView txtAprobadoMonto, @NonNull TextView txtIngresado,
      @NonNull TextView txtIngresadoMonto) {
    this.rootView = rootView;
    this.avanceVentas = avanceVentas;
    this.cuotaTotal = cuotaTotal;
    this.diasAvance = diasAvance;
    this.diasTotal = diasTotal;
    this.linearLayout2 = linearLayout2;
    this.lytParent = lytParent;
    this.necesidadAvance = necesidadAvance;
    this.necesidadTotal = necesidadTotal;
    this.nestedScroll = nestedScroll;
    this.porcentajeCuota = porcentajeCuota;
    this.rvMenuHome = rvMenuHome;
    this.rvRutas = rvRutas;
    this.textView64 = textView64;
    this.textView8 = textView8;
    this.titlePedidos = titlePedidos;
    this.tvNameUser = tvNameUser;
    this.tvParrafoBienvenida = tvParrafoBienvenida;
    this.txtAnulado = txtAnulado;
    this.txtAnuladoMonto = txtAnuladoMonto;
    this.txtAprobado = txtAprobado;
    this.txtAprobadoMonto = txtAprobadoMonto;
    this.txtIngresado = txtIngresado;
    this.txtIngresadoMonto = txtIngresadoMonto;
  }

  /**
   * Returns the view that bind received, which is the top of this layout and the one to add to a
   * view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the root that need a parent
   * are not applied.
   */
  @NonNull
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; attaching is then done by hand, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_homev3, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view. The root must be a LinearLayout or the casts below throw
   * ClassCastException, and each required id must be found somewhere under it.
   */
  @NonNull
  public static FragmentHomev3Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path below, so the return inside is
    // reached only when all lookups succeed. For example, if rvRutas is absent, the lookups up to
    // rvMenuHome pass, id is set to R.id.rvRutas, and the message names that resource.
    missingId: {
      id = R.id.avanceVentas;
      // findViewById searches the root and its descendants. A view that has this id but is of
      // another class fails here with ClassCastException rather than counting as missing.
      TextView avanceVentas = rootView.findViewById(id);
      if (avanceVentas == null) {
        break missingId;
      }

      id = R.id.cuotaTotal;
      TextView cuotaTotal = rootView.findViewById(id);
      if (cuotaTotal == null) {
        break missingId;
      }

      id = R.id.diasAvance;
      TextView diasAvance = rootView.findViewById(id);
      if (diasAvance == null) {
        break missingId;
      }

      id = R.id.diasTotal;
      TextView diasTotal = rootView.findViewById(id);
      if (diasTotal == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // lytParent is the root itself, so it is cast rather than looked up and can never be
      // reported missing; id keeps its previous value and is not read on this step.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.necesidadAvance;
      TextView necesidadAvance = rootView.findViewById(id);
      if (necesidadAvance == null) {
        break missingId;
      }

      id = R.id.necesidadTotal;
      TextView necesidadTotal = rootView.findViewById(id);
      if (necesidadTotal == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.porcentajeCuota;
      TextView porcentajeCuota = rootView.findViewById(id);
      if (porcentajeCuota == null) {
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

      id = R.id.tvParrafoBienvenida;
      TextView tvParrafoBienvenida = rootView.findViewById(id);
      if (tvParrafoBienvenida == null) {
        break missingId;
      }

      id = R.id.txtAnulado;
      TextView txtAnulado = rootView.findViewById(id);
      if (txtAnulado == null) {
        break missingId;
      }

      id = R.id.txtAnuladoMonto;
      TextView txtAnuladoMonto = rootView.findViewById(id);
      if (txtAnuladoMonto == null) {
        break missingId;
      }

      id = R.id.txtAprobado;
      TextView txtAprobado = rootView.findViewById(id);
      if (txtAprobado == null) {
        break missingId;
      }

      id = R.id.txtAprobadoMonto;
      TextView txtAprobadoMonto = rootView.findViewById(id);
      if (txtAprobadoMonto == null) {
        break missingId;
      }

      id = R.id.txtIngresado;
      TextView txtIngresado = rootView.findViewById(id);
      if (txtIngresado == null) {
        break missingId;
      }

      id = R.id.txtIngresadoMonto;
      TextView txtIngresadoMonto = rootView.findViewById(id);
      if (txtIngresadoMonto == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null. The root is cast again for rootView, so
      // rootView and lytParent hold the same object.
      return new FragmentHomev3Binding((LinearLayout) rootView, avanceVentas, cuotaTotal,
          diasAvance, diasTotal, linearLayout2, lytParent, necesidadAvance, necesidadTotal,
          nestedScroll, porcentajeCuota, rvMenuHome, rvRutas, textView64, textView8, titlePedidos,
          tvNameUser, tvParrafoBienvenida, txtAnulado, txtAnuladoMonto, txtAprobado,
          txtAprobadoMonto, txtIngresado, txtIngresadoMonto);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
