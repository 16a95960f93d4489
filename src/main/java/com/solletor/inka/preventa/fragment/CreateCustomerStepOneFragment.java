/*
 * Runs the first step of a customer creation or edit wizard inside a dialog fragment. It collects
 * identity and contact data, checks the document number against the backend, and hands a
 * CustomerRequest to the next step through ContenedorActivity. The request arrives as JSON in the
 * arguments, and its change type, NUEVO or EDITAR, sets the mode for the whole fragment. In new
 * mode, typing a complete document number triggers validateCustomer, which sets the isNewCustomer
 * gate and may chain searchCustomer to prefill the name and fiscal address; validateStepOne
 * refuses to advance unless that gate is set. In edit mode, callGetCustomerData loads the stored
 * customer and fills the form while identity fields stay locked. The customer, local and codigo
 * fields are shared between network callbacks and validation, so their current values depend on
 * which call finished last.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Address;
import com.solletor.inka.preventa.model.CodeRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CountResponse;
import com.solletor.inka.preventa.model.CustomerExtended;
import com.solletor.inka.preventa.model.CustomerExtendedResponse;
import com.solletor.inka.preventa.model.CustomerRequest;
import com.solletor.inka.preventa.model.PersonaRequest;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.TipoDocumento;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  class CreateCustomerStepOneFragment extends BaseDialogFragment  {
    /**
     * Gate for leaving the step in new mode. Only a validateCustomer lookup whose count matches
     * the mode sets it to true. Any document edit, any change of document type, and any failed or
     * non-matching lookup reset it to false.
     */
    private boolean isNewCustomer = false;
    /**
     * Customer being built. New mode replaces it with a fresh object on every validateStepOne.
     * Edit mode keeps the instance loaded by callGetCustomerData and overwrites only the editable
     * fields. clear and clearInit set it to null.
     */
    private CustomerExtended customer = new CustomerExtended();
    /**
     * Request carried across wizard steps. Its client's change type decides isEditar, and
     * callNextStep stores the validated customer in it before navigation.
     */
    private CustomerRequest customerRequest = new CustomerRequest();
    /**
     * Fiscal address from the latest name lookup. callNextStep attaches it to the customer only
     * for a new code starting with "20".
     */
    private Address local = new Address();
    private  Gson gson = new Gson();
    private MaterialButton btnBack;

    private int idCustomer;
    private Spinner selectTypeDocument;
    private EditText inputDocument, inputRuc, inputName, inputNameBusiness, inputEmail, inputBirthday, inputPhone, inputSmartphone;
    private TextInputLayout layoutDocument, layoutRuc, layoutName, layoutNameBusiness, layoutEmail, layoutBirthday, layoutPhone, layoutSmartphone;
    private RadioGroup rdTypeCustomer, rdSex;
    private RadioButton rdNatural, rdJuridica;

    private LinearLayout viewSex, viewRuc;
    private StateProgressBar progressBar, progressBarEdit;

    private SessionUsuario sessionUsuario;

    private int selectDocument;
    private String typeCustomer,  document, name, nameBusiness, email, sex, typeDocument, ruc, phone, smartphone, birthday;

    private View btnNext;

    /**
     * Single dialog instance reused on every loadDialogAddAddress call; its arguments are replaced
     * each time.
     */
    DialogAddAddressFragment dialogAddAddressFragment = new DialogAddAddressFragment();

    /**
     * Pattern that isValidBirthday parses after spaces are removed from the birthday field.
     */
    String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Code built by the latest validateCustomer call: the document type followed by the digits, or
     * the bare RUC. onActivityResult forwards it to step three.
     */
    String codigo = null;

    /**
     * True when the incoming request's change type is "EDITAR". It is fixed once in onCreateView,
     * and most methods read it to choose between new and edit behaviour.
     */
    private boolean isEditar;


    public static CreateCustomerStepOneFragment newInstance(String param1, String param2) {
        CreateCustomerStepOneFragment fragment = new CreateCustomerStepOneFragment();
        return fragment;
    }

    public CreateCustomerStepOneFragment() {
    }

    /**
     * Rebuilds the request from the Gson JSON stored under the "customerRequest" argument.
     * onCreateView reads its client and change type right away, so callers are expected to supply
     * a request whose client carries a change type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Log.e("JP", "CreateCustomerStepOneFragment: Bundle " + getArguments().getString("customerRequest"));
            customerRequest = gson.fromJson(getArguments().getString("customerRequest"), CustomerRequest.class);
        } else {
            customerRequest = new CustomerRequest();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_customer_one, container, false);

        sessionUsuario = new SessionUsuario(getContext());

        isEditar = this.customerRequest.getCliente().getTypeChange().equals("EDITAR");

        TextView tvTitle = view.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText(!isEditar ? "Creación de cliente" : "Edición de cliente");

        progressBar = view.findViewById(R.id.step_progress_bar_customer);
        progressBarEdit = view.findViewById(R.id.step_progress_bar_customer_edit);
        // The label arrays match the two bars. New mode has three states, including the fiscal
        // address step. Edit mode has two, because callNextStep sends an edit straight to step
        // three.
        String[] descriptionData = {"Datos\npersonales", "Dirección\nfiscal", "Dirección\ndespacho"};
        String[] descriptionDataEdit = {"Datos\npersonales",  "Dirección\ndespacho"};
        progressBar.setStateDescriptionData(descriptionData);
        progressBarEdit.setStateDescriptionData(descriptionDataEdit);

        btnBack = view.findViewById(R.id.ivClose);

        rdTypeCustomer = view.findViewById(R.id.rdTypeClient);
        rdNatural = view.findViewById(R.id.rdNatural);
        rdJuridica = view.findViewById(R.id.rdJuridica);

        layoutDocument = view.findViewById(R.id.layoutDocument);
        inputDocument = view.findViewById(R.id.editDocument);
        viewRuc = view.findViewById(R.id.viewRuc);
        layoutRuc = view.findViewById(R.id.layoutRuc);
        inputRuc = view.findViewById(R.id.editRuc);

        layoutName = view.findViewById(R.id.layoutName);
        inputName = view.findViewById(R.id.editName);
        layoutNameBusiness = view.findViewById(R.id.layoutNameBusiness);
        inputNameBusiness = view.findViewById(R.id.editNameBusiness);

        layoutEmail = view.findViewById(R.id.layoutEmail);
        inputEmail = view.findViewById(R.id.editEmail);
        layoutPhone = view.findViewById(R.id.layoutPhone);
        inputPhone = view.findViewById(R.id.editPhone);
        layoutSmartphone = view.findViewById(R.id.layoutSmartphone);
        inputSmartphone = view.findViewById(R.id.editSmartphone);
        viewSex = view.findViewById(R.id.viewSex);
        rdSex = view.findViewById(R.id.rdSex);
        // Female is preselected. validateStepOne stores the female button as "M" and the male
        // button as "V", and callGetCustomerData maps those letters back to the same buttons.
        rdSex.check(R.id.rdFemale);
        layoutBirthday = view.findViewById(R.id.layoutBirthday);
        inputBirthday = view.findViewById(R.id.editBirthday);

        selectTypeDocument = view.findViewById(R.id.selectTypeDocument);

        btnNext = view.findViewById(R.id.btnNext);

        // Both number fields accept at most 9 characters, the longest length validateStepOne
        // allows for either field.
        inputPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        inputSmartphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

        // The listener is attached before the initial check below, so checking natural runs
        // changeTypeCustomer and fills the document spinner with the natural-person list.
        rdTypeCustomer.setOnCheckedChangeListener((group, checkedId) -> {
          changeTypeCustomer(checkedId);
        });
        rdTypeCustomer.check(R.id.rdNatural);

        selectTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                formatInputDocument();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // The field is cleared before the watcher is attached, so this reset never starts a
        // lookup.
        inputDocument.getText().clear();
        inputDocument.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Checks the customer as soon as the document reaches its full length
                if(!isEditar) {
                    // Any edit makes the last lookup stale, so the step waits for a new one.
                    isNewCustomer = false;
                    // The lengths match the filters set in formatInputDocument: 8 for DNI, 11 for
                    // RUC, and 9 for CE and PA. For example, with DNI selected, typing the eighth
                    // digit calls validateCustomer, while shorter text only resets the gate.
                    if (typeDocument != null && typeDocument.equals("DNI") && s != null && !s.toString().isEmpty() && s.toString().length() == 8) {
                        validateCustomer();
                    } else if (typeDocument != null && typeDocument.equals("RUC") && s != null && !s.toString().isEmpty() && s.toString().length() == 11) {
                        // A RUC whose first two digits are not "20" only gets an info toast.
                        // isNewCustomer therefore stays false, and the step cannot advance with
                        // that number.
                        if(s.toString().substring(0,2).equals("20")){
                            validateCustomer();
                        }else{
                            ToastSilicon.toastInfoOne(Objects.requireNonNull(getContextFragment()), "Solo puedes registrar RUC 20.", Toast.LENGTH_SHORT);
                        }
                    } else if (typeDocument != null && (typeDocument.equals("CE") || typeDocument.equals("PA")) && s != null && !s.toString().isEmpty() && s.toString().length() == 9) {
                        validateCustomer();
                    }
                }
            }
        });

        btnNext.setOnClickListener(v -> callNextStep());

        // In new mode, clear resets the document and the customer type before the activity handles
        // back. In edit mode the form is left untouched.
        btnBack.setOnClickListener(v -> {
            clear();
            Objects.requireNonNull(getActivity()).onBackPressed();
        });

        // Identity fields are locked in edit mode. In that mode validateStepOne copies only sex,
        // email, phones, birthday and business name to the customer, plus audit data.
        rdTypeCustomer.setEnabled(!isEditar);
        rdNatural.setEnabled(!isEditar);
        rdJuridica.setEnabled(!isEditar);
        selectTypeDocument.setEnabled(!isEditar);
        inputDocument.setEnabled(!isEditar);
        inputName.setEnabled(!isEditar);

        // Edit mode fetches the stored customer asynchronously, and the form fills in when the
        // response arrives.
        if(isEditar){
            progressBar.setVisibility(View.GONE);
            progressBarEdit.setVisibility(View.VISIBLE);
            callGetCustomerData();
        }else{
            progressBar.setVisibility(View.VISIBLE);
            progressBarEdit.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Sets the customer type letter, shows the sex selector only for natural persons, and swaps
     * the document list in the spinner to match.
     */
    private void changeTypeCustomer(int checkedId) {
        switch (checkedId) {
            case R.id.rdNatural:
                typeCustomer = "N";
                viewSex.setVisibility(View.VISIBLE);
                populateSelectTypeDocument(true);
                break;
            case R.id.rdJuridica:
                typeCustomer = "J";
                viewSex.setVisibility(View.GONE);
                populateSelectTypeDocument(false);
                break;
            default:
                break;
        }
    }

    /**
     * Derives the document type from the radio button and the spinner, then sets the input's
     * maximum length and whether the name can be typed by hand. For an ArrayAdapter the item id
     * equals the position, so 0, 1 and 2 map to DNI, CE and PASAPORTE in the natural list. DNI and
     * RUC lock the name field, matching validateCustomer, which runs searchCustomer to fill the
     * name only for those two types. Clearing isNewCustomer first means every type change needs a
     * fresh lookup.
     */
    private void formatInputDocument() {
        isNewCustomer = false;
        switch (rdTypeCustomer.getCheckedRadioButtonId()){
            case R.id.rdNatural:
                typeCustomer = "N";
                switch ((int)selectTypeDocument.getSelectedItemId()){
                    case 0: typeDocument = "DNI";
                        inputDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                        inputName.setEnabled(false);
                    break;
                    case 1: typeDocument = "CE";
                        inputDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                        inputName.setEnabled(true);
                        break;
                    case 2: typeDocument = "PA";
                        inputDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                        inputName.setEnabled(true);
                        break;
                    case 3: typeDocument = "RUC";
                        inputDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        inputName.setEnabled(false);
                    break;
                    default:
                    break;
                }
            break;
            // A legal person has a single spinner entry, so the type is RUC with an 11-character
            // limit whatever the spinner position.
            case R.id.rdJuridica:
                typeCustomer = "J";
                typeDocument = "RUC";
                inputDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                inputName.setEnabled(false);
            break;
        }
    }


    /**
     * Natural persons get three entries and legal persons one. This order defines the positions
     * read in formatInputDocument and validateStepOne and set in callGetCustomerData. The third
     * natural entry is shown as PASAPORTE but is handled everywhere as PA.
     */
    private void populateSelectTypeDocument(boolean isNatural){
        List<String> items = new ArrayList<String>();
        if(isNatural) {
            items.add("DNI");
            items.add("CE");
            items.add("PASAPORTE");
        }else{
            items.add("RUC");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectTypeDocument.setAdapter(adapter);
    }

    /**
     * Advances only when validateStepOne passes. Edit mode jumps to step three with no address
     * flags. New mode goes to step two, the fiscal address step.
     */
    private void callNextStep(){
        if(validateStepOne()) {
            if(!isEditar) {
                // Only a RUC code can start with "20", since every other type gets a letter
                // prefix. For such a code, the fiscal address kept by searchCustomer travels with
                // the customer.
                if (customer.getCode().substring(0, 2).equals("20"))
                    customer.setLocal(local);
            }
            // The validated customer must be placed in the request before the activity receives
            // it, because the next step gets only the request.
            customerRequest.setCliente(customer);

            if(isEditar){
                ( (ContenedorActivity) getActivity() ).loadCreateCustomerStepThreeFragment(customerRequest, false, null );
            }else {
                ( (ContenedorActivity) getActivity() ).loadCreateCustomerStepTwoFragment(customerRequest);
            }

        }
    }

    /**
     * Reads every field, marks each invalid one on its layout, and keeps checking after a failure
     * so all errors show at once. It returns true only when nothing failed. As a side effect it
     * fills customer with the accepted values and audit data, which callNextStep then sends on.
     */
    private boolean validateStepOne(){
        boolean res = true;
        boolean bandPhoneIsError = false;
        boolean bandSmartIsError = false;

        // A new customer is rebuilt from scratch each time, so values from an earlier failed
        // attempt never carry over. Edit mode keeps the loaded record and changes it in place.
        if(!isEditar) {
            customer = new CustomerExtended();
        }

        //TIPO DE CLIENTE
        idCustomer = rdTypeCustomer.getCheckedRadioButtonId();
        // typeCustomer, ruc, typeDocument and sex are cleared here and set again only by the
        // branches below. In edit mode, typeDocument therefore stays empty after this call.
        typeCustomer = "";
        ruc = "";

        //TIPO DE DOCUMENTO
        selectDocument = (int)selectTypeDocument.getSelectedItemId();
        typeDocument = "";

        //NRO DE DOCUMENTO
        document = inputDocument.getText().toString();
        name = inputName.getText().toString();
        nameBusiness = inputNameBusiness.getText().toString();
        email = inputEmail.getText().toString();
        phone = inputPhone.getText().toString();
        smartphone = inputSmartphone.getText().toString();
        sex = "";
        birthday = inputBirthday.getText().toString();


        if(!isEditar) {
            // isNewCustomer is true only after the last lookup in validateCustomer found the
            // current code free. Editing the document or changing its type resets it, so the step
            // cannot advance on a stale lookup.
            if(!isNewCustomer){
                ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "El código de cliente ya existe.", Toast.LENGTH_SHORT);
                res = false;
            }

            //TIPO CLIENTE
            switch (idCustomer) {
                case R.id.rdNatural:
                    typeCustomer = "N";
                    customer.setTipoPersona(typeCustomer);
                    break;
                case R.id.rdJuridica:
                    typeCustomer = "J";
                    customer.setTipoPersona(typeCustomer);
                    break;
                default:
                    res = false;
                    break;
            }
            //TIPO DE DOCUMENTO
            if(typeCustomer.equals("N")) {
                // The spinner position picks the document type. For a natural person the list
                // holds DNI, CE and PASAPORTE in that order.
                switch (selectDocument) {
                    case 0:
                        typeDocument = "DNI";
                        customer.setTipoDocumento(new TipoDocumento("", "DNI", ""));
                        break;
                    case 1:
                        typeDocument = "CE";
                        customer.setTipoDocumento(new TipoDocumento("", "CE", ""));
                        break;
                    case 2:
                        typeDocument = "PA";
                        customer.setTipoDocumento(new TipoDocumento("", "PA", ""));
                        break;
                    case 3:
                        typeDocument = "RUC";
                        customer.setTipoDocumento(new TipoDocumento("", "RUC", ""));
                        break;
                    default:
                        res = false;
                        break;
                }

                ruc = inputRuc.getText().toString();
                // The optional RUC of a natural person must be exactly 11 characters when anything
                // besides blanks is typed. A blank value is accepted and stored as it is.
                if (ruc != null && !ruc.isEmpty() && !ruc.trim().isEmpty() && ruc.length() != 11) {
                    layoutRuc.setError("Ingrese un ruc válido.");
                    res = false;
                } else {
                    layoutRuc.setError(null);
                    layoutRuc.setErrorEnabled(false);
                    customer.setRuc(ruc);
                }

                //SEXO
                switch (rdSex.getCheckedRadioButtonId()) {
                    // Female maps to "M" and male to "V". With nothing checked, no sex is set.
                    case R.id.rdFemale:
                        sex = "M";
                        customer.setSexo(sex);
                        break;
                    case R.id.rdMale:
                        sex = "V";
                        customer.setSexo(sex);
                        break;
                    default:
                        break;
                }

            }else if(typeCustomer.equals("J")){
                // A legal person has only the RUC entry at position 0, so any other position fails
                // the step.
                if(selectDocument == 0) {
                    typeDocument = "RUC";
                    customer.setTipoDocumento(new TipoDocumento("", "RUC", ""));
                }else{
                    res = false;
                }
            }

            // The length rules mirror the input filters. A RUC becomes both the code and the ruc.
            // Any other type is prefixed: DNI 12345678 yields the code "DNI12345678" and the dni
            // "12345678", the same code validateCustomer checked.
            if (document != null && !document.isEmpty() && !document.trim().isEmpty()) {
                if (typeDocument.equals("DNI") && document.length() != 8) {
                    layoutDocument.setError("Ingrese un DNI válido.");
                    res = false;
                } else if ((typeDocument.equals("CE") || typeDocument.equals("PA")) && (document.length() != 9)) {
                    layoutDocument.setError("Ingrese un documento válido.");
                    res = false;
                } else if (typeDocument.equals("RUC") && document.length() != 11) {
                    layoutDocument.setError("Ingrese un RUC válido.");
                    res = false;
                } else {
                    layoutDocument.setError(null);
                    layoutDocument.setErrorEnabled(false);
                    if(typeDocument.equals("RUC")){
                        customer.setCode(document);
                        customer.setRuc(document);
                    }else {
                        customer.setCode(String.format("%s%s", typeDocument, document));
                        customer.setDni(document);
                    }
                }
            } else {
                layoutDocument.setError("Ingrese un documento válido.");
                res = false;
            }

            // The name is required even for DNI and RUC, where the lookup fills it instead of the
            // user.
            if (name != null && !name.isEmpty() && !name.trim().isEmpty()) {
                layoutName.setError(null);
                layoutName.setErrorEnabled(false);
                customer.setDescription(name);
            } else {
                layoutName.setError("Ingrese un nombre válido.");
                res = false;
            }
        }else{
            //SEXO
            switch (rdSex.getCheckedRadioButtonId()) {
                // In edit mode the type, document and name are not read again. Only sex is taken
                // from this group and written over the loaded value.
                case R.id.rdFemale:
                    sex = "M";
                    customer.setSexo(sex);
                    break;
                case R.id.rdMale:
                    sex = "V";
                    customer.setSexo(sex);
                    break;
                default:
                    break;
            }
        }

        // Email is optional. Empty text passes and is stored as empty, while non-empty text must
        // match the platform's email pattern.
        if (email != null && !email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            layoutEmail.setError("Ingrese un correo válido.");
            res = false;
        } else {
            layoutEmail.setError(null);
            layoutEmail.setErrorEnabled(false);
            customer.setEmail(email);
        }

        // At least one contact number is required. When both are empty, both layouts show the same
        // error.
        if((phone == null || phone.isEmpty()) && (smartphone == null || smartphone.isEmpty())){
            layoutSmartphone.setError("Ingrese un número de contacto.");
            layoutPhone.setError("Ingrese un número de contacto.");
            res = false;

            bandSmartIsError = true;
            bandPhoneIsError = true;
        }else {
            layoutSmartphone.setError(null);
            layoutPhone.setError(null);
            layoutSmartphone.setErrorEnabled(false);
            layoutPhone.setErrorEnabled(false);

            // A landline may have 6 or 9 digits and a mobile exactly 9, and either may be empty if
            // the other is present. For example, phone "123456" with an empty mobile passes, while
            // phone "1234567" fails. An invalid number is not copied to the customer.
            if (phone != null && !phone.isEmpty() && (phone.length() != 9 && phone.length() != 6)) {
                layoutPhone.setError("Ingrese un teléfono válido.");
                res = false;
                bandPhoneIsError = true;
            } else {
                layoutPhone.setError(null);
                layoutPhone.setErrorEnabled(false);
                customer.setPhone(phone);
            }

            if (smartphone != null && !smartphone.isEmpty() && (smartphone.length() != 9)) {
                layoutSmartphone.setError("Ingrese un celular válido.");
                res = false;
                bandSmartIsError = true;
            } else {
                layoutSmartphone.setError(null);
                layoutSmartphone.setErrorEnabled(false);
                customer.setCellPhone(smartphone);
            }
        }

        if(bandPhoneIsError && bandSmartIsError){
            res = false;
        }

        // A non-empty birthday must be 14 characters after trimming, the length of the "dd / MM /
        // yyyy" text that callGetCustomerData writes. It must then pass isValidBirthday, which
        // stores the date on the customer itself.
        if (!birthday.isEmpty()) {
            if(birthday.trim().length() != 14){
                layoutBirthday.setError("Ingrese una fecha de nacimiento válida.");
                res = false;
            }else if(!isValidBirthday(birthday)){
                layoutBirthday.setError("Ingrese una fecha de nacimiento válida");
                res = false;
            }else{
                layoutBirthday.setError(null);
                layoutBirthday.setErrorEnabled(false);
            }
        } else {
            layoutBirthday.setError(null);
            layoutBirthday.setErrorEnabled(false);
            // An empty birthday is stored as empty text.
            customer.setFechaNacimiento(birthday);
        }

        // The business name is required in both modes.
        if (nameBusiness == null || nameBusiness.isEmpty()){
            layoutNameBusiness.setError("Ingrese nombre comercial.");
            res = false;
        } else {
            layoutNameBusiness.setError(null);
            layoutNameBusiness.setErrorEnabled(false);
            customer.setNameBusiness(nameBusiness);
        }

        // The creation and update users both come from the session in either mode. New customers
        // start with status "P", set both on the record and on its state object.
        if(!isEditar) {
            customer.setTypeChange("NUEVO");
            customer.setUserCreacion(sessionUsuario.getUsuario());
            customer.setUserUpdate(sessionUsuario.getUsuario());
            customer.setStatus("P");
            customer.getEstadoCliente().setAbreviatura("P");
        }else{
            customer.setTypeChange("EDITAR");
            customer.setUserCreacion(sessionUsuario.getUsuario());
            customer.setUserUpdate(sessionUsuario.getUsuario());
        }
        return res;
    }

    /**
     * Looks up a person by bare document number and person type ("N" or "J"), then fills the name
     * field from the result. The parameter shadows the codigo field and, unlike it, carries no DNI
     * prefix. The fiscal address in local is reset before the call and set again only on a
     * matching success.
     */
    private void searchCustomer(String type, String codigo) {
        Log.e("JP", "searchCustomer: " + type + ", " + codigo);

        if (codigo != null && codigo.length() > 0) {

            // The loading text stays in the name field until a response or failure replaces it.
            inputName.setText(Objects.requireNonNull(getContextFragment()).getResources().getString(R.string.loading));
            // No fiscal address of an earlier lookup is kept while this one is on its way or fails.
            local = new Address();

            PersonaRequest personaRequest = new PersonaRequest(codigo, type);
            // validateClient receives the document and the person type in a PersonaRequest.
            // Retrofit runs the handlers below later, on the main thread.
            Call<CustomerExtendedResponse> request = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                    .getCustomerService().validateClient(personaRequest);

            request.enqueue(new Callback<CustomerExtendedResponse>() {
                @Override
                public void onResponse(Call<CustomerExtendedResponse> call, Response<CustomerExtendedResponse> response) {
                    if (response.body() != null) {
                        StatusResponse statusResponse = response.body().getStatus();
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                            inputName.setText(response.body().getCustomer().getDescription());
                            // A looked-up fiscal address is kept only for a new RUC starting with
                            // "20". Otherwise local stays an empty Address, so callNextStep never
                            // attaches one left from an earlier lookup.
                            if(!isEditar && typeDocument.equals("RUC") && codigo.substring(0, 2).equals("20")) {
                                local = response.body().getCustomer().getLocal();
                            }else{
                                local = new Address();
                            }
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            // A warning, error or empty body clears the name. The required-name
                            // check in validateStepOne then fails until a later lookup fills the
                            // field again.
                            inputName.setText("");
                            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                            inputName.setText("");
                            ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        inputName.setText("");
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<CustomerExtendedResponse> call, Throwable t) {
                    // Returns early when the fragment is detached, since the toast needs the
                    // activity.
                    if (getActivity() == null) { return; }
                    inputName.setText("");
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Builds the customer code from the document type and the typed digits, asks the backend how
     * many customers use it, and sets isNewCustomer from the count. In new mode a count of "0"
     * opens the gate and, for DNI and RUC, chains searchCustomer to fill the name. A nonzero count
     * opens the add-address dialog for the existing code instead. Every other outcome closes the
     * gate.
     */
    private void validateCustomer() {

        // For example, DNI with 12345678 gives "DNI12345678", while a RUC is used without a
        // prefix. These are the same forms validateStepOne stores as the code.
        codigo = !typeDocument.equals("RUC") ?  typeDocument.concat(inputDocument.getText().toString()) : inputDocument.getText().toString();
        Log.e("JP", "validateCustomer: " + codigo );

        if (codigo != null && codigo.length() > 0) {
            Map<String, String> parametros = new HashMap<>();
            Log.e("JP", "noExistCustomer: " + codigo );
            parametros.put("codigo", codigo);

            Call<CountResponse> request = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                    .getCustomerService().verificarClient(parametros);

            request.enqueue(new Callback<CountResponse>() {
                @Override
                public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
                    // Responses that arrive after the fragment has left its activity are dropped,
                    // and the gate keeps its earlier value.
                    if (getActivity() == null) { return; }
                    if (response.body() != null) {
                        StatusResponse statusResponse = response.body().getStatus();
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                            Log.e("JP", "noExistCustomer: count " + response.body().getCount());

                            // The expected count depends on the change type in the incoming
                            // request: NUEVO needs an unused code, EDITAR an existing one. The
                            // count arrives as a string and is compared with "0".
                            if((customerRequest.getCliente().getTypeChange().equals("NUEVO") && response.body().getCount().equals("0")) ||
                               (customerRequest.getCliente().getTypeChange().equals("EDITAR") && !response.body().getCount().equals("0"))) {
                                isNewCustomer = true;

                                // CE and PA stop here, and the user types the name. DNI maps to
                                // person type "N" and RUC to "J".
                                if(typeDocument.equals("DNI") || typeDocument.equals("RUC"))
                                    searchCustomer(typeDocument.equals("DNI") ? "N" : "J", inputDocument.getText().toString());
                            }else {
                                // The code already exists, so the address dialog opens with it.
                                // onActivityResult later forwards this same codigo to step three.
                                loadDialogAddAddress(codigo);
                                isNewCustomer = false;
                            }
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                            isNewCustomer = false;
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                            ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                            isNewCustomer = false;
                        }
                    } else {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                        isNewCustomer = false;
                    }
                }

                @Override
                public void onFailure(Call<CountResponse> call, Throwable t) {
                    if (getActivity() == null) { return; }
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
                    isNewCustomer = false;
                }
            });
        }
    }

    /**
     * Loads the stored customer by its code, shows the activity's progress indicator while
     * waiting, and fills every form field from the response. It also replaces customer with the
     * loaded object, which validateStepOne later edits in place. Each handled outcome hides the
     * progress indicator again.
     */
    private void callGetCustomerData() {
        ((ContenedorActivity) getActivity()).showProgress(true);

        Log.e("JP", "CUSTOMER EDIT " + customerRequest);

        CodeRequest body = new CodeRequest(customerRequest.getCliente().getCode());
        Call<CustomerExtendedResponse> request = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getCustomerService().postGetCustomer(body);

        request.enqueue(new Callback<CustomerExtendedResponse>() {
            @Override
            public void onResponse(Call<CustomerExtendedResponse> call, Response<CustomerExtendedResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "noExistCustomer: count " + response.body().getCustomer());

                        // The loaded customer becomes the working copy for edit mode. Fields not
                        // shown on this form stay on it and pass to the next step unchanged.
                        customer = response.body().getCustomer();

                        // Checking the radio button runs changeTypeCustomer, which repopulates the
                        // spinner before the selection below is applied.
                        if( customer.getTipoPersona().equals("N") ) {

                            //TIPO CLIENTE
                            rdTypeCustomer.check(R.id.rdNatural);
                            //TIPO DE DOCUMENTO
                            if(customer.getTipoDocumento().getAbreviatura() != null && !customer.getTipoDocumento().getAbreviatura().isEmpty()) {
                                // Spinner positions follow the natural-person list. A natural
                                // person stored with RUC is shown at position 0, and a missing
                                // abbreviation also falls back to 0.
                                switch (customer.getTipoDocumento().getAbreviatura()) {
                                    case "DNI":
                                        selectTypeDocument.setSelection(0);
                                        break;
                                    case "CE":
                                        selectTypeDocument.setSelection(1);
                                        break;
                                    case "PA":
                                        selectTypeDocument.setSelection(2);
                                        break;
                                    case "RUC":
                                        selectTypeDocument.setSelection(0);
                                        break;
                                }
                            }else{
                                selectTypeDocument.setSelection(0);
                            }
                            //NRO DE DOCUMENTO
                            inputDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                            // The filter set just above allows 9 characters, which fits DNI, CE
                            // and PA numbers. It is set before the text, so setText is filtered
                            // against it. The document watcher does nothing here, because it acts
                            // only outside edit mode.
                            inputDocument.setText(customer.getDni());
                            //NRO DE RUC
                            inputRuc.setText(customer.getRuc());
                        } else if( customer.getTipoPersona().equals("J") ) {
                            // A legal person's document field shows the RUC and allows 11
                            // characters.
                            inputDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                            //TIPO CLIENTE
                            rdTypeCustomer.check(R.id.rdJuridica);
                            //NRO DE DOCUMENTO
                            inputDocument.setText(customer.getRuc());
                        }

                        //RZ o Nombre
                        inputName.setText(customer.getDescription());
                        //Nombre Comercial
                        inputNameBusiness.setText(customer.getNameBusiness());
                        //Correo
                        inputEmail.setText(customer.getEmail());
                        //Telefono
                        inputPhone.setText(customer.getPhone());
                        //Smartphone
                        inputSmartphone.setText(customer.getCellPhone());

                        //Sexo
                        if(customer.getSexo() != null) {
                            // Maps "M" to the female button and "V" to the male button, the
                            // reverse of validateStepOne. Any other letter leaves the default
                            // female choice, while null clears both buttons.
                            if (customer.getSexo().equals("M"))
                                rdSex.check(R.id.rdFemale);
                            else if (customer.getSexo().equals("V"))
                                rdSex.check(R.id.rdMale);
                        }else{
                            rdSex.clearCheck();
                        }

                        // A stored date of exactly 10 characters is split on slashes and shown
                        // with its three parts reversed and joined by " / ". This gives the
                        // 14-character form validateStepOne requires. Any other length leaves the
                        // field empty.
                        if (customer.getFechaNacimiento() != null && !customer.getFechaNacimiento().isEmpty() && customer.getFechaNacimiento().length() == 10) {
                            String[] arrayFecha = customer.getFechaNacimiento().split("/");
                            inputBirthday.setText(arrayFecha[2] + " / " + arrayFecha[1] + " / " + arrayFecha[0]);
                        }

                        ((ContenedorActivity) getActivity()).showProgress(false);

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) getActivity()).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) getActivity()).showProgress(false);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    ((ContenedorActivity) getActivity()).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<CustomerExtendedResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity) getActivity()).showProgress(false);
            }
        });

    }

    /**
     * Opens a date picker and writes the chosen date as year/month/day. The picker's month is
     * zero-based, so 1 is added.
     */
    private void callShowDatePickerDialog() {
        DatePickerFragment newFragment = DatePickerFragment.newInstance( (datePicker, year, month, day) -> {
            // Width padding produces spaces that are then turned into zeros, so month index 2 and
            // day 5 become "03" and "05". The result is 10 characters with no spaces.
            final String selectedDate = String.format("%1$4s/%2$2s/%3$2s", year, (month + 1), day).replace(' ', '0');
            inputBirthday.setText(selectedDate);
        });
        newFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "datePicker");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's title bar is removed, and the layout's toolbar text carries the title
        // instead.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the add-address dialog for an existing customer code, with this fragment as target
     * under request code 1 so the result reaches onActivityResult. Any earlier back stack entry
     * with the same tag is popped first. If the instance is still added after that, it replaces
     * the content of the container view; otherwise it is added over the activity's root content.
     * Both paths push the tag onto the back stack, so back closes the dialog.
     */
    public void loadDialogAddAddress(String codCliente) {
        dialogAddAddressFragment.setTargetFragment(this, 1);
        Bundle args = new Bundle();
        args.putString("codCliente", codCliente);
        dialogAddAddressFragment.setArguments(args);
        getActivity().getSupportFragmentManager().popBackStackImmediate("DialogAddAddressFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (dialogAddAddressFragment.isAdded()) {
            getActivity().getSupportFragmentManager().executePendingTransactions();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contenedorFragment, dialogAddAddressFragment, "DialogAddAddressFragment")
                    .addToBackStack("DialogAddAddressFragment")
                    .commit();
        } else {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, dialogAddAddressFragment, "DialogAddAddressFragment")
                    .addToBackStack("DialogAddAddressFragment")
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the target set in loadDialogAddAddress. Step three is only
        // loaded when the dialog returns a "YES" extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The "onlyLocal" flag from the dialog and the code from the last lookup travel to
            // step three with the current request.
            if (data.getExtras().containsKey("YES")) {
                ( (ContenedorActivity) getActivity()).loadCreateCustomerStepThreeFragment(customerRequest, data.getExtras().getBoolean("onlyLocal"), codigo);
            }
        }
    }

    /**
     * Parses a "dd / MM / yyyy" style date strictly after removing spaces. It accepts the date
     * only when the year difference from the current year is more than 18. On success it also
     * writes the date to the customer as year-month-day with dashes, so calling it changes the
     * customer.
     */
    public boolean isValidBirthday(String date) {
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT);
            df.setLenient(false);
            // Removing spaces turns "dd / MM / yyyy" text into "dd/MM/yyyy". Non-lenient parsing
            // rejects impossible values such as day 32 or month 13.
            String fecha = date.replace(" ", "");
            df.parse(fecha);

            // Only years are compared, not months and days. If the current year minus the birth
            // year is 18, the date is rejected; if it is 19, it is accepted.
            int yearActual = Calendar.getInstance().get(Calendar.YEAR);
            Integer yearInput = df.getCalendar().get(Calendar.YEAR);

            if(yearActual - yearInput <= 18 )
                return false;
            else if(yearInput > yearActual)
                return false;

            // The parsed text is split on slashes and reversed, so day, month, year becomes
            // year-month-day.
            String[] arrayFechaToBase = fecha.split("/");
            customer.setFechaNacimiento( arrayFechaToBase[2] + "-" + arrayFechaToBase[1] + "-" + arrayFechaToBase[0]);

            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Resets the new-customer form to its starting state and drops the customer; validateStepOne
     * creates a fresh customer again in new mode. In edit mode nothing is cleared, so the loaded
     * record stays intact.
     */
    public void clear(){
        if(!isEditar) {
            inputDocument.setText("");
            customer = null;
            typeCustomer = "N";
            rdTypeCustomer.check(R.id.rdNatural);
        }
    }

    /**
     * Performs the same reset as clear, but without the edit-mode check. Null guards let it run
     * before the views exist.
     */
    public void clearInit(){
        if(inputDocument != null) {
            inputDocument.setText("");
            customer = null;
        }

        if(rdTypeCustomer != null) {
            typeCustomer = "N";
            rdTypeCustomer.check(R.id.rdNatural);
        }
    }

}
