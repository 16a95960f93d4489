/*
 * Collects the customer's fiscal address as the second step of a customer-creation wizard, then
 * hands the updated request to the hosting activity for step three. The request comes in as JSON
 * in the arguments. Three chained POST calls fill the department, province and district spinners,
 * and a separate call fills the five address-component spinners. Every spinner change and every
 * edit in a text field goes through generateAddress, which rebuilds the shared `local` Address,
 * the preview text and the `isValidAddress` flag from the current widget state. The Next button
 * runs validateStepOne, which reads that flag, before it stores `local` on the customer. For a
 * customer whose code starts with "20" and who has a stored local, each loaded list preselects the
 * stored value, so one department selection cascades through province and district.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Address;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerExtended;
import com.solletor.inka.preventa.model.CustomerRequest;
import com.solletor.inka.preventa.model.Departamento;
import com.solletor.inka.preventa.model.DepartamentoResponse;
import com.solletor.inka.preventa.model.FiltroDireccion;
import com.solletor.inka.preventa.model.FiltroDireccionResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.TipoDireccion;
import com.solletor.inka.preventa.model.UbigeoRequest;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog fragment for the fiscal-address step. Every spinner in it puts a "SELECCIONAR"
 * placeholder at position 0, so a selected item id of N maps to index N - 1 in the list loaded
 * behind it.
 */
public class CreateCustomerStepTwoFragment extends BaseDialogFragment {

    /**
     * Departments from the last successful "DEPA" lookup. Spinner position p shows entry p - 1,
     * and generateAddress and callListProvincies both index it that way.
     */
    List<Departamento> departamentos = new ArrayList<>();
    /**
     * Provinces for the selected department, indexed as spinner position - 1. It is reset to an
     * empty list whenever the department changes or goes back to the placeholder, so stale entries
     * cannot be read.
     */
    List<Departamento> provincias = new ArrayList<>();
    /**
     * Districts for the selected province, indexed as spinner position - 1. Each district's code
     * is what generateAddress stores as the address ubigeo.
     */
    List<Departamento> distritos = new ArrayList<>();
    /**
     * Address-component groups from the filter call. Each group's id ("1" to "5") decides which of
     * the five component spinners it feeds.
     */
    List<TipoDireccion> tipoDireccions = new ArrayList<>();

    private MaterialButton btnBack;
    private View btnNext;
    /**
     * Cascading location spinners plus the urbanization spinner, which is filled from filter group
     * "4".
     */
    private AppCompatSpinner selectDepartmento, selectProvincia, selectDistrito, selectUrb;
    /**
     * Component-type spinners for street type, commercial zone, interior and housing complex,
     * filled from filter groups "1", "2", "3" and "5".
     */
    private Spinner selectTipoVia, selectZonaCom, selectTipoInt, selectConjHab;
    /**
     * Free-text parts of the address. Each one upper-cases itself as the user types and triggers a
     * rebuild of the generated address; inputAddressGenerate shows the result.
     */
    private EditText inputNameVia, inputNumber, inputManzana, inputLote, inputPiso, inputKm, inputNameZonCom, inputNameInt, inputNameUrb, inputNameConjhab, inputAddressGenerate;
    /**
     * Wrappers that carry the inline error messages set by validateStepOne. Not every wrapper here
     * is given an error in this class.
     */
    private TextInputLayout layoutNameVia, layoutNumber, layoutManzana, layoutLote, layoutPiso, layoutKm, layoutNameZonCom, layoutNameInt, layoutNameUrb, layoutNameConjHab, layoutAddressGenerate;
    /**
     * Customer taken out of the parsed request. Its code prefix and stored local decide whether
     * the loaded lists preselect existing values.
     */
    private CustomerExtended customer;
    /**
     * Result of the last generateAddress run. It is true only when a street name, a street number
     * or a named component was entered, a district is chosen and the text fits within 120
     * characters.
     */
    private boolean isValidAddress;
    /**
     * Request passed through the wizard. It is replaced by the parsed arguments and sent on, with
     * the updated customer, to the next step.
     */
    private CustomerRequest customerRequest = new CustomerRequest();
    /**
     * Placeholder adapters from resource arrays. The loading one stands in while a request is in
     * flight, and the select one stands in for a cascade level that cannot be filled yet.
     */
    ArrayAdapter<String> arrayAdapterLoading;
    ArrayAdapter<String> arrayAdapterSelect;
    /**
     * Option lists behind each component spinner, kept so generateAddress can map a selected
     * position to an abbreviation and code. They stay null until the filter call succeeds.
     */
    private List<FiltroDireccion> filtrosTipoVia, filtrosTipoInt, filtrosTipoUrb, filtrosZonaCom, filtrosTipoConjHab;
    /**
     * Address rebuilt from scratch on every generateAddress call. callNextStep assigns it to the
     * customer.
     */
    private Address local;
    private Gson gson = new Gson();

    /**
     * Argument key under which the previous step stores the request as a JSON string.
     */
    private static final String ARG_CUSTOMER_REQUEST = "customerRequest";


