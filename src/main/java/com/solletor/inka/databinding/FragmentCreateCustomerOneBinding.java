/*
 * Holds typed references to the views in the fragment_create_customer_one layout that this class
 * requires, so callers can work with the customer form without doing their own lookups. Callers
 * get an instance through inflate, which builds the view tree from the layout resource and hands
 * it to bind, or they call bind directly on a tree that is already inflated. bind looks up each id
 * in turn and either returns a fully filled instance or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance never holds a
 * partial set of views.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hipo.maskededittext.MaskedEditText;
import com.kofigyan.stateprogressbar.StateProgressBar;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The class is
 * final and its constructor private, which leaves inflate and bind as the only ways to create it.
 */
public final class FragmentCreateCustomerOneBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated layout, returned by getRoot. It is the same object
   * as coordinatorLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always refers to the
   * same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * A nested binding for the included toolbar layout rather than a plain view. Its child views are
   * reached through that object's own fields.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  /**
   * Typed as MaskedEditText, unlike the other text inputs, which are TextInputEditText. Code that
   * reads or changes this field must use that widget's type.
   */
  @NonNull
  public final MaskedEditText editBirthday;

  @NonNull
  public final TextInputEditText editDocument;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNameBusiness;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editRuc;

  @NonNull
  public final TextInputEditText editSmartphone;

  @NonNull
  public final TextInputLayout layoutBirthday;

  @NonNull
  public final TextInputLayout layoutDocument;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutNameBusiness;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutRuc;

  @NonNull
  public final TextInputLayout layoutSmartphone;

  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdJuridica;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioButton rdNatural;

  @NonNull
  public final RadioGroup rdSex;

  @NonNull
  public final RadioGroup rdTypeClient;

  @NonNull
  public final Spinner selectTypeDocument;

  /**
   * Both progress bars are required. bind throws if either one is absent, so a layout variant
   * cannot drop one of them.
   */
  @NonNull
  public final StateProgressBar stepProgressBarCustomer;

  @NonNull
  public final StateProgressBar stepProgressBarCustomerEdit;

  @NonNull
  public final ConstraintLayout textTotalDias;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final LinearLayout viewRuc;

  @NonNull
  public final LinearLayout viewSex;

  /**
   * Only stores the references and performs no checks. It relies on bind to have found every view
   * before calling it.
   */
  private FragmentCreateCustomerOneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull MaskedEditText editBirthday, @NonNull TextInputEditText editDocument,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editNameBusiness, @NonNull TextInputEditText editPhone,
      @NonNull TextInputEditText editRuc, @NonNull TextInputEditText editSmartphone,
      @NonNull TextInputLayout layoutBirthday, @NonNull TextInputLayout layoutDocument,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutNameBusiness, @NonNull TextInputLayout layoutPhone,
      @NonNull TextInputLayout layoutRuc, @NonNull TextInputLayout layoutSmartphone,
      @NonNull RadioButton rdFemale, @NonNull RadioButton rdJuridica, @NonNull RadioButton rdMale,
      @NonNull RadioButton rdNatural, @NonNull RadioGroup rdSex, @NonNull RadioGroup rdTypeClient,
      @NonNull Spinner selectTypeDocument, @NonNull StateProgressBar stepProgressBarCustomer,
      @NonNull StateProgressBar stepProgressBarCustomerEdit,
      @NonNull ConstraintLayout textTotalDias, @NonNull TextView textView57,
      @NonNull TextView textView61, @NonNull LinearLayout viewRuc, @NonNull LinearLayout viewSex) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.editBirthday = editBirthday;
    this.editDocument = editDocument;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editNameBusiness = editNameBusiness;
    this.editPhone = editPhone;
    this.editRuc = editRuc;
    this.editSmartphone = editSmartphone;
    this.layoutBirthday = layoutBirthday;
    this.layoutDocument = layoutDocument;
    this.layoutEmail = layoutEmail;
    this.layoutName = layoutName;
    this.layoutNameBusiness = layoutNameBusiness;
    this.layoutPhone = layoutPhone;
    this.layoutRuc = layoutRuc;
    this.layoutSmartphone = layoutSmartphone;
    this.rdFemale = rdFemale;
    this.rdJuridica = rdJuridica;
    this.rdMale = rdMale;
    this.rdNatural = rdNatural;
    this.rdSex = rdSex;
    this.rdTypeClient = rdTypeClient;
    this.selectTypeDocument = selectTypeDocument;
    this.stepProgressBarCustomer = stepProgressBarCustomer;
    this.stepProgressBarCustomerEdit = stepProgressBarCustomerEdit;
    this.textTotalDias = textTotalDias;
    this.textView57 = textView57;
    this.textView61 = textView61;
    this.viewRuc = viewRuc;
    this.viewSex = viewSex;
  }

  /**
   * Returns the stored root typed as LinearLayout, which narrows the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout parameters of the XML root are not resolved against
   * any container and the view is left unattached.
   */
  @NonNull
  public static FragmentCreateCustomerOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCustomerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the result is always
    // the layout's own root rather than parent. parent is still used to build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_create_customer_one, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only once the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout, including one inflated elsewhere. The root
   * must be a LinearLayout because it is cast twice.
   */
  @NonNull
  public static FragmentCreateCustomerOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out of this labeled block. That skips the constructor
    // call and lands on the error path, with id still holding the resource id that failed.
    missingId: {
      id = R.id.btnNext;
      // findViewById searches rootView and all its descendants, so the views may sit at any depth
      // under the root.
      ConstraintLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // This cast runs after btnNext is found but before the remaining lookups. A root that is not
      // a LinearLayout raises ClassCastException here instead of the missing-view error.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding as soon as it is found, before
      // any later ids are checked.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.editBirthday;
      MaskedEditText editBirthday = rootView.findViewById(id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.editDocument;
      TextInputEditText editDocument = rootView.findViewById(id);
      if (editDocument == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      TextInputEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNameBusiness;
      TextInputEditText editNameBusiness = rootView.findViewById(id);
      if (editNameBusiness == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRuc;
      TextInputEditText editRuc = rootView.findViewById(id);
      if (editRuc == null) {
        break missingId;
      }

      id = R.id.editSmartphone;
      TextInputEditText editSmartphone = rootView.findViewById(id);
      if (editSmartphone == null) {
        break missingId;
      }

      id = R.id.layoutBirthday;
      TextInputLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layoutDocument;
      TextInputLayout layoutDocument = rootView.findViewById(id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      TextInputLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextInputLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNameBusiness;
      TextInputLayout layoutNameBusiness = rootView.findViewById(id);
      if (layoutNameBusiness == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      TextInputLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutRuc;
      TextInputLayout layoutRuc = rootView.findViewById(id);
      if (layoutRuc == null) {
        break missingId;
      }

      id = R.id.layoutSmartphone;
      TextInputLayout layoutSmartphone = rootView.findViewById(id);
      if (layoutSmartphone == null) {
        break missingId;
      }

      id = R.id.rdFemale;
      RadioButton rdFemale = rootView.findViewById(id);
      if (rdFemale == null) {
        break missingId;
      }

      id = R.id.rdJuridica;
      RadioButton rdJuridica = rootView.findViewById(id);
      if (rdJuridica == null) {
        break missingId;
      }

      id = R.id.rdMale;
      RadioButton rdMale = rootView.findViewById(id);
      if (rdMale == null) {
        break missingId;
      }

      id = R.id.rdNatural;
      RadioButton rdNatural = rootView.findViewById(id);
      if (rdNatural == null) {
        break missingId;
      }

      id = R.id.rdSex;
      RadioGroup rdSex = rootView.findViewById(id);
      if (rdSex == null) {
        break missingId;
      }

      id = R.id.rdTypeClient;
      RadioGroup rdTypeClient = rootView.findViewById(id);
      if (rdTypeClient == null) {
        break missingId;
      }

      id = R.id.selectTypeDocument;
      Spinner selectTypeDocument = rootView.findViewById(id);
      if (selectTypeDocument == null) {
        break missingId;
      }

      // The resource id here is step_progress_bar_customer while the field is
      // stepProgressBarCustomer, so searching the XML for the field name will not find it. The
      // same holds for the edit variant below.
      id = R.id.step_progress_bar_customer;
      StateProgressBar stepProgressBarCustomer = rootView.findViewById(id);
      if (stepProgressBarCustomer == null) {
        break missingId;
      }

      id = R.id.step_progress_bar_customer_edit;
      StateProgressBar stepProgressBarCustomerEdit = rootView.findViewById(id);
      if (stepProgressBarCustomerEdit == null) {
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

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.viewRuc;
      LinearLayout viewRuc = rootView.findViewById(id);
      if (viewRuc == null) {
        break missingId;
      }

      id = R.id.viewSex;
      LinearLayout viewSex = rootView.findViewById(id);
      if (viewSex == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, and because many arguments share a type, a swap would compile without
      // error.
      return new FragmentCreateCustomerOneBinding((LinearLayout) rootView, btnNext,
          coordinatorLayout, binding_customToolbar, editBirthday, editDocument, editEmail, editName,
          editNameBusiness, editPhone, editRuc, editSmartphone, layoutBirthday, layoutDocument,
          layoutEmail, layoutName, layoutNameBusiness, layoutPhone, layoutRuc, layoutSmartphone,
          rdFemale, rdJuridica, rdMale, rdNatural, rdSex, rdTypeClient, selectTypeDocument,
          stepProgressBarCustomer, stepProgressBarCustomerEdit, textTotalDias, textView57,
          textView61, viewRuc, viewSex);
    }
    // Only reached through a break, so id is the last id assigned, which is the first one not
    // found. For example, if editEmail is absent but every earlier view was found, id equals
    // R.id.editEmail and getResourceName gives a name of the form package:id/editEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so bind never
    // returns an instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
