/*
 * Holds typed references to the views of the second customer-creation form layout, so callers can
 * reach its text fields, spinners, progress bar and next button without doing their own lookups.
 * Callers get an instance through inflate, which inflates R.layout.fragment_create_customer_two
 * and hands the root to bind, or by calling bind on a view that is already inflated. bind looks up
 * each required view by id in a fixed order, and it either builds the holder or throws on the
 * first id it cannot find. Every field is final and set once in the private constructor, so an
 * instance never changes which views it points at, though the views themselves stay mutable.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kofigyan.stateprogressbar.StateProgressBar;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class FragmentCreateCustomerTwoBinding implements ViewBinding {
    /**
     * Root of the bound layout. bind casts the passed view to LinearLayout, so a layout whose root
     * is any other type fails inside bind with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout btnNext;

    /**
     * Same object as rootView. bind fills it by casting the root view, not by an id lookup, so
     * both fields point at one view.
     */
    @NonNull
    public final LinearLayout coordinatorLayout;

    /**
     * Nested binding for an included toolbar layout. bind finds the include's root by
     * R.id.customToolbar and passes that view to IncludeToolbarDialogLayoutBinding.bind, which
     * then makes its own lookups inside that subtree.
     */
    @NonNull
    public final IncludeToolbarDialogLayoutBinding customToolbar;

    @NonNull
    public final TextInputEditText editAddressGenerate;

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
    public final TextInputLayout layoutAddressGenerate;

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

    /**
     * The spinners keep the exact declared types used in bind, and findViewById casts to them on
     * assignment. A plain Spinner at an id declared here as AppCompatSpinner would fail with
     * ClassCastException. All eight can still be handled as Spinner, because AppCompatSpinner
     * extends it.
     */
    @NonNull
    public final Spinner selectConjHab;

    @NonNull
    public final AppCompatSpinner selectDepartamento;

    @NonNull
    public final AppCompatSpinner selectDistrito;

    @NonNull
    public final Spinner selectInterior;

    @NonNull
    public final AppCompatSpinner selectProvincia;

    @NonNull
    public final Spinner selectTipoVia;

    @NonNull
    public final AppCompatSpinner selectUrbanizacion;

    @NonNull
    public final Spinner selectZonaCom;

    /**
     * Bound from R.id.step_progress_bar_customer. The snake-case id becomes this camel-case field
     * name, which matters when searching the layout for it.
     */
    @NonNull
    public final StateProgressBar stepProgressBarCustomer;

    @NonNull
    public final ConstraintLayout textTotalDias;

    @NonNull
    public final TextView textView57;

    /**
     * Called only from bind, and it stores each argument unchanged. Many neighbouring parameters
     * share a type, so swapping two of them here or in bind's return would still compile but would
     * wire the wrong views to these fields.
     */
    private FragmentCreateCustomerTwoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout btnNext, @NonNull LinearLayout coordinatorLayout,
            @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
            @NonNull TextInputEditText editAddressGenerate, @NonNull TextInputEditText editKm,
            @NonNull TextInputEditText editLote, @NonNull TextInputEditText editManzana,
            @NonNull TextInputEditText editNameConjHab, @NonNull TextInputEditText editNameInterior,
            @NonNull TextInputEditText editNameUrb, @NonNull TextInputEditText editNameVia,
            @NonNull TextInputEditText editNameZonaComercial, @NonNull TextInputEditText editNumero,
            @NonNull TextInputEditText editPiso, @NonNull TextInputLayout layoutAddressGenerate,
            @NonNull TextInputLayout layoutKm, @NonNull TextInputLayout layoutLote,
            @NonNull TextInputLayout layoutManzana, @NonNull TextInputLayout layoutNameConjHab,
            @NonNull TextInputLayout layoutNameInterior, @NonNull TextInputLayout layoutNameUrb,
            @NonNull TextInputLayout layoutNameVia, @NonNull TextInputLayout layoutNameZonaComercial,
            @NonNull TextInputLayout layoutNumero, @NonNull TextInputLayout layoutPiso,
            @NonNull Spinner selectConjHab, @NonNull AppCompatSpinner selectDepartamento,
            @NonNull AppCompatSpinner selectDistrito, @NonNull Spinner selectInterior,
            @NonNull AppCompatSpinner selectProvincia, @NonNull Spinner selectTipoVia,
            @NonNull AppCompatSpinner selectUrbanizacion, @NonNull Spinner selectZonaCom,
            @NonNull StateProgressBar stepProgressBarCustomer,
            @NonNull ConstraintLayout textTotalDias, @NonNull TextView textView57) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.coordinatorLayout = coordinatorLayout;
        this.customToolbar = customToolbar;
        this.editAddressGenerate = editAddressGenerate;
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
        this.layoutAddressGenerate = layoutAddressGenerate;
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
        this.selectConjHab = selectConjHab;
        this.selectDepartamento = selectDepartamento;
        this.selectDistrito = selectDistrito;
        this.selectInterior = selectInterior;
        this.selectProvincia = selectProvincia;
        this.selectTipoVia = selectTipoVia;
        this.selectUrbanizacion = selectUrbanizacion;
        this.selectZonaCom = selectZonaCom;
        this.stepProgressBarCustomer = stepProgressBarCustomer;
        this.textTotalDias = textTotalDias;
        this.textView57 = textView57;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateCustomerTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateCustomerTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false, because LayoutInflater returns the parent instead of
        // the inflated root when it attaches. bind needs the layout's own root, and passing parent
        // still lets the root get layout params suited to that container.
        View root = inflater.inflate(R.layout.fragment_create_customer_two, parent, false);
        // The view is added before bind runs. If bind then throws on a missing id, the inflated
        // view is still left in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateCustomerTwoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, when a break jumps out, it still holds the
        // id that was being looked up.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw below only on failure.
        missingId: {
            id = R.id.btnNext;
            ConstraintLayout btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // Reached only after btnNext is found. If rootView is not a LinearLayout, this cast
            // throws ClassCastException instead of the missing-view exception.
            LinearLayout coordinatorLayout = (LinearLayout) rootView;

            id = R.id.customToolbar;
            View customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }
            // The nested bind runs before any later ids are checked, so a failure inside the
            // toolbar's own lookups surfaces ahead of a missing field further down this list.
            IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

            id = R.id.editAddressGenerate;
            TextInputEditText editAddressGenerate = rootView.findViewById(id);
            if (editAddressGenerate == null) {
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

            id = R.id.layoutAddressGenerate;
            TextInputLayout layoutAddressGenerate = rootView.findViewById(id);
            if (layoutAddressGenerate == null) {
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

            id = R.id.selectConjHab;
            Spinner selectConjHab = rootView.findViewById(id);
            if (selectConjHab == null) {
                break missingId;
            }

            id = R.id.selectDepartamento;
            AppCompatSpinner selectDepartamento = rootView.findViewById(id);
            if (selectDepartamento == null) {
                break missingId;
            }

            id = R.id.selectDistrito;
            AppCompatSpinner selectDistrito = rootView.findViewById(id);
            if (selectDistrito == null) {
                break missingId;
            }

            id = R.id.selectInterior;
            Spinner selectInterior = rootView.findViewById(id);
            if (selectInterior == null) {
                break missingId;
            }

            id = R.id.selectProvincia;
            AppCompatSpinner selectProvincia = rootView.findViewById(id);
            if (selectProvincia == null) {
                break missingId;
            }

            id = R.id.selectTipoVia;
            Spinner selectTipoVia = rootView.findViewById(id);
            if (selectTipoVia == null) {
                break missingId;
            }

            id = R.id.selectUrbanizacion;
            AppCompatSpinner selectUrbanizacion = rootView.findViewById(id);
            if (selectUrbanizacion == null) {
                break missingId;
            }

            id = R.id.selectZonaCom;
            Spinner selectZonaCom = rootView.findViewById(id);
            if (selectZonaCom == null) {
                break missingId;
            }

            id = R.id.step_progress_bar_customer;
            StateProgressBar stepProgressBarCustomer = rootView.findViewById(id);
            if (stepProgressBarCustomer == null) {
                break missingId;
            }

            id = R.id.textTotalDias;
            ConstraintLayout textTotalDias = rootView.findViewById(id);
            if (textTotalDias == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = rootView.findViewById(id);
            if (textView57 == null) {
                break missingId;
            }

            // The root is cast again here and passed both as rootView and, through
            // coordinatorLayout, as the same object a second time.
            return new FragmentCreateCustomerTwoBinding((LinearLayout) rootView, btnNext,
                    coordinatorLayout, binding_customToolbar, editAddressGenerate, editKm, editLote,
                    editManzana, editNameConjHab, editNameInterior, editNameUrb, editNameVia,
                    editNameZonaComercial, editNumero, editPiso, layoutAddressGenerate, layoutKm,
                    layoutLote, layoutManzana, layoutNameConjHab, layoutNameInterior, layoutNameUrb,
                    layoutNameVia, layoutNameZonaComercial, layoutNumero, layoutPiso, selectConjHab,
                    selectDepartamento, selectDistrito, selectInterior, selectProvincia,
                    selectTipoVia, selectUrbanizacion, selectZonaCom, stepProgressBarCustomer,
                    textTotalDias, textView57);
        }
        // For example, if editKm is absent, id still equals R.id.editKm, and getResourceName
        // returns the full resource name, such as com.solletor.inka:id/editKm. Only the first
        // missing view in lookup order is reported, and ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