    public CreateCustomerStepTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Builds an empty fragment. The two parameters are only logged and are not stored in any
     * arguments.
     */
    public static CreateCustomerStepTwoFragment newInstance(String param1, String param2) {
        Log.e("JP", "CreateCustomerStepTwoFragment: " + param1 + ", " + param2);
        CreateCustomerStepTwoFragment fragment = new CreateCustomerStepTwoFragment();
        return fragment;
    }

    /**
     * Restores the wizard request from the JSON argument. If no arguments are present,
     * customerRequest keeps its empty default and customer stays unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Log.e("JP", "CreateCustomerStepTwoFragment: Bundle " + getArguments().getString(ARG_CUSTOMER_REQUEST));
            // Gson maps the JSON string back onto CustomerRequest, and the customer is taken out
            // of it for the prefill checks in the network callbacks.
            customerRequest = gson.fromJson(getArguments().getString(ARG_CUSTOMER_REQUEST), CustomerRequest.class);
            customer = customerRequest.getCliente();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Labels for the three wizard steps shown by the state progress bar at the top of the
        // dialog.
        String[] descriptionData = {"Datos\npersonales", "Dirección\nfiscal", "Dirección\ndespacho"};
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_customer_two, container, false);

        btnBack = view.findViewById(R.id.ivClose);
        // Both placeholder adapters must exist before callListDepartment and callListFiltosAddress
        // run, because those methods install them immediately.
        arrayAdapterSelect = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item,getResources().getStringArray(R.array.arraySelect));
        arrayAdapterLoading = new ArrayAdapter<>(getContextFragment(),R.layout.spinner_item,getResources().getStringArray(R.array.arrayLoading));
        TextView titleToolbarDialog = view.findViewById(R.id.titleToolbarDialog);
        titleToolbarDialog.setText("Creación de cliente");
        selectDepartmento = view.findViewById(R.id.selectDepartamento);
        selectProvincia = view.findViewById(R.id.selectProvincia);
        selectDistrito = view.findViewById(R.id.selectDistrito);
        selectTipoVia = view.findViewById(R.id.selectTipoVia);
        selectZonaCom = view.findViewById(R.id.selectZonaCom);
        selectTipoInt = view.findViewById(R.id.selectInterior);
        selectUrb = view.findViewById(R.id.selectUrbanizacion);
        selectConjHab = view.findViewById(R.id.selectConjHab);

        layoutNameVia = view.findViewById(R.id.layoutNameVia);
        inputNameVia = view.findViewById(R.id.editNameVia);
        layoutNumber = view.findViewById(R.id.layoutNumero);
        inputNumber = view.findViewById(R.id.editNumero);
        layoutManzana = view.findViewById(R.id.layoutManzana);
        inputManzana = view.findViewById(R.id.editManzana);
        layoutLote = view.findViewById(R.id.layoutLote);
        inputLote = view.findViewById(R.id.editLote);
        layoutPiso = view.findViewById(R.id.layoutPiso);
        inputPiso = view.findViewById(R.id.editPiso);
        layoutKm = view.findViewById(R.id.layoutKm);
        inputKm = view.findViewById(R.id.editKm);
        layoutNameZonCom = view.findViewById(R.id.layoutNameZonaComercial);
        inputNameZonCom = view.findViewById(R.id.editNameZonaComercial);
        layoutNameInt = view.findViewById(R.id.layoutNameInterior);
        inputNameInt = view.findViewById(R.id.editNameInterior);
        layoutNameUrb = view.findViewById(R.id.layoutNameUrb);
        inputNameUrb = view.findViewById(R.id.editNameUrb);
        layoutNameConjHab = view.findViewById(R.id.layoutNameConjHab);
        inputNameConjhab = view.findViewById(R.id.editNameConjHab);
        inputAddressGenerate = view.findViewById(R.id.editAddressGenerate);

        // Only the street-name field gets the all-caps transformation here; the other fields rely
        // on their upper-casing watchers alone.
        inputNameVia.setAllCaps(true);

        btnNext = view.findViewById(R.id.btnNext);

        StateProgressBar stateProgressBar = view.findViewById(R.id.step_progress_bar_customer);
        stateProgressBar.setStateDescriptionData(descriptionData);

        // Both loads start in parallel. The location cascade and the component filters arrive
        // independently, and each prefills its own widgets.
        callListDepartment();
        callListFiltosAddress();
        // Department selection drives the cascade. A real choice (id other than 0) loads its
        // provinces; the placeholder disables both lower spinners and clears their lists so no
        // stale index can be read.
        selectDepartmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                // Because position 0 is the placeholder, id 0 means nothing is chosen. The same
                // test guards every spinner listener in this class.
                if (id != 0) {
                    callListProvincies();
                } else {
                    // Disabling the lower spinners and showing the select placeholder keeps a
                    // province or district from being picked without a department.
                    selectProvincia.setEnabled(false);
                    selectProvincia.setClickable(false);
                    selectProvincia.setAdapter(arrayAdapterSelect);

                    selectDistrito.setEnabled(false);
                    selectDistrito.setClickable(false);
                    selectDistrito.setAdapter(arrayAdapterSelect);

                    provincias = new ArrayList<>();
                    distritos = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Province selection loads its districts. The placeholder resets the district spinner and
        // list in the same way as the department branch above.
        selectProvincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    callListDistritos();
                } else {
                    selectDistrito.setEnabled(false);
                    selectDistrito.setClickable(false);
                    selectDistrito.setAdapter(arrayAdapterSelect);

                    distritos = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // District changes only need a rebuild, because the district sets the ubigeo and decides
        // whether the address can be valid.
        selectDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing a street type enables the name and number fields. Going back to the placeholder
        // disables and clears them, and the cleared text makes their watchers rebuild the address
        // again.
        selectTipoVia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameVia.setEnabled(true);
                    inputNumber.setEnabled(true);
                } else {
                    inputNameVia.setEnabled(false);
                    inputNumber.setEnabled(false);
                    inputNameVia.setText("");
                    inputNumber.setText("");
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A commercial-zone type unlocks its name field. Resetting it clears the name so
        // generateAddress drops that part.
        selectZonaCom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameZonCom.setEnabled(true);
                } else {
                    inputNameZonCom.setEnabled(false);
                    inputNameZonCom.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // An interior type unlocks the interior name. The placeholder clears it so the address
        // loses the interior component.
        selectTipoInt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameInt.setEnabled(true);
                } else {
                    inputNameInt.setEnabled(false);
                    inputNameInt.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // An urbanization type unlocks its name field. The placeholder disables and empties it.
        selectUrb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameUrb.setEnabled(true);
                } else {
                    inputNameUrb.setEnabled(false);
                    inputNameUrb.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A housing-complex type unlocks its name field. The placeholder disables and empties it.
        selectConjHab.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    inputNameConjhab.setEnabled(true);
                } else {
                    inputNameConjhab.setEnabled(false);
                    inputNameConjhab.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Upper-cases the street name as it is typed, and each change rebuilds the address.
        inputNameVia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                // Only mixed- or lower-case text is rewritten. Calling setText re-enters this
                // watcher, but the second pass finds the text already upper-case and stops, so the
                // loop ends after one nested call.
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputNameVia.setText(data);
                    // Replacing the text would otherwise put the cursor back at the start, so it
                    // is moved to the end.
                    inputNameVia.setSelection(inputNameVia.length());
                }

                // This runs on both the nested and the outer pass, so one lower-case keystroke
                // rebuilds the address twice with the same result.
                generateAddress();
            }
        });

        // Same upper-case-and-rebuild pattern as the street name, applied to the street number.
        inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputNumber.setText(data);
                    inputNumber.setSelection(inputNumber.length());
                }

                generateAddress();
            }
        });

        // Block (manzana) text is upper-cased and appended as "MZ." by generateAddress, but on its
        // own it does not make the address valid.
        inputManzana.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputManzana.setText(data);
                    inputManzana.setSelection(inputManzana.length());
                }

                generateAddress();
            }
        });

        // Lot text is upper-cased and appended as "LT."; like the block, it does not mark the
        // address valid.
        inputLote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputLote.setText(data);
                    inputLote.setSelection(inputLote.length());
                }

                generateAddress();
            }
        });

        // Floor text is upper-cased and appended as "PISO".
        inputPiso.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputPiso.setText(data);
                    inputPiso.setSelection(inputPiso.length());
                }

                generateAddress();
            }
        });

        // Kilometre text is upper-cased and appended as "KM.".
        inputKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputKm.setText(data);
                    inputKm.setSelection(inputKm.length());
                }

                generateAddress();
            }
        });

        // Commercial-zone name is upper-cased. It is used only while a zone type is selected.
        inputNameZonCom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputNameZonCom.setText(data);
                    inputNameZonCom.setSelection(inputNameZonCom.length());
                }

                generateAddress();
            }
        });

        // Interior name is upper-cased. It is used only while an interior type is selected.
        inputNameInt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputNameInt.setText(data);
                    inputNameInt.setSelection(inputNameInt.length());
                }

                generateAddress();
            }
        });

        // Urbanization name is upper-cased. It is used only while an urbanization type is
        // selected.
        inputNameUrb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputNameUrb.setText(data);
                    inputNameUrb.setSelection(inputNameUrb.length());
                }

                generateAddress();
            }
        });

        // Housing-complex name is upper-cased. It is used only while a complex type is selected.
        inputNameConjhab.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!data.equals(data.toUpperCase())) {
                    data  = data.toUpperCase();
                    inputNameConjhab.setText(data);
                    inputNameConjhab.setSelection(inputNameConjhab.length());
                }

                generateAddress();
            }
        });

        // Back pops the activity's fragment back stack, so nothing entered on this step is stored.
        btnBack.setOnClickListener(v -> {
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
        });

        // Next goes through validation. The request is forwarded only when every check passes.
        btnNext.setOnClickListener(v -> {
            callNextStep();
        });

        return view;
    }

    /**
     * Loads departments with a "DEPA" ubigeo request that has no parent codes. Until the response
     * arrives, the spinner shows the loading placeholder and both lower levels are locked.
     */
    private void callListDepartment() {
        selectDepartmento.setEnabled(false);
        selectDepartmento.setClickable(false);
        selectDepartmento.setAdapter(arrayAdapterLoading);

        selectProvincia.setEnabled(false);
        selectProvincia.setClickable(false);
        selectProvincia.setAdapter(arrayAdapterSelect);

        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterSelect);

