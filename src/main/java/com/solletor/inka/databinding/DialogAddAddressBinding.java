/*
 * Gives typed access to the 28 views of the dialog_add_address layout, among them a RecyclerView
 * and a CircleImageView. Both inflate overloads create the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up every child in a fixed order and builds the binding
 * only when all of them are found. The root must be a LinearLayout and is also exposed as
 * coordinatorLayout. If a lookup fails, binding stops with a NullPointerException naming the first
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.solletor.inka.preventa.util.CircleImageView;

/**
 * View binding for the view resource file <code>layout/dialog_add_address.xml</code>.
 */
public final class DialogAddAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as coordinatorLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final ConstraintLayout btnNo;

  @NonNull
  public final ConstraintLayout btnYes;

  @NonNull
  public final CardView cardView5;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivFotoLocal;

  @NonNull
  public final ImageView ivImagen;

  /**
   * Bound to R.id.ivImagen_1; it is a separate view from ivImagen.
   */
  @NonNull
  public final ImageView ivImagen1;

  @NonNull
  public final ImageView ivImagenVenta;

  /**
   * Typed as the project's CircleImageView, so the view with that id must be an instance of it.
   */
  @NonNull
  public final CircleImageView ivStatusCustomer;

  @NonNull
  public final ImageView ivStatusPedido;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final LinearLayout layoutVenta;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytPhone;

  @NonNull
  public final LinearLayout relativeLayout1;

  /**
   * Only located here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDirecciones;

  @NonNull
  public final TextView tvCelular;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvDirFacturacion;

  @NonNull
  public final TextView tvDni;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocales;

  @NonNull
  public final TextView tvRuc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private DialogAddAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCerrar,
      @NonNull ConstraintLayout btnNo, @NonNull ConstraintLayout btnYes,
      @NonNull CardView cardView5, @NonNull LinearLayout coordinatorLayout,
      @NonNull ImageView imageView11, @NonNull ImageView imageView7, @NonNull ImageView imageView9,
      @NonNull ImageView ivFotoLocal, @NonNull ImageView ivImagen, @NonNull ImageView ivImagen1,
      @NonNull ImageView ivImagenVenta, @NonNull CircleImageView ivStatusCustomer,
      @NonNull ImageView ivStatusPedido, @NonNull LinearLayout layoutCustomer,
      @NonNull LinearLayout layoutVenta, @NonNull LinearLayout lytEmail,
      @NonNull LinearLayout lytPhone, @NonNull LinearLayout relativeLayout1,
      @NonNull RecyclerView rvDirecciones, @NonNull TextView tvCelular,
      @NonNull TextView tvDescCliente, @NonNull TextView tvDirFacturacion, @NonNull TextView tvDni,
      @NonNull TextView tvEmail, @NonNull TextView tvLocales, @NonNull TextView tvRuc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardView5 = cardView5;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView11 = imageView11;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.ivFotoLocal = ivFotoLocal;
    this.ivImagen = ivImagen;
    this.ivImagen1 = ivImagen1;
    this.ivImagenVenta = ivImagenVenta;
    this.ivStatusCustomer = ivStatusCustomer;
    this.ivStatusPedido = ivStatusPedido;
    this.layoutCustomer = layoutCustomer;
    this.layoutVenta = layoutVenta;
    this.lytEmail = lytEmail;
    this.lytPhone = lytPhone;
    this.relativeLayout1 = relativeLayout1;
    this.rvDirecciones = rvDirecciones;
    this.tvCelular = tvCelular;
    this.tvDescCliente = tvDescCliente;
    this.tvDirFacturacion = tvDirFacturacion;
    this.tvDni = tvDni;
    this.tvEmail = tvEmail;
    this.tvLocales = tvLocales;
    this.tvRuc = tvRuc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the XML root are not applied; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.dialog_add_address, parent, false);
    // parent is @Nullable, but a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAddressBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that returned null.
    int id;
    // A labeled block: any null lookup breaks to the error path after it, so only the first
    // missing view is reported, in the order the lookups appear.
    missingId: {
      id = R.id.btnCerrar;
      // findViewById is generic and the cast happens at this assignment, so a view whose id
      // matches but whose type differs throws ClassCastException instead of taking the
      // missing-view path.
      ImageView btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnNo;
      ConstraintLayout btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ConstraintLayout btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-id exception.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivFotoLocal;
      ImageView ivFotoLocal = rootView.findViewById(id);
      if (ivFotoLocal == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      // The resource id has an underscore that the field name ivImagen1 drops.
      id = R.id.ivImagen_1;
      ImageView ivImagen1 = rootView.findViewById(id);
      if (ivImagen1 == null) {
        break missingId;
      }

      id = R.id.ivImagenVenta;
      ImageView ivImagenVenta = rootView.findViewById(id);
      if (ivImagenVenta == null) {
        break missingId;
      }

      id = R.id.ivStatusCustomer;
      // Needs the view with this id to be a CircleImageView, or the assignment throws
      // ClassCastException.
      CircleImageView ivStatusCustomer = rootView.findViewById(id);
      if (ivStatusCustomer == null) {
        break missingId;
      }

      id = R.id.ivStatusPedido;
      ImageView ivStatusPedido = rootView.findViewById(id);
      if (ivStatusPedido == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      LinearLayout layoutCustomer = rootView.findViewById(id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layoutVenta;
      LinearLayout layoutVenta = rootView.findViewById(id);
      if (layoutVenta == null) {
        break missingId;
      }

      id = R.id.lytEmail;
      LinearLayout lytEmail = rootView.findViewById(id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lytPhone;
      LinearLayout lytPhone = rootView.findViewById(id);
      if (lytPhone == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rvDirecciones;
      // A plain lookup; the list's contents and adapter are left to the caller.
      RecyclerView rvDirecciones = rootView.findViewById(id);
      if (rvDirecciones == null) {
        break missingId;
      }

      id = R.id.tvCelular;
      TextView tvCelular = rootView.findViewById(id);
      if (tvCelular == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = rootView.findViewById(id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvDirFacturacion;
      TextView tvDirFacturacion = rootView.findViewById(id);
      if (tvDirFacturacion == null) {
        break missingId;
      }

      id = R.id.tvDni;
      TextView tvDni = rootView.findViewById(id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLocales;
      TextView tvLocales = rootView.findViewById(id);
      if (tvLocales == null) {
        break missingId;
      }

      id = R.id.tvRuc;
      TextView tvRuc = rootView.findViewById(id);
      if (tvRuc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments are matched by position, and many adjacent ones share a type (ImageView,
      // LinearLayout, TextView), so a reordering would compile but bind fields to the wrong views.
      return new DialogAddAddressBinding((LinearLayout) rootView, btnCerrar, btnNo, btnYes,
          cardView5, coordinatorLayout, imageView11, imageView7, imageView9, ivFotoLocal, ivImagen,
          ivImagen1, ivImagenVenta, ivStatusCustomer, ivStatusPedido, layoutCustomer, layoutVenta,
          lytEmail, lytPhone, relativeLayout1, rvDirecciones, tvCelular, tvDescCliente,
          tvDirFacturacion, tvDni, tvEmail, tvLocales, tvRuc, txtTitle);
    }
    // Converts the id of the failed lookup into its full resource name, e.g. one ending in
    // id/rvDirecciones, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
