/*
 * Holds typed references to the views of the customer-information layout, including its image
 * views, contact rows, text fields and an address list. inflate inflates
 * R.layout.fragment_customer_info without attaching it, adds the view to the parent if asked, and
 * then calls bind. bind resolves each required id in a fixed order, builds the holder, or throws
 * naming the first id it cannot find. All fields are final and set once, so an instance keeps
 * pointing at the same views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.solletor.inka.preventa.util.CircleImageView;

/**
 * Built only by bind, because the constructor is private. getRoot returns the LinearLayout that
 * the caller attaches or displays.
 */
public final class FragmentCustomerInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView5;

    /**
     * Same object as rootView, filled by casting the root rather than by looking up an id.
     */
    @NonNull
    public final LinearLayout coordinatorLayout;

    /**
     * Nested binding made by IncludeToolbarDialogLayoutBinding.bind from the view found at
     * R.id.customToolbar, so it only sees views inside that included subtree.
     */
    @NonNull
    public final IncludeToolbarDialogLayoutBinding customToolbar;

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
     * Bound from R.id.ivImagen_1. The underscore in the id is dropped in this field name.
     */
    @NonNull
    public final ImageView ivImagen1;

    @NonNull
    public final ImageView ivImagenVenta;

    /**
     * Declared as the app's CircleImageView, and findViewById casts to that type. A different view
     * class at R.id.ivStatusCustomer fails with ClassCastException during bind.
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
     * Only the reference is bound. Nothing here sets an adapter or a layout manager on it.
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

    /**
     * Called only from bind, and it stores each argument as given. Many neighbouring parameters
     * are ImageView, LinearLayout or TextView, so the argument order must match bind's return
     * exactly or views get swapped without a compile error.
     */
    private FragmentCustomerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView5, @NonNull LinearLayout coordinatorLayout,
            @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView imageView11,
            @NonNull ImageView imageView7, @NonNull ImageView imageView9,
            @NonNull ImageView ivFotoLocal, @NonNull ImageView ivImagen, @NonNull ImageView ivImagen1,
            @NonNull ImageView ivImagenVenta, @NonNull CircleImageView ivStatusCustomer,
            @NonNull ImageView ivStatusPedido, @NonNull LinearLayout layoutCustomer,
            @NonNull LinearLayout layoutVenta, @NonNull LinearLayout lytEmail,
            @NonNull LinearLayout lytPhone, @NonNull LinearLayout relativeLayout1,
            @NonNull RecyclerView rvDirecciones, @NonNull TextView tvCelular,
            @NonNull TextView tvDescCliente, @NonNull TextView tvDirFacturacion,
            @NonNull TextView tvDni, @NonNull TextView tvEmail, @NonNull TextView tvLocales,
            @NonNull TextView tvRuc) {
        this.rootView = rootView;
        this.cardView5 = cardView5;
        this.coordinatorLayout = coordinatorLayout;
        this.customToolbar = customToolbar;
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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false because LayoutInflater would otherwise return parent, not the
        // layout's root that bind needs. The root is attached by hand just below.
        View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.cardView5;
            CardView cardView5 = rootView.findViewById(id);
            if (cardView5 == null) {
                break missingId;
            }

            // Runs only after cardView5 is found. A root that is not a LinearLayout fails here
            // with ClassCastException rather than with the missing-view exception.
            LinearLayout coordinatorLayout = (LinearLayout) rootView;

            id = R.id.customToolbar;
            View customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }
            // Any lookup failure inside the nested bind happens before the remaining ids of this
            // layout are checked.
            IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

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

            // Reached only when every lookup succeeded. The root is cast again and passed as both
            // rootView and coordinatorLayout.
            return new FragmentCustomerInfoBinding((LinearLayout) rootView, cardView5,
                    coordinatorLayout, binding_customToolbar, imageView11, imageView7, imageView9,
                    ivFotoLocal, ivImagen, ivImagen1, ivImagenVenta, ivStatusCustomer,
                    ivStatusPedido, layoutCustomer, layoutVenta, lytEmail, lytPhone,
                    relativeLayout1, rvDirecciones, tvCelular, tvDescCliente, tvDirFacturacion,
                    tvDni, tvEmail, tvLocales, tvRuc);
        }
        // For example, if tvDni is absent, id still holds R.id.tvDni, and the message names that
        // resource, such as com.solletor.inka:id/tvDni, even if ids later in the list are missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