        // Fresh empty lists make sure no index from an earlier cascade survives the reload.
        provincias = new ArrayList<>();
        distritos = new ArrayList<>();

        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/").getCustomerService()
                .postListUbigeo(new UbigeoRequest("DEPA", new ArrayList<>()));
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                // A response that arrives after the fragment has left its activity is dropped,
                // because the adapter needs an activity context.
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    // Only a SUCCESS status fills the spinner. WARNING and ERROR show the server's
                    // status text, and any other code shows nothing.
                    if(status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: departments " + response.body().getDepartamento());
                        List<String> data = new ArrayList<String>();
                        // The placeholder goes in first, so department i appears at position i +
                        // 1.
                        data.add("SELECCIONAR");
                        departamentos = response.body().getDepartamento();
                        // Index of the customer's stored department, or -1 when there is nothing
                        // to preselect.
                        int selectedPosition = -1;
                        int i = 0;
                        assert departamentos != null;
                        for (Departamento departments: departamentos) {
                            data.add(departments.getDescripcion());
                            // Prefill applies only to customer codes starting with "20" that have
                            // a stored local with a non-empty ubigeo. The department matches on
                            // the first two characters of that ubigeo.
                            if (customer.getCode().substring(0,2).equals("20") && customer.getLocal() != null) {
                                if (!customer.getLocal().getUbigeo().isEmpty()) {
                                    if (customer.getLocal().getUbigeo().substring(0,2).equals(departments.getCodigo())) {
                                        selectedPosition = i;
                                    }
                                }
                            }
                            i++;
                        }
                        ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),
                                R.layout.spinner_item,data);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectDepartmento.setEnabled(true);
                        selectDepartmento.setClickable(true);
                        selectDepartmento.setAdapter(adapter);

                        if (selectedPosition > -1) {
                            // The +1 skips the placeholder. For example, a match at list index 1
                            // selects position 2, and that selection fires the listener that loads
                            // provinces, which continues the prefill cascade.
                            selectDepartmento.setSelection(selectedPosition + 1);
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    // A null body, such as a non-2xx reply, falls back to a generic error message.
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                // A fragment detached when the failure arrives shows nothing.
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Loads the provinces of the selected department with a "PROV" request. It must run only after
     * departamentos matches the department spinner's options.
     */
    private void callListProvincies() {
        selectProvincia.setEnabled(false);
        selectProvincia.setClickable(false);
        selectProvincia.setAdapter(arrayAdapterLoading);

        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterSelect);

        // The district list is cleared because its province context is about to change.
        distritos = new ArrayList<>();

        ArrayList<String> ubigeos = new ArrayList<>();
        // The department spinner id minus 1 is the index into departamentos, and that department's
        // code becomes the single parent code of the request.
        ubigeos.add(departamentos.get((int) (selectDepartmento.getSelectedItemId() - 1)).getCodigo());

        UbigeoRequest data = new UbigeoRequest("PROV", ubigeos);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/").getCustomerService()
                .postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    if(status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: privincies " + response.body().getDepartamento());
                        List<String> data = new ArrayList<String>();
                        data.add("SELECCIONAR");
                        provincias = response.body().getDepartamento();
                        int selectedPosition = -1;
                        int i = 0;
                        assert provincias != null;
                        for (Departamento province: provincias) {
                            data.add(province.getDescripcion());
                            if (customer.getCode().substring(0,2).equals("20") && customer.getLocal() != null) {
                                if (!customer.getLocal().getUbigeo().isEmpty()) {
                                    // A province matches on the first four characters of the
                                    // stored ubigeo, so the department prefix plus the province
                                    // digits must agree with the province code.
                                    if (customer.getLocal().getUbigeo().substring(0,4).equals(province.getCodigo())) {
                                        selectedPosition = i;
                                    }
                                }
                            }
                            i++;
                        }
                        ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),
                                R.layout.spinner_item,data);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectProvincia.setEnabled(true);
                        selectProvincia.setClickable(true);
                        selectProvincia.setAdapter(adapter);

                        if (selectedPosition > -1) {
                            // Setting the preselected province triggers its listener, which loads
                            // the districts and carries the prefill down one more level.
                            selectProvincia.setSelection(selectedPosition + 1);
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Loads the districts of the selected province with a "DIST" request. The province spinner id
     * minus 1 indexes provincias.
     */
    private void callListDistritos() {
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterLoading);

        ArrayList<String> ubigeos = new ArrayList<>();
        ubigeos.add(provincias.get((int) (selectProvincia.getSelectedItemId() - 1)).getCodigo());

        // The request carries a single parent code, the selected province's code.
        UbigeoRequest data = new UbigeoRequest("DIST", ubigeos);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/").getCustomerService()
                .postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    if(status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: distritos " + response.body().getDepartamento());
                        List<String> data = new ArrayList<String>();
                        data.add("SELECCIONAR");
                        distritos = response.body().getDepartamento();
                        int selectedPosition = -1;
                        int i = 0;
                        assert distritos != null;
                        for (Departamento district: distritos) {
                            data.add(district.getDescripcion());
                            if (customer.getCode().substring(0,2).equals("20") && customer.getLocal() != null) {
                                // Unlike the two upper levels, this level checks the ubigeo for
                                // null rather than for emptiness, and it compares the whole ubigeo
                                // with the district code.
                                if (customer.getLocal().getUbigeo() != null) {
                                    if (customer.getLocal().getUbigeo().equals(district.getCodigo())) {
                                        selectedPosition = i;
                                    }
                                }
                            }
                            i++;
                        }
                        ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),
                                R.layout.spinner_item,data);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectDistrito.setEnabled(true);
                        selectDistrito.setClickable(true);
                        selectDistrito.setAdapter(adapter);

                        if (selectedPosition > -1) {
                            // Preselecting the district fires its listener, which rebuilds the
                            // address with the ubigeo set.
                            selectDistrito.setSelection(selectedPosition + 1);
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Loads all address-component option groups in one call, with the five component spinners
     * locked on the loading placeholder until the response arrives.
     */
    private void callListFiltosAddress() {
        selectTipoVia.setEnabled(false);
        selectTipoVia.setClickable(false);
        selectTipoVia.setAdapter(arrayAdapterLoading);

        selectZonaCom.setEnabled(false);
        selectZonaCom.setClickable(false);
        selectZonaCom.setAdapter(arrayAdapterLoading);

        selectTipoInt.setEnabled(false);
        selectTipoInt.setClickable(false);
        selectTipoInt.setAdapter(arrayAdapterLoading);

        selectUrb.setEnabled(false);
        selectUrb.setClickable(false);
        selectUrb.setAdapter(arrayAdapterLoading);

        selectConjHab.setEnabled(false);
        selectConjHab.setClickable(false);
        selectConjHab.setAdapter(arrayAdapterLoading);

        Call<FiltroDireccionResponse> request = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/").getCustomerService()
                .postListFiltroAddress();
        request.enqueue(new Callback<FiltroDireccionResponse>() {
            @Override
            public void onResponse(Call<FiltroDireccionResponse> call, Response<FiltroDireccionResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse status = response.body().getStatus();
                    if(status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: filtros " + response.body().getFiltros());
                        // The response holds one TipoDireccion per component kind. Each group
                        // builds its own adapter and is routed to a spinner by its id.
                        tipoDireccions = response.body().getFiltros();

                        assert tipoDireccions != null;
                        // A new label list per group, so each spinner gets only its own options
                        // after the "SELECCIONAR" placeholder.
                        for (TipoDireccion tipoDireccion: tipoDireccions) {
                            List<String> data = new ArrayList<String>();
                            data.add("SELECCIONAR");
                            List<FiltroDireccion> filtros = tipoDireccion.getFiltros();
                            int selectedPosition = -1;
                            int i = 0;
                            assert filtros != null;
                            for (FiltroDireccion filtro: filtros) {
                                // Each option is shown as "abbreviation - description".
                                // generateAddress later uses only the abbreviation in the text and
                                // the code in the Address.
                                data.add(filtro.getAbreviatura().concat(" - ").concat(filtro.getDescripcion()));
                                // Prefill matches the stored abbreviation, for codes starting with
                                // "20", but only for groups "1" (street), "3" (interior) and "4"
                                // (urbanization). Zones and housing complexes are never
                                // preselected.
                                if (tipoDireccion.getId().equals("1")
                                        && customer.getCode().substring(0,2).equals("20")
                                        && customer.getLocal() != null && customer.getLocal().getVia() != null
                                        && customer.getLocal().getVia().getAbreviatura() != null
                                        && filtro.getAbreviatura().equals(customer.getLocal().getVia().getAbreviatura())) {
                                    selectedPosition = i;
                                } else if (tipoDireccion.getId().equals("3")
                                        && customer.getCode().substring(0,2).equals("20")
                                        && customer.getLocal() != null && customer.getLocal().getTipoInterior() != null
                                        && customer.getLocal().getTipoInterior().getAbreviatura() != null
                                        && filtro.getAbreviatura().equals(customer.getLocal().getTipoInterior().getAbreviatura())) {
                                    selectedPosition = i;
                                } else if (tipoDireccion.getId().equals("4")
                                        && customer.getCode().substring(0,2).equals("20")
                                        && customer.getLocal() != null && customer.getLocal().getTipoUrbanizacion() != null
                                        && customer.getLocal().getTipoUrbanizacion().getAbreviatura() != null
                                        && filtro.getAbreviatura().equals(customer.getLocal().getTipoUrbanizacion().getAbreviatura())) {
                                    selectedPosition = i;
                                }
                                i++;
                            }

                            ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),
                                    R.layout.spinner_item,data);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            // Maps the group id to a spinner slot. An id outside "1" to "5" leaves
                            // index at -1, so that group is skipped and its spinner stays on the
                            // loading placeholder.
                            int index = -1;
                            switch (tipoDireccion.getId()) {
                                case "1":
                                    index = 0;
                                    break;
                                case "2":
                                    index = 1;
                                    break;
                                case "3":
                                    index = 2;
                                    break;
                                case "4":
                                    index = 3;
                                    break;
                                case "5":
                                    index = 4;
                                    break;
                            }

                            // Each case installs the adapter, unlocks the spinner and keeps the
                            // option list that generateAddress indexes by position - 1.
                            switch (index) {
                                case 0:
                                    selectTipoVia.setEnabled(true);
                                    selectTipoVia.setClickable(true);
                                    selectTipoVia.setAdapter(adapter);

                                    filtrosTipoVia = tipoDireccion.getFiltros();

                                    // Selecting the stored street type happens before its name is
                                    // filled in. The listener enables the name field when that
                                    // selection is delivered.
                                    if (selectedPosition > -1) {
                                        selectTipoVia.setSelection(selectedPosition + 1);
                                        // Any exception while filling the stored street name is
                                        // swallowed, so the rest of the filter setup still runs.
                                        try {
                                            inputNameVia.setText(customer.getLocal().getVia().getDescripcion());
                                        } catch (Exception e) {

                                        }
                                    }
                                    break;
                                case 1:
                                    selectZonaCom.setEnabled(true);
                                    selectZonaCom.setClickable(true);
                                    selectZonaCom.setAdapter(adapter);

                                    // Commercial-zone options are kept for lookups, with no
                                    // prefill.
                                    filtrosZonaCom = tipoDireccion.getFiltros();
                                    break;
                                case 2:
                                    selectTipoInt.setEnabled(true);
                                    selectTipoInt.setClickable(true);
                                    selectTipoInt.setAdapter(adapter);

                                    filtrosTipoInt = tipoDireccion.getFiltros();

                                    if (selectedPosition > -1) {
                                        // Stored interior type is selected, plus its stored
                                        // description as the interior name, with failures ignored.
                                        selectTipoInt.setSelection(selectedPosition + 1);
                                        try {
                                            inputNameInt.setText(customer.getLocal().getTipoInterior().getDescripcion());
                                        } catch (Exception e) {

                                        }
                                    }
                                    break;
                                case 3:
                                    selectUrb.setEnabled(true);
                                    selectUrb.setClickable(true);
                                    selectUrb.setAdapter(adapter);

                                    filtrosTipoUrb = tipoDireccion.getFiltros();

                                    if (selectedPosition > -1) {
                                        // Stored urbanization type is selected, plus its stored
                                        // description as the name, with failures ignored.
                                        selectUrb.setSelection(selectedPosition + 1);
                                        try {
                                            inputNameUrb.setText(customer.getLocal().getTipoUrbanizacion().getDescripcion());
                                        } catch (Exception e) {

                                        }
                                    }
                                    break;
                                case 4:
                                    selectConjHab.setEnabled(true);
                                    selectConjHab.setClickable(true);
                                    selectConjHab.setAdapter(adapter);

                                    // Housing-complex options are kept for lookups, with no
                                    // prefill.
                                    filtrosTipoConjHab = tipoDireccion.getFiltros();
                                    break;
                            }
                        }

                        // For customers with a "20" code prefix, the stored number, block, lot,
                        // floor and kilometre are copied into their fields when they are
                        // non-empty, and each copy triggers an address rebuild through its
                        // watcher.
                        if (customer.getCode().substring(0,2).equals("20")) {
                            if (customer.getLocal().getNumero() != null && !customer.getLocal().getNumero().isEmpty()) {
                                inputNumber.setText(customer.getLocal().getNumero());
                            }

                            if (customer.getLocal().getManzana() != null && !customer.getLocal().getManzana().isEmpty()) {
                                inputManzana.setText(customer.getLocal().getManzana());
                            }

                            if (customer.getLocal().getLote() != null && !customer.getLocal().getLote().isEmpty()) {
                                inputLote.setText(customer.getLocal().getLote());
                            }

                            if (customer.getLocal().getPiso() != null && !customer.getLocal().getPiso().isEmpty()) {
                                inputPiso.setText(customer.getLocal().getPiso());
                            }

                            if (customer.getLocal().getKilometro() != null && !customer.getLocal().getKilometro().isEmpty()) {
                                inputKm.setText(customer.getLocal().getKilometro());
                            }
                        }
                    } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), status.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<FiltroDireccionResponse> call, Throwable t) {
                // Shows the failure message through the fragment context.
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * Forwards to step three only after validation. It relies on `local` having been rebuilt by
     * the most recent change so that it matches the visible fields.
     */
    private void callNextStep() {
        if(validateStepOne()) {
            // The customer's local is replaced by the Address built from this form, discarding the
            // prefill source object.
            customer.setLocal(local);
            customerRequest.setCliente(customer);
            ((ContenedorActivity) Objects.requireNonNull(getActivity())).loadCreateCustomerStepThreeFragment(customerRequest, false, null);
        }
    }

    /**
     * Rebuilds the address from scratch from the current widgets, producing the preview text, the
     * `local` Address and the validity flag. Parts are appended in a fixed order: street, number,
     * block, lot, floor, km, zone, interior, urbanization, complex, then department, province and
     * district.
     */
    private void generateAddress() {
        String cleanAddress = "";
        // A fresh Address per call means that clearing a field also drops its value from the
        // result.
        local = new Address();
        isValidAddress = false;
        // The street name and number count only while a street type is chosen. Without a type they
        // are ignored even if they hold text.
        if (selectTipoVia.getSelectedItemId() != 0) {
            if(inputNameVia.getText().toString() != null && inputNameVia.getText().toString().trim().length() > 0) {
                // For example, abbreviation "AV." and name "SOL" add "AV. SOL ", and number "12"
                // then adds "NRO. 12 ", giving "AV. SOL NRO. 12 ".
                cleanAddress = cleanAddress.concat(String.format("%s %s ",
                        filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameVia.getText().toString().trim()));
                // Only the option's code and the typed name go into the component; the other two
                // arguments are empty strings.
                local.setVia(new FiltroDireccion(
                        filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getCodigo(),
                        "",
                        inputNameVia.getText().toString().trim(),
                        ""
                ));
                isValidAddress = true;
            }

            // A number alone, with a street type chosen, is enough to make the address valid.
            if(inputNumber.getText().toString() != null && inputNumber.getText().toString().trim().length() > 0) {
                cleanAddress = cleanAddress.concat(String.format("NRO. %s ",
                        inputNumber.getText().toString().trim()));
                local.setNumero(inputNumber.getText().toString().trim());
                isValidAddress = true;
            }
        }
        // Block, lot, floor and kilometre are appended whenever they hold text, but they never set
        // isValidAddress.
        if(inputManzana.getText().toString() != null && inputManzana.getText().toString().trim().length() > 0) {
            cleanAddress = cleanAddress.concat(String.format("MZ. %s ",
                    inputManzana.getText().toString().trim()));
            local.setManzana(inputManzana.getText().toString().trim());
        }
        if(inputLote.getText().toString() != null && inputLote.getText().toString().trim().length() > 0) {
            cleanAddress = cleanAddress.concat(String.format("LT. %s ",
                    inputLote.getText().toString().trim()));
            local.setLote(inputLote.getText().toString().trim());
        }
        if(inputPiso.getText().toString() != null && inputPiso.getText().toString().trim().length() > 0) {
            cleanAddress = cleanAddress.concat(String.format("PISO %s ",
                    inputPiso.getText().toString().trim()));
            local.setPiso(inputPiso.getText().toString().trim());
        }
        if(inputKm.getText().toString() != null && inputKm.getText().toString().trim().length() > 0) {
            cleanAddress = cleanAddress.concat(String.format("KM. %s ",
                    inputKm.getText().toString().trim()));
            local.setKilometro(inputKm.getText().toString().trim());
        }
        // Each named component needs both a type and a non-blank name. The type's abbreviation
        // prefixes the name, as with the street.
        if (selectZonaCom.getSelectedItemId() != 0) {
            if(inputNameZonCom.getText().toString() != null && inputNameZonCom.getText().toString().trim().length() > 0) {
                cleanAddress = cleanAddress.concat(String.format("%s %s ",
                        filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameZonCom.getText().toString().trim()));
                local.setZonaComercial(new FiltroDireccion(
                        filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getCodigo(),
                        "",
                        inputNameZonCom.getText().toString().trim(),
                        ""
                ));
                isValidAddress = true;
            }
        }
        if (selectTipoInt.getSelectedItemId() != 0) {
            if(inputNameInt.getText().toString() != null && inputNameInt.getText().toString().trim().length() > 0) {
                cleanAddress = cleanAddress.concat(String.format("%s %s ",
                        filtrosTipoInt.get((int) (selectTipoInt.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameInt.getText().toString().trim()));
                local.setTipoInterior(new FiltroDireccion(
                        filtrosTipoInt.get((int) (selectTipoInt.getSelectedItemId() - 1)).getCodigo(),
                        "",
                        inputNameInt.getText().toString().trim(),
                        ""
                ));
                isValidAddress = true;
            }
        }
        if (selectUrb.getSelectedItemId() != 0) {
            if(inputNameUrb.getText().toString() != null && inputNameUrb.getText().toString().trim().length() > 0) {
                cleanAddress = cleanAddress.concat(String.format("%s %s ",
                        filtrosTipoUrb.get((int) (selectUrb.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameUrb.getText().toString().trim()));
                local.setTipoUrbanizacion(new FiltroDireccion(
                        filtrosTipoUrb.get((int) (selectUrb.getSelectedItemId() - 1)).getCodigo(),
                        "",
                        inputNameUrb.getText().toString().trim(),
                        ""
                ));
                isValidAddress = true;
            }
        }
        if (selectConjHab.getSelectedItemId() != 0) {
            if(inputNameConjhab.getText().toString() != null && inputNameConjhab.getText().toString().trim().length() > 0) {
                cleanAddress = cleanAddress.concat(String.format("%s %s ",
                        filtrosTipoConjHab.get((int) (selectConjHab.getSelectedItemId() - 1)).getAbreviatura(),
                        inputNameConjhab.getText().toString().trim()));
                local.setTipoConjHabit(new FiltroDireccion(
                        filtrosTipoConjHab.get((int) (selectConjHab.getSelectedItemId() - 1)).getCodigo(),
                        "",
                        inputNameConjhab.getText().toString().trim(),
                        ""
                ));
                isValidAddress = true;
            }
        }
        // Location names come after the street parts, each prefixed by "- ". A district chosen
        // after "AV. SOL NRO. 12" yields "AV. SOL NRO. 12 - dept - prov - dist".
        if (selectDepartmento.getSelectedItemId() != 0) {
            cleanAddress = cleanAddress.concat(String.format("- %s ",
                    departamentos.get((int) (selectDepartmento.getSelectedItemId() - 1)).getDescripcion()));
        }
        if (selectProvincia.getSelectedItemId() != 0) {
            cleanAddress = cleanAddress.concat(String.format("- %s ",
                    provincias.get((int) (selectProvincia.getSelectedItemId() - 1)).getDescripcion()));
        }
        if (selectDistrito.getSelectedItemId() != 0) {
            cleanAddress = cleanAddress.concat(String.format("- %s ",
                    distritos.get((int) (selectDistrito.getSelectedItemId() - 1)).getDescripcion()));
            // The district's code becomes the address ubigeo, the same value the prefill logic
            // compares against.
            local.setUbigeo(distritos.get((int) (selectDistrito.getSelectedItemId() - 1)).getCodigo());
        } else {
            // Without a district the address is invalid no matter which other parts were entered.
            isValidAddress = false;
        }

        // A trimmed length over 120 makes the address invalid and shows a warning. This check runs
        // on every rebuild, so the warning repeats with each keystroke while the text stays too
        // long.
        if(cleanAddress.trim().length() > 120){
            isValidAddress = false;
            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()),"La dirección generada supera los 120 caracteres", Toast.LENGTH_SHORT);
        }

        // The trailing space left by the last appended part is trimmed before the text is shown
        // and stored.
        inputAddressGenerate.setText(cleanAddress.trim());
        local.setDireccionLocal(cleanAddress.trim());

    }

    /**
     * Checks the form before step three. It runs every check so all errors show at once, and
     * returns false if any fails.
     */
    private boolean validateStepOne(){
        boolean isValid = true;

        // Location errors are set on the TextView of the selected spinner row, which here is the
        // placeholder row.
        if(selectDepartmento.getSelectedItemId() == 0){
            ((TextView)selectDepartmento.getSelectedView()).setError("Seleccione un Departamento");
            isValid = false;
        }

        if(selectProvincia.getSelectedItemId() == 0){
            ((TextView)selectProvincia.getSelectedView()).setError("Seleccione una Provincia");
            isValid = false;
        }

        if(selectDistrito.getSelectedItemId() == 0){
            ((TextView)selectDistrito.getSelectedView()).setError("Seleccione un Distrito");
            isValid = false;
        }

        // The name check uses untrimmed length, so a name of only spaces passes here.
        // generateAddress, which trims, then leaves that part out.
        if (selectTipoVia.getSelectedItemId() != 0 && inputNameVia.getText().toString().length() == 0) {
            layoutNameVia.setError("Ingrese un nombre de vía válido.");
            isValid = false;
        } else {
            layoutNameVia.setError(null);
            layoutNameVia.setErrorEnabled(false);
        }

        if (selectZonaCom.getSelectedItemId() != 0 && inputNameZonCom.getText().toString().length() == 0) {
            layoutNameZonCom.setError("Ingrese un nombre de zona comercial válido.");
            isValid = false;
        } else {
            layoutNameZonCom.setError(null);
            layoutNameZonCom.setErrorEnabled(false);
        }

        if (selectTipoInt.getSelectedItemId() != 0 && inputNameInt.getText().toString().length() == 0) {
            layoutNameInt.setError("Ingrese un nombre de interior válido.");
            isValid = false;
        } else {
            layoutNameInt.setError(null);
            layoutNameInt.setErrorEnabled(false);
        }

        if (selectUrb.getSelectedItemId() != 0 && inputNameUrb.getText().toString().length() == 0) {
            layoutNameUrb.setError("Ingrese un nombre de urbanización válido.");
            isValid = false;
        } else {
            layoutNameUrb.setError(null);
            layoutNameUrb.setErrorEnabled(false);
        }

        if (selectConjHab.getSelectedItemId() != 0 && inputNameConjhab.getText().toString().length() == 0) {
            layoutNameConjHab.setError("Ingrese un nombre de conjunto habitacional válido.");
            isValid = false;
        } else {
            layoutNameConjHab.setError(null);
            layoutNameConjHab.setErrorEnabled(false);
        }

        // Combines the field checks with the flag from the last rebuild, so an address missing a
        // district, missing a main component or longer than 120 characters is rejected.
        if (!isValidAddress) {
            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "La dirección generada no es válida", Toast.LENGTH_SHORT);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Empties block, lot, floor and kilometre each time the fragment resumes. Each clear fires its
     * watcher and rebuilds the address; values prefilled later by the filter response are set
     * after this point.
     */
    @Override
    public void onResume() {
        super.onResume();
        inputManzana.setText("");
        inputLote.setText("");
        inputPiso.setText("");
        inputKm.setText("");
    }
}
