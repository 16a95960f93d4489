/*
 * Gives typed access to the views of the third customer-creation form layout: address text fields,
 * a location field, a photo, status images, two step progress bars and many dropdown selectors. A
 * caller either calls inflate, which builds the layout and hands its new root to bind, or calls
 * bind directly with a root view it inflated itself. bind looks up each required child by id and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * passes every view it found to the private constructor. The resulting object holds only final
 * references, so it stays tied to the one view tree it was bound to, and getRoot returns that
 * tree's top LinearLayout.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.solletor.inka.preventa.util.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kofigyan.stateprogressbar.StateProgressBar;

/**
 * Formulario paso 3 de creación de cliente: dirección, geolocalización y selectores.
 */
public final class FragmentCreateCustomerThreeBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot. It is the same object as coordinatorLayout,
     * because bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as ConstraintLayout rather than as a button class, so only View and ConstraintLayout
     * methods are available on it without a cast.
     */
    @NonNull
    public final ConstraintLayout btnNext;
    @NonNull
    public final ImageButton btnSearchRuta;
    /**
     * Uses the app's own CircleImageView class from its util package. The layout element with this
     * id must be that class or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final CircleImageView circleImageView3;
    @NonNull
    public final LinearLayout containerDatosDir;
    @NonNull
    public final LinearLayout containerDirFoto;
    /**
     * Not found by id. bind casts the root view itself and stores it here, so changes made through
     * this field affect the whole root.
     */
    @NonNull
    public final LinearLayout coordinatorLayout;
    /**
     * Holds the included toolbar's own binding object, not a View. The toolbar's child views are
     * reached through that binding.
     */
    @NonNull
    public final IncludeToolbarDialogLayoutBinding customToolbar;
    /**
     * Each edit field below is paired with a TextInputLayout wrapper further down, and the two are
     * separate views with separate ids. Text is read from the edit field, while hint and error
     * display belong to the wrapper.
     */
    @NonNull
    public final TextInputEditText editAddressGenerate;
    @NonNull
    public final TextInputEditText editGeo;
    @NonNull
    public final TextInputEditText editKm;
    @NonNull
    public final TextInputEditText editLote;
    @NonNull
    public final TextInputEditText editManzana;
    @NonNull
    public final TextInputEditText editNameConjHab;
    @NonNull
    public final TextInputEditText editNameInterior;
    @NonNull
    public final TextInputEditText editNameUrb;
    @NonNull
    public final TextInputEditText editNameVia;
    @NonNull
    public final TextInputEditText editNameZonaComercial;
    @NonNull
    public final TextInputEditText editNumero;
    @NonNull
    public final TextInputEditText editPiso;
    @NonNull
    public final TextInputEditText editReference;
    @NonNull
    public final ImageView ivFotoLocal;
    @NonNull
    public final CircleImageView ivStatusCustomer;
    /**
     * Wrapper for editAddressGenerate. The edit field and its wrapper are both required, so
     * removing either one from the layout makes bind throw.
     */
    @NonNull
    public final TextInputLayout layoutAddressGenerate;
    @NonNull
    public final LinearLayout layoutCanal;
    @NonNull
    public final LinearLayout layoutDivision;
    @NonNull
    public final LinearLayout layoutEmpresa;
    @NonNull
    public final TextInputLayout layoutGeo;
    @NonNull
    public final LinearLayout layoutHeaderVendedor;
    @NonNull
    public final TextInputLayout layoutKm;
    @NonNull
    public final TextInputLayout layoutLote;
    @NonNull
    public final TextInputLayout layoutManzana;
    @NonNull
    public final TextInputLayout layoutNameConjHab;
    @NonNull
    public final TextInputLayout layoutNameInterior;
    @NonNull
    public final TextInputLayout layoutNameUrb;
    @NonNull
    public final TextInputLayout layoutNameVia;
    @NonNull
    public final TextInputLayout layoutNameZonaComercial;
    @NonNull
    public final TextInputLayout layoutNumero;
    @NonNull
    public final TextInputLayout layoutPiso;
    @NonNull
    public final TextInputLayout layoutReference;
    @NonNull
    public final LinearLayout layoutSede;
    @NonNull
    public final LinearLayout layoutVendedor;
    /**
     * Each Spinner is stored exactly as found. This class sets no adapter or selection, so a
     * spinner holds only what the layout declares until other code fills it.
     */
    @NonNull
    public final Spinner selectCanal;
    @NonNull
    public final Spinner selectConjHab;
    @NonNull
    public final Spinner selectDepartamento;
    @NonNull
    public final Spinner selectDistrito;
    @NonNull
    public final Spinner selectDivision;
    @NonNull
    public final Spinner selectEmpresa;
    @NonNull
    public final Spinner selectGiroBusiness;
    @NonNull
    public final Spinner selectInterior;
    @NonNull
    public final Spinner selectListPrecio;
    @NonNull
    public final Spinner selectProvincia;
    @NonNull
    public final Spinner selectRuta;
    @NonNull
    public final Spinner selectSede;
    @NonNull
    public final Spinner selectTipoVia;
    @NonNull
    public final Spinner selectTypeClient;
    @NonNull
    public final Spinner selectUrbanizacion;
    @NonNull
    public final Spinner selectVendedor;
    @NonNull
    public final Spinner selectZonaCom;
    /**
     * This bar and stepProgressBarCustomerEdit are both required by bind. This class sets no
     * visibility on either, so which one shows is decided elsewhere, yet neither may be left out
     * of the layout.
     */
    @NonNull
    public final StateProgressBar stepProgressBarCustomer;
    @NonNull
    public final StateProgressBar stepProgressBarCustomerEdit;
    /**
     * Despite its text-like name, this is a ConstraintLayout, and bind casts it to that type. A
     * TextView with this id would fail that cast.
     */
    @NonNull
    public final ConstraintLayout textTotalDias;
    @NonNull
    public final TextView txtDireccionDespacho;
    @NonNull
    public final TextView txtGuardar;

    /**
     * Private, so instances come only from bind, which breaks out before reaching the constructor
     * if any lookup returned null. The constructor itself does no checks and only stores the
     * references.
     */
    private FragmentCreateCustomerThreeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout btnNext, @NonNull ImageButton btnSearchRuta,
            @NonNull CircleImageView circleImageView3, @NonNull LinearLayout containerDatosDir,
            @NonNull LinearLayout containerDirFoto, @NonNull LinearLayout coordinatorLayout,
            @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
            @NonNull TextInputEditText editAddressGenerate, @NonNull TextInputEditText editGeo,
            @NonNull TextInputEditText editKm, @NonNull TextInputEditText editLote,
            @NonNull TextInputEditText editManzana, @NonNull TextInputEditText editNameConjHab,
            @NonNull TextInputEditText editNameInterior, @NonNull TextInputEditText editNameUrb,
            @NonNull TextInputEditText editNameVia, @NonNull TextInputEditText editNameZonaComercial,
            @NonNull TextInputEditText editNumero, @NonNull TextInputEditText editPiso,
            @NonNull TextInputEditText editReference, @NonNull ImageView ivFotoLocal,
            @NonNull CircleImageView ivStatusCustomer,
            @NonNull TextInputLayout layoutAddressGenerate, @NonNull LinearLayout layoutCanal,
            @NonNull LinearLayout layoutDivision, @NonNull LinearLayout layoutEmpresa,
            @NonNull TextInputLayout layoutGeo, @NonNull LinearLayout layoutHeaderVendedor,
            @NonNull TextInputLayout layoutKm, @NonNull TextInputLayout layoutLote,
            @NonNull TextInputLayout layoutManzana, @NonNull TextInputLayout layoutNameConjHab,
            @NonNull TextInputLayout layoutNameInterior, @NonNull TextInputLayout layoutNameUrb,
            @NonNull TextInputLayout layoutNameVia,
            @NonNull TextInputLayout layoutNameZonaComercial, @NonNull TextInputLayout layoutNumero,
            @NonNull TextInputLayout layoutPiso, @NonNull TextInputLayout layoutReference,
            @NonNull LinearLayout layoutSede, @NonNull LinearLayout layoutVendedor,
            @NonNull Spinner selectCanal, @NonNull Spinner selectConjHab,
            @NonNull Spinner selectDepartamento, @NonNull Spinner selectDistrito,
            @NonNull Spinner selectDivision, @NonNull Spinner selectEmpresa,
            @NonNull Spinner selectGiroBusiness, @NonNull Spinner selectInterior,
            @NonNull Spinner selectListPrecio, @NonNull Spinner selectProvincia,
            @NonNull Spinner selectRuta, @NonNull Spinner selectSede, @NonNull Spinner selectTipoVia,
            @NonNull Spinner selectTypeClient, @NonNull Spinner selectUrbanizacion,
            @NonNull Spinner selectVendedor, @NonNull Spinner selectZonaCom,
            @NonNull StateProgressBar stepProgressBarCustomer,
            @NonNull StateProgressBar stepProgressBarCustomerEdit,
            @NonNull ConstraintLayout textTotalDias, @NonNull TextView txtDireccionDespacho,
            @NonNull TextView txtGuardar) {
        // Every field is final, so the binding keeps pointing at these views for its whole life,
        // even if they are later detached or replaced in the tree.
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSearchRuta = btnSearchRuta;
        this.circleImageView3 = circleImageView3;
        this.containerDatosDir = containerDatosDir;
        this.containerDirFoto = containerDirFoto;
        this.coordinatorLayout = coordinatorLayout;
        this.customToolbar = customToolbar;
        this.editAddressGenerate = editAddressGenerate;
        this.editGeo = editGeo;
        this.editKm = editKm;
        this.editLote = editLote;
        this.editManzana = editManzana;
        this.editNameConjHab = editNameConjHab;
        this.editNameInterior = editNameInterior;
        this.editNameUrb = editNameUrb;
        this.editNameVia = editNameVia;
        this.editNameZonaComercial = editNameZonaComercial;
        this.editNumero = editNumero;
        this.editPiso = editPiso;
        this.editReference = editReference;
        this.ivFotoLocal = ivFotoLocal;
        this.ivStatusCustomer = ivStatusCustomer;
        this.layoutAddressGenerate = layoutAddressGenerate;
        this.layoutCanal = layoutCanal;
        this.layoutDivision = layoutDivision;
        this.layoutEmpresa = layoutEmpresa;
        this.layoutGeo = layoutGeo;
        this.layoutHeaderVendedor = layoutHeaderVendedor;
        this.layoutKm = layoutKm;
        this.layoutLote = layoutLote;
        this.layoutManzana = layoutManzana;
        this.layoutNameConjHab = layoutNameConjHab;
        this.layoutNameInterior = layoutNameInterior;
        this.layoutNameUrb = layoutNameUrb;
        this.layoutNameVia = layoutNameVia;
        this.layoutNameZonaComercial = layoutNameZonaComercial;
        this.layoutNumero = layoutNumero;
        this.layoutPiso = layoutPiso;
        this.layoutReference = layoutReference;
        this.layoutSede = layoutSede;
        this.layoutVendedor = layoutVendedor;
        this.selectCanal = selectCanal;
        this.selectConjHab = selectConjHab;
        this.selectDepartamento = selectDepartamento;
        this.selectDistrito = selectDistrito;
        this.selectDivision = selectDivision;
        this.selectEmpresa = selectEmpresa;
        this.selectGiroBusiness = selectGiroBusiness;
        this.selectInterior = selectInterior;
        this.selectListPrecio = selectListPrecio;
        this.selectProvincia = selectProvincia;
        this.selectRuta = selectRuta;
        this.selectSede = selectSede;
        this.selectTipoVia = selectTipoVia;
        this.selectTypeClient = selectTypeClient;
        this.selectUrbanizacion = selectUrbanizacion;
        this.selectVendedor = selectVendedor;
        this.selectZonaCom = selectZonaCom;
        this.stepProgressBarCustomer = stepProgressBarCustomer;
        this.stepProgressBarCustomerEdit = stepProgressBarCustomerEdit;
        this.textTotalDias = textTotalDias;
        this.txtDireccionDespacho = txtDireccionDespacho;
        this.txtGuardar = txtGuardar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as coordinatorLayout. Implementing ViewBinding lets generic code
        // obtain the root without knowing this type.
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. The root then gets no layout params
     * from a container until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentCreateCustomerThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateCustomerThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // attachToRoot is always false here, so the returned view is the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_create_customer_three, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view added to parent above stays attached even if bind then throws for a missing id.
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView must be the top element of this layout, since it is
     * cast to LinearLayout and every id is searched beneath it. Lookups run in a fixed order, and
     * the first absent id in that order is the one reported.
     */
    @NonNull
    public static FragmentCreateCustomerThreeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its value survives a break and still names
        // the view that was not found.
        int id;
        // The labeled block serves as an early exit. Any failed lookup breaks to the shared throw
        // after the block, the success path ends in the return inside it, and the code after the
        // block runs only on failure.
        missingId: {
            // id is assigned before each findViewById, not after, so that on a break it already
            // holds the id of the view that was missing.
            id = R.id.btnNext;
            // findViewById searches rootView and its whole subtree, so a view nested at any depth
            // is found. If two views share an id, the first match reached is the one bound.
            ConstraintLayout btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnSearchRuta;
            ImageButton btnSearchRuta = rootView.findViewById(id);
            if (btnSearchRuta == null) {
                break missingId;
            }

            id = R.id.circleImageView3;
            CircleImageView circleImageView3 = rootView.findViewById(id);
            if (circleImageView3 == null) {
                break missingId;
            }

            id = R.id.containerDatosDir;
            LinearLayout containerDatosDir = rootView.findViewById(id);
            if (containerDatosDir == null) {
                break missingId;
            }

            id = R.id.containerDirFoto;
            LinearLayout containerDirFoto = rootView.findViewById(id);
            if (containerDirFoto == null) {
                break missingId;
            }

            // The cast throws ClassCastException, not the missing-view exception, if the layout's
            // top element is not a LinearLayout.
            LinearLayout coordinatorLayout = (LinearLayout) rootView;

            // The included toolbar is fetched as a plain View, because only its presence is
            // checked here. Its own binding's bind method then wraps it and resolves its children.
            id = R.id.customToolbar;
            View customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }
            IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

            // The edit-field lookups follow the same pattern. For example, if editGeo is present
            // but editKm is absent, the block exits with id set to R.id.editKm, and the later
            // lookups are never run.
            id = R.id.editAddressGenerate;
            TextInputEditText editAddressGenerate = rootView.findViewById(id);
            if (editAddressGenerate == null) {
                break missingId;
            }

            id = R.id.editGeo;
            TextInputEditText editGeo = rootView.findViewById(id);
            if (editGeo == null) {
                break missingId;
            }

            id = R.id.editKm;
            TextInputEditText editKm = rootView.findViewById(id);
            if (editKm == null) {
                break missingId;
            }

            id = R.id.editLote;
            TextInputEditText editLote = rootView.findViewById(id);
            if (editLote == null) {
                break missingId;
            }

            id = R.id.editManzana;
            TextInputEditText editManzana = rootView.findViewById(id);
            if (editManzana == null) {
                break missingId;
            }

            id = R.id.editNameConjHab;
            TextInputEditText editNameConjHab = rootView.findViewById(id);
            if (editNameConjHab == null) {
                break missingId;
            }

            id = R.id.editNameInterior;
            TextInputEditText editNameInterior = rootView.findViewById(id);
            if (editNameInterior == null) {
                break missingId;
            }

            id = R.id.editNameUrb;
            TextInputEditText editNameUrb = rootView.findViewById(id);
            if (editNameUrb == null) {
                break missingId;
            }

            id = R.id.editNameVia;
            TextInputEditText editNameVia = rootView.findViewById(id);
            if (editNameVia == null) {
                break missingId;
            }

            id = R.id.editNameZonaComercial;
            TextInputEditText editNameZonaComercial = rootView.findViewById(id);
            if (editNameZonaComercial == null) {
                break missingId;
            }

            id = R.id.editNumero;
            TextInputEditText editNumero = rootView.findViewById(id);
            if (editNumero == null) {
                break missingId;
            }

            id = R.id.editPiso;
            TextInputEditText editPiso = rootView.findViewById(id);
            if (editPiso == null) {
                break missingId;
            }

            id = R.id.editReference;
            TextInputEditText editReference = rootView.findViewById(id);
            if (editReference == null) {
                break missingId;
            }

            // A plain ImageView. Unlike the two status images, it needs no special class in the
            // layout.
            id = R.id.ivFotoLocal;
            ImageView ivFotoLocal = rootView.findViewById(id);
            if (ivFotoLocal == null) {
                break missingId;
            }

            id = R.id.ivStatusCustomer;
            CircleImageView ivStatusCustomer = rootView.findViewById(id);
            if (ivStatusCustomer == null) {
                break missingId;
            }

            id = R.id.layoutAddressGenerate;
            TextInputLayout layoutAddressGenerate = rootView.findViewById(id);
            if (layoutAddressGenerate == null) {
                break missingId;
            }

            id = R.id.layoutCanal;
            LinearLayout layoutCanal = rootView.findViewById(id);
            if (layoutCanal == null) {
                break missingId;
            }

            id = R.id.layoutDivision;
            LinearLayout layoutDivision = rootView.findViewById(id);
            if (layoutDivision == null) {
                break missingId;
            }

            id = R.id.layoutEmpresa;
            LinearLayout layoutEmpresa = rootView.findViewById(id);
            if (layoutEmpresa == null) {
                break missingId;
            }

            id = R.id.layoutGeo;
            TextInputLayout layoutGeo = rootView.findViewById(id);
            if (layoutGeo == null) {
                break missingId;
            }

            id = R.id.layoutHeaderVendedor;
            LinearLayout layoutHeaderVendedor = rootView.findViewById(id);
            if (layoutHeaderVendedor == null) {
                break missingId;
            }

            id = R.id.layoutKm;
            TextInputLayout layoutKm = rootView.findViewById(id);
            if (layoutKm == null) {
                break missingId;
            }

            id = R.id.layoutLote;
            TextInputLayout layoutLote = rootView.findViewById(id);
            if (layoutLote == null) {
                break missingId;
            }

            id = R.id.layoutManzana;
            TextInputLayout layoutManzana = rootView.findViewById(id);
            if (layoutManzana == null) {
                break missingId;
            }

            id = R.id.layoutNameConjHab;
            TextInputLayout layoutNameConjHab = rootView.findViewById(id);
            if (layoutNameConjHab == null) {
                break missingId;
            }

            id = R.id.layoutNameInterior;
            TextInputLayout layoutNameInterior = rootView.findViewById(id);
            if (layoutNameInterior == null) {
                break missingId;
            }

            id = R.id.layoutNameUrb;
            TextInputLayout layoutNameUrb = rootView.findViewById(id);
            if (layoutNameUrb == null) {
                break missingId;
            }

            id = R.id.layoutNameVia;
            TextInputLayout layoutNameVia = rootView.findViewById(id);
            if (layoutNameVia == null) {
                break missingId;
            }

            id = R.id.layoutNameZonaComercial;
            TextInputLayout layoutNameZonaComercial = rootView.findViewById(id);
            if (layoutNameZonaComercial == null) {
                break missingId;
            }

            id = R.id.layoutNumero;
            TextInputLayout layoutNumero = rootView.findViewById(id);
            if (layoutNumero == null) {
                break missingId;
            }

            id = R.id.layoutPiso;
            TextInputLayout layoutPiso = rootView.findViewById(id);
            if (layoutPiso == null) {
                break missingId;
            }

            id = R.id.layoutReference;
            TextInputLayout layoutReference = rootView.findViewById(id);
            if (layoutReference == null) {
                break missingId;
            }

            id = R.id.layoutSede;
            LinearLayout layoutSede = rootView.findViewById(id);
            if (layoutSede == null) {
                break missingId;
            }

            id = R.id.layoutVendedor;
            LinearLayout layoutVendedor = rootView.findViewById(id);
            if (layoutVendedor == null) {
                break missingId;
            }

            // The spinner lookups follow the same break-on-null pattern. A layout variant that
            // lacks any one of the seventeen selectors fails binding as a whole.
            id = R.id.selectCanal;
            Spinner selectCanal = rootView.findViewById(id);
            if (selectCanal == null) {
                break missingId;
            }

            id = R.id.selectConjHab;
            Spinner selectConjHab = rootView.findViewById(id);
            if (selectConjHab == null) {
                break missingId;
            }

            id = R.id.selectDepartamento;
            Spinner selectDepartamento = rootView.findViewById(id);
            if (selectDepartamento == null) {
                break missingId;
            }

            id = R.id.selectDistrito;
            Spinner selectDistrito = rootView.findViewById(id);
            if (selectDistrito == null) {
                break missingId;
            }

            id = R.id.selectDivision;
            Spinner selectDivision = rootView.findViewById(id);
            if (selectDivision == null) {
                break missingId;
            }

            id = R.id.selectEmpresa;
            Spinner selectEmpresa = rootView.findViewById(id);
            if (selectEmpresa == null) {
                break missingId;
            }

            id = R.id.selectGiroBusiness;
            Spinner selectGiroBusiness = rootView.findViewById(id);
            if (selectGiroBusiness == null) {
                break missingId;
            }

            id = R.id.selectInterior;
            Spinner selectInterior = rootView.findViewById(id);
            if (selectInterior == null) {
                break missingId;
            }

            id = R.id.selectListPrecio;
            Spinner selectListPrecio = rootView.findViewById(id);
            if (selectListPrecio == null) {
                break missingId;
            }

            id = R.id.selectProvincia;
            Spinner selectProvincia = rootView.findViewById(id);
            if (selectProvincia == null) {
                break missingId;
            }

            id = R.id.selectRuta;
            Spinner selectRuta = rootView.findViewById(id);
            if (selectRuta == null) {
                break missingId;
            }

            id = R.id.selectSede;
            Spinner selectSede = rootView.findViewById(id);
            if (selectSede == null) {
                break missingId;
            }

            id = R.id.selectTipoVia;
            Spinner selectTipoVia = rootView.findViewById(id);
            if (selectTipoVia == null) {
                break missingId;
            }

            id = R.id.selectTypeClient;
            Spinner selectTypeClient = rootView.findViewById(id);
            if (selectTypeClient == null) {
                break missingId;
            }

            id = R.id.selectUrbanizacion;
            Spinner selectUrbanizacion = rootView.findViewById(id);
            if (selectUrbanizacion == null) {
                break missingId;
            }

            id = R.id.selectVendedor;
            Spinner selectVendedor = rootView.findViewById(id);
            if (selectVendedor == null) {
                break missingId;
            }

            id = R.id.selectZonaCom;
            Spinner selectZonaCom = rootView.findViewById(id);
            if (selectZonaCom == null) {
                break missingId;
            }

            // Layout ids containing underscores map to camelCase field names, so the view with id
            // step_progress_bar_customer is exposed as stepProgressBarCustomer.
            id = R.id.step_progress_bar_customer;
            StateProgressBar stepProgressBarCustomer = rootView.findViewById(id);
            if (stepProgressBarCustomer == null) {
                break missingId;
            }

            // Only the presence of this view is checked, not its visibility. A layout where it is
            // hidden still binds, but one where it is deleted does not.
            id = R.id.step_progress_bar_customer_edit;
            StateProgressBar stepProgressBarCustomerEdit = rootView.findViewById(id);
            if (stepProgressBarCustomerEdit == null) {
                break missingId;
            }

            id = R.id.textTotalDias;
            // findViewById is generic, so the result is cast to ConstraintLayout on assignment. A
            // view with this id of an unrelated type throws ClassCastException here instead of
            // breaking out.
            ConstraintLayout textTotalDias = rootView.findViewById(id);
            if (textTotalDias == null) {
                break missingId;
            }

            id = R.id.txtDireccionDespacho;
            TextView txtDireccionDespacho = rootView.findViewById(id);
            if (txtDireccionDespacho == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, control falls through to the constructor call with
            // every local set.
            id = R.id.txtGuardar;
            TextView txtGuardar = rootView.findViewById(id);
            if (txtGuardar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so all arguments are non-null. rootView is
            // cast again here and passed both as rootView and as coordinatorLayout, so both fields
            // hold the same object.
            return new FragmentCreateCustomerThreeBinding((LinearLayout) rootView, btnNext,
                    btnSearchRuta, circleImageView3, containerDatosDir, containerDirFoto,
                    coordinatorLayout, binding_customToolbar, editAddressGenerate, editGeo, editKm,
                    editLote, editManzana, editNameConjHab, editNameInterior, editNameUrb,
                    editNameVia, editNameZonaComercial, editNumero, editPiso, editReference,
                    ivFotoLocal, ivStatusCustomer, layoutAddressGenerate, layoutCanal,
                    layoutDivision, layoutEmpresa, layoutGeo, layoutHeaderVendedor, layoutKm,
                    layoutLote, layoutManzana, layoutNameConjHab, layoutNameInterior, layoutNameUrb,
                    layoutNameVia, layoutNameZonaComercial, layoutNumero, layoutPiso,
                    layoutReference, layoutSede, layoutVendedor, selectCanal, selectConjHab,
                    selectDepartamento, selectDistrito, selectDivision, selectEmpresa,
                    selectGiroBusiness, selectInterior, selectListPrecio, selectProvincia,
                    selectRuta, selectSede, selectTipoVia, selectTypeClient, selectUrbanizacion,
                    selectVendedor, selectZonaCom, stepProgressBarCustomer,
                    stepProgressBarCustomerEdit, textTotalDias, txtDireccionDespacho,
                    txtGuardar);
        }
        // Reached only through a break, so id is the last value assigned, the one whose lookup
        // returned null. getResourceName turns it into the readable package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time means a layout that lacks a required view is caught when the screen
        // is built, rather than later when a null field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
