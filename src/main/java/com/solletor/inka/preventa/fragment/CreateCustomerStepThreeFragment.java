package com.solletor.inka.preventa.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Address;
import com.solletor.inka.preventa.model.AddressRequest;
import com.solletor.inka.preventa.model.AddressResponse;
import com.solletor.inka.preventa.model.Canal;
import com.solletor.inka.preventa.model.CodigoRequest;
import com.solletor.inka.preventa.model.CompaniesResponse;
import com.solletor.inka.preventa.model.Company;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerExtended;
import com.solletor.inka.preventa.model.CustomerLocalRequest;
import com.solletor.inka.preventa.model.CustomerRequest;
import com.solletor.inka.preventa.model.Departamento;
import com.solletor.inka.preventa.model.DepartamentoResponse;
import com.solletor.inka.preventa.model.DivisionEmpresa;
import com.solletor.inka.preventa.model.FiltroDireccion;
import com.solletor.inka.preventa.model.FiltroDireccionResponse;
import com.solletor.inka.preventa.model.GeoRequest;
import com.solletor.inka.preventa.model.GiroNegocio;
import com.solletor.inka.preventa.model.GiroNegocioResponse;
import com.solletor.inka.preventa.model.ListaPrecios;
import com.solletor.inka.preventa.model.ListaPreciosResponse;
import com.solletor.inka.preventa.model.MesaRequest;
import com.solletor.inka.preventa.model.Ruta;
import com.solletor.inka.preventa.model.RutaResponse;
import com.solletor.inka.preventa.model.Sede;
import com.solletor.inka.preventa.model.SedeRequest;
import com.solletor.inka.preventa.model.SedesResponse;
import com.solletor.inka.preventa.model.StatusObjectResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.TipoCliente;
import com.solletor.inka.preventa.model.TipoClienteResponse;
import com.solletor.inka.preventa.model.TipoDireccion;
import com.solletor.inka.preventa.model.UbigeoRequest;
import com.solletor.inka.preventa.model.User;
import com.solletor.inka.preventa.model.UsersResponse;
import com.solletor.inka.preventa.model.Vendedor;
import com.solletor.inka.preventa.model.VendedorResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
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
 * Holds every view reference, the model list behind each spinner and the mode flags as instance
 * state. The asynchronous callbacks below read and replace these fields, so a list must be
 * assigned before any code indexes it with a spinner's selected id.
 */
public class CreateCustomerStepThreeFragment extends BaseDialogFragment {

    /**
     * Base URL handed to ApiRetrofitShort.getInstance for every request made here, both the lookup
     * lists and the two save calls.
     */
    private static final String COMPANY_ENDPOINT = "https://backend.example/backend_socios/preventaGps/";

    /**
     * Supplies the logged-in user code, which is sent as the seller filter, as the requester in
     * the local lookup and as the updating user when an edit is saved.
     */
    SessionUsuario sessionUsuario;

    View view;

    /**
     * Replaced by a fresh instance each time the map opens; onActivityResult dismisses whichever
     * instance this field holds when the coordinates come back.
     */
    DialogMapFragment dialogMapFragment = new DialogMapFragment();
    /**
     * Rebuilt by loadDialogCopyAddress with the fiscal address text; the user's answer returns
     * through onActivityResult under request code 1.
     */
    DialogCopyAddressFragment dialogCopyAddressFragment = new DialogCopyAddressFragment();

    LinearLayout layoutMain;
    private MaterialButton btnBack;
    /**
     * Shared placeholder adapters: arrayAdapterSelect goes into a dependent spinner that has
     * nothing to choose yet, and arrayAdapterLoading into a spinner whose request is still in
     * flight. Both are built from string-array resources in onCreateView, before any list call can
     * use them.
     */
    ArrayAdapter<String> arrayAdapterSelect;
    ArrayAdapter<String> arrayAdapterLoading;

    private LinearLayout layoutHeaderVendedor;
    private LinearLayout layoutVendedor;
    private Spinner selectVendedor;

    private LinearLayout layoutCompany;
    private Spinner selectCompany;

    private LinearLayout layoutSede;
    private Spinner selectSede;

    private LinearLayout layoutDivision;
    private Spinner selectDivision;

    private LinearLayout layoutCanal;
    private Spinner selectCanal;

    private Spinner selectGiro;
    private Spinner selectTipoCliente;
    private Spinner selectLP;
    private Spinner selectDepartmento;
    private Spinner selectProvincia;
    private Spinner selectDistrito;

    private Spinner selectTipoVia;
    private Spinner selectZonaCom;
    private Spinner selectTipoInt;
    private Spinner selectUrb;
    private Spinner selectConjHab;

    private EditText inputManzana;
    private EditText inputLote;
    private EditText inputPiso;
    private EditText inputKm;

    private EditText inputNameVia;
    private EditText inputNumber;
    private EditText inputNameZonCom;
    private EditText inputNameInt;
    private EditText inputNameUrb;
    private EditText inputNameConjhab;

    private EditText inputGeo;
    private EditText inputReference;
    private EditText inputAddressGenerate;
    private ImageButton btnSearchRuta;

    private Spinner selectRuta;
    private View btnNext;
    /**
     * Model lists parallel to the spinners: entry k of a list sits at spinner position k+1 because
     * each adapter starts with "SELECCIONAR", so code reads list.get(selectedItemId - 1) only
     * after checking that the id is not 0. Example: with three giros, picking the second one gives
     * id 2 and giros.get(1). Each list is replaced as a whole when its request succeeds or its
     * parent spinner is reset.
     */
    List<GiroNegocio> giros = new ArrayList<>();
    List<TipoCliente> tiposCliente = new ArrayList<>();
    List<Departamento> departamentos = new ArrayList<>();
    List<Departamento> provincias = new ArrayList<>();
    List<Departamento> distritos = new ArrayList<>();
    List<TipoDireccion> tipoDireccions = new ArrayList<>();
    List<Company> empresas = new ArrayList<>();
    List<Sede> sedes = new ArrayList<>();
    List<DivisionEmpresa> division = new ArrayList<>();
    List<Canal> canal = new ArrayList<>();
    List<ListaPrecios> lp = new ArrayList<>();
    List<Ruta> rutas = new ArrayList<>();
    List<User> vendedores = new ArrayList<>();
    /**
     * Each returned entry contributes one division and one channel, so division and canal are
     * filled in the same order as this list and share its indices.
     */
    List<Vendedor> mesas = new ArrayList<>();

    private StateProgressBar progressBarEdit;

    /**
     * True when the incoming cliente's typeChange equals "EDITAR". It locks the address fields,
     * makes generateAddress keep the fetched Address instead of building a new one, and makes the
     * list callbacks preselect from that Address.
     */
    private boolean isEditar;
    private CustomerExtended customer;

    private TextView txtDireccionDespacho;
    private View containerDirFoto;
    private View containerDatosDir;


    /**
     * Replaced in onCreate from the "customerRequest" JSON argument. The save for a new customer
     * sends this object, with its locales set to the single built Address.
     */
    private CustomerRequest customerRequest = new CustomerRequest();
    /**
     * Used only by the onlyLocal save, which fills its locales and posts it instead of
     * customerRequest.
     */
    private CustomerLocalRequest customerLocalRequest = new CustomerLocalRequest();
    /**
     * The Address being assembled. In create mode generateAddress swaps in a new instance on every
     * call; in edit mode it is the object returned by postGetAddress, and only a few of its fields
     * are overwritten.
     */
    private Address local = new Address();

    private ArrayList<Address> locales = new ArrayList<>();
    /**
     * Filter lists for the five address kinds, kept by callListFiltosAddress so generateAddress
     * can map a spinner position back to an abbreviation and a code. They stay null until that
     * call succeeds.
     */
    private List<FiltroDireccion> filtrosTipoVia;
    private List<FiltroDireccion> filtrosZonaCom;
    private List<FiltroDireccion> filtrosTipoInt;
    private List<FiltroDireccion> filtrosTipoUrb;
    private List<FiltroDireccion> filtrosTipoConjHab;

    private TextInputLayout layoutGeo;
    private TextInputLayout layoutAddressGenerate;

    private TextInputLayout layoutManzana;
    private TextInputLayout layoutLote;
    private TextInputLayout layoutPiso;
    private TextInputLayout layoutKm;

    private TextInputLayout layoutNameVia;
    private TextInputLayout layoutNumber;
    private TextInputLayout layoutNameZonCom;
    private TextInputLayout layoutNameInt;
    private TextInputLayout layoutNameUrb;
    private TextInputLayout layoutNameConjHab;
    private TextInputLayout layoutReference;

    /**
     * Set once the user accepts copying the fiscal address. While it is true, the department,
     * province, district and filter callbacks preselect from customer.getLocal() rather than from
     * local, and this check comes before the edit-mode one.
     */
    private boolean isCopy = false;

    private Gson gson = new Gson();

    /**
     * Both parameters are only logged, and the fragment returned carries no arguments. A caller
     * must attach a bundle with "customerRequest" and the "onlyLocal" flag, because onCreateView
     * reads getArguments() without a null check.
     */
    public static CreateCustomerStepThreeFragment newInstance(String param1, String param2) {
        Log.e("JP", "vCreateCustomerStepThreeFragment: " + param1 + ", " + param2);
        CreateCustomerStepThreeFragment fragment = new CreateCustomerStepThreeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments customerRequest stays the instance created when the field was
        // initialized. onCreateView then reads its cliente and that cliente's typeChange, so the
        // JSON must include a cliente with a typeChange.
        if (getArguments() != null) {
            Log.e("JP", "CreateCustomerStepThreeFragment: Bundle " + getArguments().getString("customerRequest"));
            customerRequest = gson.fromJson(getArguments().getString("customerRequest"), CustomerRequest.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the step, binds every view, then picks the mode. isEditar comes from the
        // cliente's typeChange and decides both which progress bar is shown and which loads start
        // right away.
        sessionUsuario = new SessionUsuario(getActivity());
        // Labels for the three-step bar used when creating; the edit bar set up below gets only
        // two labels.
        String descriptionData[] = {"Datos\npersonales", "Dirección\nfiscal", "Dirección\ndespacho"};
        view = inflater.inflate(R.layout.fragment_create_customer_three, container, false);
        // equals is called on the typeChange value, so it must be non-null; any value other than
        // "EDITAR" is treated as creation.
        isEditar = customerRequest.getCliente().getTypeChange().equals("EDITAR");
        customer = customerRequest.getCliente();
        TextView tvTitle = view.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText(!isEditar?"Creación de cliente":"Edición de cliente");
        progressBarEdit = view.findViewById(R.id.step_progress_bar_customer_edit);
        String descriptionDataEdit[] = {"Datos personales", "Dirección despacho"};
        // The onlyLocal title replaces whichever of the two titles was set just above.
        if (getArguments().getBoolean("onlyLocal")){
            tvTitle.setText("Creación de local");
        }
        // The edit bar's labels are set in every mode; which bar is visible is decided near the
        // end of this method.
        progressBarEdit.setStateDescriptionData(descriptionDataEdit);
        layoutMain = view.findViewById(R.id.coordinatorLayout);
        btnBack = view.findViewById(R.id.ivClose);
        arrayAdapterSelect = new ArrayAdapter<>(
                getContextFragment(),
                R.layout.spinner_item,
                getResources().getStringArray(R.array.arraySelect)
        );
        arrayAdapterLoading = new ArrayAdapter<>(
                getContextFragment(),
                R.layout.spinner_item,
                getResources().getStringArray(R.array.arrayLoading)
        );
        layoutHeaderVendedor = view.findViewById(R.id.layoutHeaderVendedor);
        layoutVendedor = view.findViewById(R.id.layoutVendedor);
        selectVendedor = view.findViewById(R.id.selectVendedor);

        layoutCompany = view.findViewById(R.id.layoutEmpresa);
        selectCompany = view.findViewById(R.id.selectEmpresa);

        layoutSede = view.findViewById(R.id.layoutSede);
        selectSede = view.findViewById(R.id.selectSede);

        layoutDivision = view.findViewById(R.id.layoutDivision);
        selectDivision = view.findViewById(R.id.selectDivision);

        layoutCanal = view.findViewById(R.id.layoutCanal);
        selectCanal = view.findViewById(R.id.selectCanal);

        selectGiro = view.findViewById(R.id.selectGiroBusiness);
        selectTipoCliente = view.findViewById(R.id.selectTypeClient);
        selectLP = view.findViewById(R.id.selectListPrecio);
        selectDepartmento = view.findViewById(R.id.selectDepartamento);
        selectProvincia = view.findViewById(R.id.selectProvincia);
        selectDistrito = view.findViewById(R.id.selectDistrito);

        selectTipoVia = view.findViewById(R.id.selectTipoVia);
        selectZonaCom = view.findViewById(R.id.selectZonaCom);
        selectTipoInt = view.findViewById(R.id.selectInterior);
        selectUrb = view.findViewById(R.id.selectUrbanizacion);
        selectConjHab = view.findViewById(R.id.selectConjHab);
        selectRuta = view.findViewById(R.id.selectRuta);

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

        layoutReference = view.findViewById(R.id.layoutReference);
        inputReference = view.findViewById(R.id.editReference);

        layoutGeo = view.findViewById(R.id.layoutGeo);
        inputGeo = view.findViewById(R.id.editGeo);
        btnSearchRuta = view.findViewById(R.id.btnSearchRuta);

        btnNext = view.findViewById(R.id.btnNext);
        txtDireccionDespacho = view.findViewById(R.id.txtDireccionDespacho);
        containerDirFoto = view.findViewById(R.id.containerDirFoto);
        containerDatosDir = view.findViewById(R.id.containerDatosDir);

        // Shows the fiscal address entered in an earlier step; the same text is later offered in
        // the copy dialog.
        txtDireccionDespacho.setText(customerRequest.getCliente().getLocal().getDireccionLocal());
        StateProgressBar progressBar = view.findViewById(R.id.step_progress_bar_customer);
        progressBar.setStateDescriptionData(descriptionData);

        // Both branches collapse the header to zero size and hide it. In create mode the seller,
        // business line, department and address-filter lists are requested at once, with giros
        // given null because nothing is stored to preselect. In edit mode nothing loads until
        // callGetLocalData returns the stored local further down.
        if (!isEditar) {
            ViewGroup.LayoutParams params = layoutHeaderVendedor.getLayoutParams();
            params.height = 0;
            params.width = 0;
            layoutHeaderVendedor.setLayoutParams(params);
            layoutHeaderVendedor.setVisibility(View.INVISIBLE);
            callListVendedores();
            callListGirosNegocio(null);
            callListDepartment();
            callListFiltosAddress();
        }else {
            ViewGroup.LayoutParams params = layoutHeaderVendedor.getLayoutParams();
            params.height = 0;
            params.width = 0;
            layoutHeaderVendedor.setLayoutParams(params);
            layoutHeaderVendedor.setVisibility(View.INVISIBLE);
        }

        selectGiro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Plain selection listeners like this one only recompute the address, so local and
        // isValidAddress follow the screen.
        selectTipoCliente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        selectLP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A real department (id not 0) fetches its provinces. Choosing the placeholder disables
        // and empties province and district and replaces their lists, so generateAddress cannot
        // index an old entry. In the copy and edit flows the setSelection made by
        // callListDepartment also arrives here, and that is what starts the province load without
        // a tap.
        selectDepartmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
                if (id != 0) {
                    callListProvincies();
                } else {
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

        // Same cascade one level down: a real province loads its districts, and the placeholder
        // clears the district spinner and list.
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

        // A district change only recomputes the address; generateAddress takes the ubigeo code
        // from the chosen district.
        selectDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Recomputing on a route change copies the chosen route code into local.getRuta() when
        // creating.
        selectRuta.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                generateAddress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // In edit mode the via, number, manzana, lote, piso and km inputs are forced disabled, and
        // the method returns before generateAddress, so the stored address text is left as it is.
        // When creating, a real via type enables the name and number inputs. The placeholder
        // disables and clears them, and each clear fires that input's watcher, which rebuilds the
        // address again.
        selectTipoVia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isEditar) {
                    inputNameVia.setEnabled(false);
                    inputNumber.setEnabled(false);
                    inputManzana.setEnabled(false);
                    inputLote.setEnabled(false);
                    inputPiso.setEnabled(false);
                    inputKm.setEnabled(false);
                    return;
                }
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

        // This listener and the three after it (interior, urbanization, housing complex) follow
        // the via pattern for a single name input each: locked in edit mode, enabled by a real
        // type, and disabled and cleared by the placeholder, which takes that part out of the
        // composed address.
        selectZonaCom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isEditar) {
                    inputNameZonCom.setEnabled(false);
                    return;
                }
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

        selectTipoInt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isEditar) {
                    inputNameInt.setEnabled(false);
                    return;
                }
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

        selectUrb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isEditar) {
                    inputNameUrb.setEnabled(false);
                    return;
                }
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

        selectConjHab.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isEditar) {
                    inputNameConjhab.setEnabled(false);
                    return;
                }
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

        // Forces upper case. Rewriting the text from afterTextChanged fires this watcher again,
        // but the second pass finds the text already in upper case and skips the rewrite, so the
        // loop ends after one round. Example: typing "av" sets "AV" and moves the cursor to the
        // end, and generateAddress runs once per pass, twice in all.
        inputNameVia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputNameVia.setText(actual);
                    inputNameVia.setSelection(inputNameVia.length());
                }
                generateAddress();
            }
        });

        // The number, manzana, lote, piso, km and the four name inputs below use the same
        // upper-casing watcher, and each one ends by calling generateAddress.
        inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputNumber.setText(actual);
                    inputNumber.setSelection(inputNumber.length());
                }
                generateAddress();
            }
        });

        inputManzana.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputManzana.setText(actual);
                    inputManzana.setSelection(inputManzana.length());
                }
                generateAddress();
            }
        });

        inputLote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputLote.setText(actual);
                    inputLote.setSelection(inputLote.length());
                }
                generateAddress();
            }
        });

        inputPiso.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputPiso.setText(actual);
                    inputPiso.setSelection(inputPiso.length());
                }
                generateAddress();
            }
        });

        inputKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputKm.setText(actual);
                    inputKm.setSelection(inputKm.length());
                }
                generateAddress();
            }
        });

        inputNameZonCom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputNameZonCom.setText(actual);
                    inputNameZonCom.setSelection(inputNameZonCom.length());
                }
                generateAddress();
            }
        });

        inputNameInt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputNameInt.setText(actual);
                    inputNameInt.setSelection(inputNameInt.length());
                }
                generateAddress();
            }
        });

        inputNameUrb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputNameUrb.setText(actual);
                    inputNameUrb.setSelection(inputNameUrb.length());
                }
                generateAddress();
            }
        });

        inputNameConjhab.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String actual = s.toString();
                if (!actual.equals(actual.toUpperCase())) {
                    actual = actual.toUpperCase();
                    inputNameConjhab.setText(actual);
                    inputNameConjhab.setSelection(inputNameConjhab.length());
                }
                generateAddress();
            }
        });

        // A Spinner keeps a single item-selected listener, so this registration replaces the one
        // set on selectGiro earlier. Both non-zero branches load the customer types for the chosen
        // giro whatever the mode. The placeholder disables the type spinner and empties
        // tiposCliente, so generateAddress cannot index an old list.
        selectGiro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (id != 0 && !isEditar) {
                    callListTiposCliente();
                } else if (id != 0 && isEditar) {
                    callListTiposCliente();
                }else {
                    selectTipoCliente.setEnabled(false);
                    selectTipoCliente.setClickable(false);
                    selectTipoCliente.setAdapter(arrayAdapterSelect);
                    tiposCliente = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A real seller loads that seller's companies, and the placeholder resets the company
        // spinner and list. callListVendedores selects the first seller itself, so after a
        // successful load this chain runs without user input through company, sede, division and
        // channel.
        selectVendedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("JP", "selectVendedor onItemSelected ");
                if (id != 0) {
                    callListCompayVendedor();
                } else {
                    selectCompany.setEnabled(false);
                    selectCompany.setClickable(false);
                    selectCompany.setAdapter(arrayAdapterSelect);
                    empresas = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (id != 0) {
                    callListSedeVendedor();
                } else {
                    selectSede.setEnabled(false);
                    selectSede.setClickable(false);
                    selectSede.setAdapter(arrayAdapterSelect);
                    sedes = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A real sede starts two independent requests, one for division and channel and one for
        // the price list; both read the company, sede and seller positions at the moment of the
        // call. The placeholder resets division and channel but leaves the price-list spinner as
        // it was.
        selectSede.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (id != 0) {
                    callListMesaVendedor();
                    callListLP();
                } else {
                    selectDivision.setEnabled(false);
                    selectDivision.setClickable(false);
                    selectDivision.setAdapter(arrayAdapterSelect);
                    selectCanal.setEnabled(false);
                    selectCanal.setClickable(false);
                    selectCanal.setAdapter(arrayAdapterSelect);
                    division = new ArrayList<>();
                    canal = new ArrayList<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tapping the coordinate field or the search button opens the map. The coordinates come
        // back through onActivityResult, not through typing in this field.
        inputGeo.setOnClickListener(v -> {
            showDialogMap();
        });

        btnSearchRuta.setOnClickListener(v -> {
            showDialogMap();
        });

        // Next validates and then saves; which save runs depends on the onlyLocal argument.
        btnNext.setOnClickListener(v -> callNextStep());

        // Closing pops the activity's back stack, leaving this step without saving.
        btnBack.setOnClickListener(v -> {
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
        });

        // In edit mode the local lookup comes first, and every list load follows from its
        // callback.
        if (isEditar) {
            progressBar.setVisibility(View.GONE);
            progressBarEdit.setVisibility(View.VISIBLE);
            callGetLocalData();
        }else {
            progressBar.setVisibility(View.VISIBLE);
            progressBarEdit.setVisibility(View.GONE);
        }
        // Applies the edit lock to the address fields before any list arrives; the list callbacks
        // apply the same !isEditar rule again when they install their adapters.
        enableItemsView();
        // If coarse location is granted but fine is not, or coarse is missing, both permissions
        // are requested together with request code 1222; when both are already held nothing is
        // asked.
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContextFragment()), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContextFragment()), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1222);
            }
        } else {
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1222);
        }
        return view;
    }
    /**
     * Loads every department (level "DEPA", no parent codes). Before the request it shows the
     * loading adapter on department and resets province and district, so nothing downstream refers
     * to an earlier department. On success the list is rebuilt with the placeholder first; in copy
     * or edit mode the department whose code equals the first two characters of the stored ubigeo
     * is selected, which fires the department listener and loads the provinces.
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
        provincias = new ArrayList<>();
        distritos = new ArrayList<>();
        UbigeoRequest data = new UbigeoRequest("DEPA", new ArrayList<>());

        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: departments " + response.body().getDepartamento());
                        // Stays -1 when no code matches, so setSelection(selectItem+1) falls back
                        // to the placeholder at 0. Example: a stored ubigeo "123456" matches code
                        // "12"; if that is the fourth department, i is 3 and position 4 is
                        // selected.
                        int selectItem = -1;
                        int i = 0;
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        departamentos = response.body().getDepartamento();
                        assert departamentos != null;
                        for (Departamento departamento:
                             departamentos) {
                            // The stored ubigeo must be at least two characters long here; its
                            // first two characters form the department code compared against each
                            // entry.
                            if (isCopy && !customer.getLocal().getUbigeo().isEmpty()) {
                                if (departamento.getCodigo().equals(customer.getLocal().getUbigeo().substring(0,2))) {
                                    selectItem = i;
                                }
                            }else if(isEditar && local != null && local.getUbigeo() != null && !local.getUbigeo().isEmpty()){
                                if (departamento.getCodigo().equals(local.getUbigeo().substring(0,2))) {
                                    selectItem = i;
                                }
                            }
                            items.add(departamento.getDescripcion());
                            i++;
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getContextFragment(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Enabled only when creating; in edit mode the department is shown but
                        // cannot be changed.
                        selectDepartmento.setEnabled(!isEditar);
                        selectDepartmento.setClickable(!isEditar);
                        selectDepartmento.setAdapter(adapter);
                        if (isCopy || isEditar)
                            selectDepartmento.setSelection(selectItem+1); //Preselección al copiar o editar la dirección
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        // A WARNING or ERROR status shows the server's text. With any other status
                        // code no message appears, and the spinner keeps the disabled loading
                        // adapter.
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    // Retrofit leaves the body null for replies it does not treat as successful,
                    // and those get a generic message.
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<DepartamentoResponse> call, Throwable t) {
                // Network or conversion failure: the exception message is shown, unless the
                // fragment has lost its activity before the callback runs.
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Asks for the provinces ("PROV") of the selected department; the department code comes from
     * departamentos at the selected position minus one, so this must only run with a real
     * department selected. The district spinner is reset first. Preselection compares the first
     * four ubigeo characters, "1234" for "123456", and selecting a match fires the province
     * listener, which loads the districts.
     */
    private void callListProvincies() {
        selectProvincia.setEnabled(false);
        selectProvincia.setClickable(false);
        selectProvincia.setAdapter(arrayAdapterLoading);
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterSelect);
        distritos = new ArrayList<>();
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(departamentos.get((int) (selectDepartmento.getSelectedItemId() - 1)).getCodigo());
        UbigeoRequest data = new UbigeoRequest("PROV", codigo);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: privincies " + response.body().getDepartamento());
                        int i = 0;
                        int selectItem = -1;
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        provincias = response.body().getDepartamento();
                        assert provincias != null;
                        for (Departamento departamento:
                                provincias) {
                            if (isCopy && !customer.getLocal().getUbigeo().isEmpty()) {
                                if (departamento.getCodigo().equals(customer.getLocal().getUbigeo().substring(0,4))) {
                                    selectItem = i;
                                }
                            }else if(isEditar && local.getUbigeo() != null && !local.getUbigeo().isEmpty()){
                                if (departamento.getCodigo().equals(local.getUbigeo().substring(0,4))) {
                                    selectItem = i;
                                }
                            }
                            items.add(departamento.getDescripcion());
                            i++;
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getContextFragment(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectProvincia.setEnabled(!isEditar);
                        selectProvincia.setClickable(!isEditar);
                        selectProvincia.setAdapter(adapter);
                        if (isCopy || isEditar)
                            selectProvincia.setSelection(selectItem+1); //Preselección al copiar o editar la dirección
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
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
     * Loads the districts ("DIST") of the selected province and, when copying or editing, selects
     * the district whose code equals the whole stored ubigeo. In edit mode this is the last link
     * of the ubigeo chain, so once the district is placed the stored coordinates are written to
     * inputGeo and the route lookup runs with the stored local.
     */
    private void callListDistritos() {
        selectDistrito.setEnabled(false);
        selectDistrito.setClickable(false);
        selectDistrito.setAdapter(arrayAdapterLoading);
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(provincias.get((int) (selectProvincia.getSelectedItemId() - 1)).getCodigo());
        UbigeoRequest data = new UbigeoRequest("DIST", codigo);
        Call<DepartamentoResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postListUbigeo(data);
        request.enqueue(new Callback<DepartamentoResponse>() {
            @Override
            public void onResponse(Call<DepartamentoResponse> call, Response<DepartamentoResponse> response) {
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: distritos " + response.body().getDepartamento());
                        int i = 0;
                        int selectItem = -1;
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        distritos = response.body().getDepartamento();
                        assert distritos != null;
                        for (Departamento departamento:
                                distritos) {
                            if (isCopy && !customer.getLocal().getUbigeo().isEmpty()) {
                                if (departamento.getCodigo().equals(customer.getLocal().getUbigeo())) {
                                    selectItem = i;
                                }
                            }else if(isEditar && local.getUbigeo() != null && !local.getUbigeo().isEmpty()){
                                if (departamento.getCodigo().equals(local.getUbigeo())) {
                                    selectItem = i;
                                }
                            }
                            items.add(departamento.getDescripcion());
                            i++;
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getContextFragment(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectDistrito.setEnabled(!isEditar);
                        selectDistrito.setClickable(!isEditar);
                        selectDistrito.setAdapter(adapter);
                        if (isCopy || isEditar) {
                            selectDistrito.setSelection(selectItem+1); //Preselección al copiar o editar la dirección
                            // Setting inputGeo does not rebuild the address because that field has
                            // no text watcher. In edit mode callListRuta builds its request from
                            // local, but it still requires the field to be non-empty, which is why
                            // the text is set before the call.
                            if (isEditar && local.getUbicaGeogr() != null && !local.getUbicaGeogr().isEmpty()) {
                                inputGeo.setText(local.getUbicaGeogr());
                                callListRuta();
                            }
                        }

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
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
     * Fetches every address-filter group in one call and fills the five type spinners from it,
     * matching each group by its id; all five show the loading adapter first. For each group the
     * callback builds "abbreviation - description" items, keeps the group's list for
     * generateAddress and, in copy or edit mode, selects the stored type and fills the matching
     * name input.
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
        Call<FiltroDireccionResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postListFiltroAddress();
        request.enqueue(new Callback<FiltroDireccionResponse>() {
            @Override
            public void onResponse(Call<FiltroDireccionResponse> call, Response<FiltroDireccionResponse> response) {
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListDepartment: filtros " + response.body().getFiltros());
                        tipoDireccions = response.body().getFiltros();
                        assert tipoDireccions != null;
                        // Id de tipo: 1 vía, 2 zona comercial, 3 interior, 4 urbanización, 5 conjunto habitacional
                        for (TipoDireccion tipo:
                                tipoDireccions) {
                            // The counters and the item list restart for every group, because each
                            // group feeds its own spinner.
                            int i = 0;
                            int selectItem = -1;
                            List<String> items = new ArrayList<>();
                            items.add("SELECCIONAR");
                            List<FiltroDireccion> lista = tipo.getFiltros();
                            assert lista != null;
                            for (FiltroDireccion filtro:
                                    lista) {
                                // Copy mode compares codes as strings against the fiscal address
                                // and reads all five nested objects of customer.getLocal() without
                                // null checks, so each of them must be present.
                                if (isCopy) {
                                    switch (tipo.getId()) {
                                        case "1":
                                            if (filtro.getCodigo().equals(customer.getLocal().getVia().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "2":
                                            if (filtro.getCodigo().equals(customer.getLocal().getZonaComercial().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "3":
                                            if (filtro.getCodigo().equals(customer.getLocal().getTipoInterior().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "4":
                                            if (filtro.getCodigo().equals(customer.getLocal().getTipoUrbanizacion().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "5":
                                            if (filtro.getCodigo().equals(customer.getLocal().getTipoConjHabit().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                    }
                                }else if (isEditar) {
                                    // Edit mode compares codes as numbers, so "01" and "1" match.
                                    // Both codes must parse as integers, otherwise
                                    // Integer.parseInt throws NumberFormatException inside the
                                    // callback.
                                    switch (tipo.getId()) {
                                        case "1":
                                            if (local != null && local.getVia() != null && local.getVia().getCodigo() != null && Integer.parseInt(filtro.getCodigo()) == Integer.parseInt(local.getVia().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "2":
                                            if (local != null && local.getZonaComercial() != null && local.getZonaComercial().getCodigo() != null && Integer.parseInt(filtro.getCodigo()) == Integer.parseInt(local.getZonaComercial().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "3":
                                            if (local != null && local.getTipoInterior() != null && local.getTipoInterior().getCodigo() != null && Integer.parseInt(filtro.getCodigo()) == Integer.parseInt(local.getTipoInterior().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "4":
                                            if (local != null && local.getTipoUrbanizacion() != null && local.getTipoUrbanizacion().getCodigo() != null && Integer.parseInt(filtro.getCodigo()) == Integer.parseInt(local.getTipoUrbanizacion().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                        case "5":
                                            if (local != null && local.getTipoConjHabit() != null && local.getTipoConjHabit().getCodigo() != null && Integer.parseInt(filtro.getCodigo()) == Integer.parseInt(local.getTipoConjHabit().getCodigo())) {
                                                selectItem = i;
                                            }
                                            break;
                                    }
                                }
                                // Example: abbreviation "AV" with description "AVENIDA" is shown
                                // as "AV - AVENIDA"; generateAddress later uses only the
                                // abbreviation from the stored list.
                                items.add(filtro.getAbreviatura().concat(" - ").concat(filtro.getDescripcion()));
                                i++;
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    getContextFragment(),
                                    R.layout.spinner_item,
                                    items);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            switch (tipo.getId()) {
                                case "1":
                                    selectTipoVia.setEnabled(!isEditar);
                                    selectTipoVia.setClickable(!isEditar);
                                    selectTipoVia.setAdapter(adapter);
                                    filtrosTipoVia = tipo.getFiltros();
                                    // Filling the inputs fires their upper-casing watchers, so
                                    // copied values pass through generateAddress exactly like
                                    // typed ones.
                                    if (isCopy){
                                        selectTipoVia.setSelection(selectItem+1);
                                        inputNameVia.setText(customer.getLocal().getVia().getDescripcion());
                                        inputNumber.setText(customer.getLocal().getNumero());
                                        inputManzana.setText(customer.getLocal().getManzana());
                                        inputLote.setText(customer.getLocal().getLote());
                                        inputPiso.setText(customer.getLocal().getPiso());
                                        inputKm.setText(customer.getLocal().getKilometro());
                                    }else if (isEditar) {
                                        // In edit mode the values come from the fetched local; the
                                        // inputs stay disabled through enableItemsView and the
                                        // type listeners' edit branch.
                                        selectTipoVia.setSelection(selectItem+1);
                                        inputNameVia.setText(local != null ? local.getVia().getDescripcion() : "");
                                        inputNumber.setText(local != null ? local.getNumero() : "");
                                        inputManzana.setText(local != null ? local.getManzana() : "");
                                        inputLote.setText(local != null ? local.getLote() : "");
                                        inputPiso.setText(local != null ? local.getPiso() : "");
                                        inputKm.setText(local != null ? local.getKilometro() : "");
                                    }
                                    break;
                                case "2":
                                    selectZonaCom.setEnabled(!isEditar);
                                    selectZonaCom.setClickable(!isEditar);
                                    selectZonaCom.setAdapter(adapter);
                                    filtrosZonaCom = tipo.getFiltros();
                                    if (isCopy) {
                                        selectZonaCom.setSelection(selectItem+1);
                                        inputNameZonCom.setText(customer.getLocal().getZonaComercial().getDescripcion());
                                    }else if (isEditar) {
                                        selectZonaCom.setSelection(selectItem+1);
                                        inputNameZonCom.setText(local  != null?local.getZonaComercial().getDescripcion():"");
                                    }
                                    break;
                                case "3":
                                    selectTipoInt.setEnabled(!isEditar);
                                    selectTipoInt.setClickable(!isEditar);
                                    selectTipoInt.setAdapter(adapter);
                                    filtrosTipoInt = tipo.getFiltros();
                                    if (isCopy){
                                        selectTipoInt.setSelection(selectItem+1);
                                        inputNameInt.setText(customer.getLocal().getTipoInterior().getDescripcion());
                                    }else if (isEditar) {
                                        selectTipoInt.setSelection(selectItem+1);
                                        inputNameInt.setText(local != null ? local.getTipoInterior().getDescripcion() : "");
                                    }
                                    break;
                                case "4":
                                    selectUrb.setEnabled(!isEditar);
                                    selectUrb.setClickable(!isEditar);
                                    selectUrb.setAdapter(adapter);
                                    filtrosTipoUrb = tipo.getFiltros();
                                    if (isCopy){
                                        selectUrb.setSelection(selectItem+1);
                                        inputNameUrb.setText(customer.getLocal().getTipoUrbanizacion().getDescripcion());
                                    }else if (isEditar) {
                                        selectUrb.setSelection(selectItem+1);
                                        inputNameUrb.setText(local != null ? local.getTipoUrbanizacion().getDescripcion() : "");
                                    }
                                    break;
                                case "5":
                                    selectConjHab.setEnabled(!isEditar);
                                    selectConjHab.setClickable(!isEditar);
                                    selectConjHab.setAdapter(adapter);
                                    filtrosTipoConjHab = tipo.getFiltros();
                                    if (isCopy) {
                                        selectConjHab.setSelection(selectItem+1);
                                        inputNameConjhab.setText(customer.getLocal().getTipoConjHabit().getDescripcion());
                                    }else if (isEditar) {
                                        selectConjHab.setSelection(selectItem+1);
                                        inputNameConjhab.setText(local != null ? local.getTipoConjHabit().getDescripcion() : "");
                                    }
                                    break;
                            }

                        }
                        // In edit mode generateAddress only copies the stored address text into
                        // the field and takes the coordinates back, so calling it here shows the
                        // stored address once all filters are in place.
                        if (isEditar)
                            generateAddress();

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<FiltroDireccionResponse> call, Throwable t) {
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Loads the sellers available to the session user and shows the activity's progress overlay
     * until a status arrives. In create mode the seller, company, sede, channel and division rows
     * are made visible; callListMesaVendedor hides them again once the chain resolves. On success
     * the first seller is selected automatically, and for a new customer (neither edit nor
     * onlyLocal) the copy dialog opens with the fiscal address.
     */
    private void callListVendedores() {
        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(true);
        if (!isEditar) {
            layoutVendedor.setVisibility(View.VISIBLE);
            layoutCompany.setVisibility(View.VISIBLE);
            layoutSede.setVisibility(View.VISIBLE);
            layoutCanal.setVisibility(View.VISIBLE);
            layoutDivision.setVisibility(View.VISIBLE);
        }
        selectVendedor.setEnabled(false);
        selectVendedor.setClickable(false);
        selectVendedor.setAdapter(arrayAdapterLoading);
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(sessionUsuario.getUsuario());
        Call<UsersResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getUserService().postListVendedores(new CodigoRequest(codigo));
        request.enqueue(new Callback<UsersResponse>() {
            @Override
            public void onResponse(Call<UsersResponse> call, Response<UsersResponse> response) {
                // Drops the reply when the fragment has lost its activity, since every branch
                // below needs it for adapters, toasts or the progress overlay.
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                        Log.e("JP", "callListVendedores: vendedores " + response.body().getUsers());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        vendedores = response.body().getUsers();
                        for (User vendedor :
                                vendedores) {
                            // Labels read "code - full name"; vendedores keeps the same order, so
                            // position k maps to vendedores.get(k-1).
                            items.add(String.format("%s - %s", vendedor.getCode(), vendedor.getFullName()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectVendedor.setEnabled(true);
                        selectVendedor.setClickable(true);
                        selectVendedor.setAdapter(adapter);
                        // Selecting position 1 fires the seller listener, which starts the company
                        // request.
                        if (vendedores.size() > 0)
                            selectVendedor.setSelection(1);

                        if (!isEditar && !getArguments().getBoolean("onlyLocal"))
                            loadDialogCopyAddress(customerRequest.getCliente().getLocal().getDireccionLocal());
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<UsersResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Requests the companies of the selected seller (position minus one into vendedores) and
     * selects the first one, which starts the sede load through the company listener. It must only
     * run with a real seller selected.
     */
    private void callListCompayVendedor() {
        selectCompany.setEnabled(false);
        selectCompany.setClickable(false);
        selectCompany.setAdapter(arrayAdapterLoading);
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(vendedores.get((int) (selectVendedor.getSelectedItemId() - 1)).getCode());
        Call<CompaniesResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getUserService().postListCompanies(new CodigoRequest(codigo));
        request.enqueue(new Callback<CompaniesResponse>() {
            @Override
            public void onResponse(Call<CompaniesResponse> call, Response<CompaniesResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListCompayVendedor: empresas " + response.body().getEmpresas());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        empresas = response.body().getEmpresas();
                        for (Company company :
                                empresas) {
                            items.add(String.format("%s - %s", company.getCode(), company.getDescription()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectCompany.setEnabled(true);
                        selectCompany.setClickable(true);
                        selectCompany.setAdapter(adapter);
                        if (empresas.size() > 0){
                            selectCompany.setSelection(1);
                        }
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<CompaniesResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Sends the selected company and seller codes. Selecting the first sede that comes back starts
     * the division, channel and price-list loads.
     */
    private void callListSedeVendedor() {
        selectSede.setEnabled(false);
        selectSede.setClickable(false);
        selectSede.setAdapter(arrayAdapterLoading);
        Call<SedesResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getUserService().postListSedeVendedor(new SedeRequest(empresas.get((int) (selectCompany.getSelectedItemId() - 1)).getCode(), vendedores.get((int) (selectVendedor.getSelectedItemId() - 1)).getCode()));
        request.enqueue(new Callback<SedesResponse>() {
            @Override
            public void onResponse(Call<SedesResponse> call, Response<SedesResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListSedeVendedor: sedes " + response.body().getSedes());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        sedes = response.body().getSedes();
                        for (Sede sede :
                                sedes) {
                            items.add(String.format("%s - %s", sede.getCode(), sede.getDescription()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectSede.setEnabled(true);
                        selectSede.setClickable(true);
                        selectSede.setAdapter(adapter);
                        if (sedes.size() > 0) {
                            selectSede.setSelection(1);
                        }
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<SedesResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Requests the seller's assignments for the selected company, sede and seller. Each returned
     * entry carries one division and one channel, appended together to division and canal, so both
     * spinners list the same number of rows in matching order, and the first of each is selected.
     * The five selector rows are then hidden, leaving the automatic picks in place out of view.
     */
    private void callListMesaVendedor() {
        selectDivision.setEnabled(false);
        selectDivision.setClickable(false);
        selectDivision.setAdapter(arrayAdapterLoading);
        selectCanal.setEnabled(false);
        selectCanal.setClickable(false);
        selectCanal.setAdapter(arrayAdapterLoading);
        Call<VendedorResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getUserService().postListMesaVendedor(new MesaRequest(empresas.get((int) (selectCompany.getSelectedItemId() - 1)).getCode(), sedes.get((int) (selectSede.getSelectedItemId() - 1)).getCode(), vendedores.get((int) (selectVendedor.getSelectedItemId() - 1)).getCode()));
        request.enqueue(new Callback<VendedorResponse>() {
            @Override
            public void onResponse(Call<VendedorResponse> call, Response<VendedorResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListSedeVendedor: sedes " + response.body().getVendedores());
                        // The lists are recreated rather than appended to, so a second sede change
                        // does not pile up entries from the first.
                        canal = new ArrayList<>();
                        division = new ArrayList<>();
                        List<String> items = new ArrayList<>();
                        List<String> itemsC = new ArrayList<>();
                        items.add("SELECCIONAR");
                        itemsC.add("SELECCIONAR");

                        mesas = response.body().getVendedores();
                        for (Vendedor mesa :
                                mesas) {
                            division.add(mesa.getDivision());
                            canal.add(mesa.getCanal());
                            items.add(String.format("%s - %s", mesa.getDivision().getCode(), mesa.getDivision().getDescription()));
                            itemsC.add(String.format("%s - %s", mesa.getCanal().getCodigo(), mesa.getCanal().getDescripcion()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                items);
                        ArrayAdapter<String> adapterC = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                itemsC);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        adapterC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectDivision.setEnabled(true);
                        selectDivision.setClickable(true);
                        selectDivision.setAdapter(adapter);
                        selectCanal.setEnabled(true);
                        selectCanal.setClickable(true);
                        selectCanal.setAdapter(adapterC);

                        if (division.size() > 0){
                            selectDivision.setSelection(1);
                        }
                        if (canal.size() > 0){
                            selectCanal.setSelection(1);
                        }

                        layoutVendedor.setVisibility(View.GONE);
                        layoutCompany.setVisibility(View.GONE);
                        layoutSede.setVisibility(View.GONE);
                        layoutCanal.setVisibility(View.GONE);
                        layoutDivision.setVisibility(View.GONE);

                        // In edit mode the ubigeo and address-filter lists are requested again at
                        // this point, so their preselection from local also runs after the seller
                        // chain has settled.
                        if(isEditar) {
                            callListDepartment();
                            callListFiltosAddress();
                        }


                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<VendedorResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Loads the price lists for the selected company, sede and seller. The spinner can be changed
     * only when creating; in edit mode the entry whose code equals codLp, captured in
     * callGetLocalData, is selected. If several entries share that code the last one wins, since
     * the loop keeps going after a match.
     */
    private void callListLP() {
        selectLP.setEnabled(false);
        selectLP.setClickable(false);
        selectLP.setAdapter(arrayAdapterLoading);
        Call<ListaPreciosResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getUserService().postListLP(new MesaRequest(empresas.get((int) (selectCompany.getSelectedItemId() - 1)).getCode(), sedes.get((int) (selectSede.getSelectedItemId() - 1)).getCode(), vendedores.get((int) (selectVendedor.getSelectedItemId() - 1)).getCode()));
        request.enqueue(new Callback<ListaPreciosResponse>() {
            @Override
            public void onResponse(Call<ListaPreciosResponse> call, Response<ListaPreciosResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListLP: lp " + response.body().getLp());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        lp = response.body().getLp();
                        for (ListaPrecios listas :
                                lp) {
                            items.add(String.format("%s - %s", listas.getCode(), listas.getDescription()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectLP.setEnabled(!isEditar);
                        selectLP.setClickable(!isEditar);
                        selectLP.setAdapter(adapter);

                        if (isEditar && codLp != null && !codLp.isEmpty()) {
                            int i = 0;
                            for (ListaPrecios list:
                                    lp) {
                                if (list.getCode().equals(codLp)) {
                                    selectLP.setSelection(i+1);
                                }
                                i++;
                            }

                        }
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<ListaPreciosResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Saves only when validateStepOne finds no error; a failed check leaves the marks on the
     * fields and does nothing else.
     */
    private void callNextStep() {
        if (validateStepOne()) {
            if (getArguments().getBoolean("onlyLocal")) {
                callSaveLocalCustomer();
            }else {
                callSaveCustomer();
            }
        }
    }
    /**
     * Rebuilds local from the current screen and composes the printable address, recording in
     * isValidAddress whether it may be saved. In create mode a new Address is used each time, so
     * fields no longer entered drop out of local; in edit mode the fetched local is kept and only
     * giro, customer type, reference and coordinates are updated. Nested setters such as
     * local.getRuta().getEmpresa() write into objects that the Address must already hold.
     */
    private void generateAddress() {
        if (!isEditar) {
            local = new Address();
        }
        // Reset first. Only a via name or number, or a named zone, interior, urbanization or
        // housing complex, sets it to true; a missing district or a text over 120 characters
        // clears it again.
        isValidAddress = false;
        if (!isEditar) {
            if (selectVendedor.getSelectedItemId() != 0)
                local.setCodVendedor(vendedores.get((int) (selectVendedor.getSelectedItemId() - 1)).getCode());

            if (selectCompany.getSelectedItemId() != 0)
                local.getRuta().getEmpresa().setCode(empresas.get((int) (selectCompany.getSelectedItemId() - 1)).getCode());

            if (selectSede.getSelectedItemId() != 0)
                local.getRuta().getSede().setCode(sedes.get((int) (selectSede.getSelectedItemId() - 1)).getCode());

            if (selectDivision.getSelectedItemId() != 0)
                local.getDivision().setCode(division.get((int) (selectDivision.getSelectedItemId() - 1)).getCode());

            if (selectCanal.getSelectedItemId() != 0)
                local.getRuta().getCanal().setCodigo(canal.get((int) (selectCanal.getSelectedItemId() - 1)).getCodigo());
        }

        // Runs in both modes. With the placeholder selected, a blank GiroNegocio replaces the old
        // one, so no earlier code stays on local; customer type follows the same rule.
        if (selectGiro.getSelectedItemId() != 0)
            local.getGiroNegocio().setCodigo(giros.get((int) (selectGiro.getSelectedItemId() - 1)).getCodigo());
        else local.setGiroNegocio(new GiroNegocio());

        if (selectTipoCliente.getSelectedItemId() != 0)
            local.getTipoCliente().setCodigo(tiposCliente.get((int) (selectTipoCliente.getSelectedItemId() - 1)).getCodigo());
        else local.setTipoCliente(new TipoCliente());

        if (!isEditar) {
            if (selectLP.getSelectedItemId() != 0) {
                ListaPrecios listaPrecios = new ListaPrecios();
                listaPrecios.setCode(lp.get((int) (selectLP.getSelectedItemId() - 1)).getCode());
                local.setListaPrecio(listaPrecios);
            }
            else local.setListaPrecio(new ListaPrecios());
        }


        // The reference is stored twice, as general and as dispatch reference. An empty field sets
        // neither: in create mode local is new, so both stay unset, and in edit mode the fetched
        // values stay.
        if (inputReference.getText().toString() != null && inputReference.getText().toString().length() > 0) {
            local.setReferencia(inputReference.getText().toString().trim());
            local.setReferenciaDespacho(inputReference.getText().toString().trim());
        }

        String address = "";
        if (!isEditar) {
            if (inputGeo.getText().toString() != null && inputGeo.getText().toString().length() > 0) {
                local.setUbicaGeogr(inputGeo.getText().toString().trim());
            }
            // Marks the address as new; both save methods switch it to "UPDATE" in edit mode.
            local.setTypeChange("NUEVO");
            if (selectRuta.getSelectedItemId() != 0) {
                local.getRuta().setCodigo(rutas.get((int) (selectRuta.getSelectedItemId() - 1)).getCodigo());
            }
            // Parts are appended in this order: via, number, manzana, lote, piso, km, zone,
            // interior, urbanization, housing complex, then department, province and district,
            // each followed by a space and the whole trimmed at the end. Example: via "AV" named
            // "SOL", number "120", lote "3", department "A", province "B" and district "C" give
            // "AV SOL NRO. 120 LT. 3 - A - B - C". A via type with a number but no name adds only
            // the number.
            if (selectTipoVia.getSelectedItemId() != 0) {
                if (inputNameVia.getText().toString() != null && inputNameVia.getText().toString().trim().length() > 0) {
                    address = address + String.format("%s %s ", filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getAbreviatura(), inputNameVia.getText().toString().trim());
                    local.setVia(new FiltroDireccion(filtrosTipoVia.get((int) (selectTipoVia.getSelectedItemId() - 1)).getCodigo(), "", inputNameVia.getText().toString().trim(), ""));
                    isValidAddress = true;
                }
                if (inputNumber.getText().toString() != null && inputNumber.getText().toString().trim().length() > 0) {
                    address = address + String.format("NRO. %s ", inputNumber.getText().toString().trim());
                    local.setNumero(inputNumber.getText().toString().trim());
                    isValidAddress = true;
                }
            }
            // Manzana, lote, piso and km are appended and stored, but on their own they never make
            // the address valid.
            if (inputManzana.getText().toString() != null && inputManzana.getText().toString().trim().length() > 0) {
                address = address + String.format("MZ. %s ", inputManzana.getText().toString().trim());
                local.setManzana(inputManzana.getText().toString().trim());
            }
            if (inputLote.getText().toString() != null && inputLote.getText().toString().trim().length() > 0) {
                address = address + String.format("LT. %s ", inputLote.getText().toString().trim());
                local.setLote(inputLote.getText().toString().trim());
            }
            if (inputPiso.getText().toString() != null && inputPiso.getText().toString().trim().length() > 0) {
                address = address + String.format("PISO %s ", inputPiso.getText().toString().trim());
                local.setPiso(inputPiso.getText().toString().trim());
            }
            if (inputKm.getText().toString() != null && inputKm.getText().toString().trim().length() > 0) {
                address = address + String.format("KM. %s ", inputKm.getText().toString().trim());
                local.setKilometro(inputKm.getText().toString().trim());
            }
            if (selectZonaCom.getSelectedItemId() != 0) {
                if (inputNameZonCom.getText().toString() != null && inputNameZonCom.getText().toString().trim().length() > 0) {
                    address = address + String.format("%s %s ", filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getAbreviatura(), inputNameZonCom.getText().toString().trim());
                    local.setZonaComercial(new FiltroDireccion(filtrosZonaCom.get((int) (selectZonaCom.getSelectedItemId() - 1)).getCodigo(), "", inputNameZonCom.getText().toString().trim(), ""));
                    isValidAddress = true;
                }
            }
            if (selectTipoInt.getSelectedItemId() != 0) {
                if (inputNameInt.getText().toString() != null && inputNameInt.getText().toString().trim().length() > 0) {
                    address = address + String.format("%s %s ", filtrosTipoInt.get((int) (selectTipoInt.getSelectedItemId() - 1)).getAbreviatura(), inputNameInt.getText().toString().trim());
                    local.setTipoInterior(new FiltroDireccion(filtrosTipoInt.get((int) (selectTipoInt.getSelectedItemId() - 1)).getCodigo(), "", inputNameInt.getText().toString().trim(), ""));
                    isValidAddress = true;
                }
            }
            if (selectUrb.getSelectedItemId() != 0) {
                if (inputNameUrb.getText().toString() != null && inputNameUrb.getText().toString().trim().length() > 0) {
                    address = address + String.format("%s %s ", filtrosTipoUrb.get((int) (selectUrb.getSelectedItemId() - 1)).getAbreviatura(), inputNameUrb.getText().toString().trim());
                    local.setTipoUrbanizacion(new FiltroDireccion(filtrosTipoUrb.get((int) (selectUrb.getSelectedItemId() - 1)).getCodigo(), "", inputNameUrb.getText().toString().trim(), ""));
                    isValidAddress = true;
                }
            }
            if (selectConjHab.getSelectedItemId() != 0) {
                if (inputNameConjhab.getText().toString() != null && inputNameConjhab.getText().toString().trim().length() > 0) {
                    address = address + String.format("%s %s ", filtrosTipoConjHab.get((int) (selectConjHab.getSelectedItemId() - 1)).getAbreviatura(), inputNameConjhab.getText().toString().trim());
                    local.setTipoConjHabit(new FiltroDireccion(filtrosTipoConjHab.get((int) (selectConjHab.getSelectedItemId() - 1)).getCodigo(), "", inputNameConjhab.getText().toString().trim(), ""));
                    isValidAddress = true;
                }
            }
            // Department and province only add text; the district also supplies the ubigeo code,
            // and without it the address is invalid whatever else was entered.
            if (selectDepartmento.getSelectedItemId() != 0) {
                address = address + String.format("- %s ", departamentos.get((int) (selectDepartmento.getSelectedItemId() - 1)).getDescripcion());
            }
            if (selectProvincia.getSelectedItemId() != 0) {
                address = address + String.format("- %s ", provincias.get((int) (selectProvincia.getSelectedItemId() - 1)).getDescripcion());
            }
            if (selectDistrito.getSelectedItemId() != 0) {
                address = address + String.format("- %s ", distritos.get((int) (selectDistrito.getSelectedItemId() - 1)).getDescripcion());
                local.setUbigeo(distritos.get((int) (selectDistrito.getSelectedItemId() - 1)).getCodigo());
            } else isValidAddress = false;

            // The 120-character limit applies to the trimmed text. Because going over warns on
            // every recompute, each further keystroke shows the warning again.
            if (address.trim().length() > 120) {
                isValidAddress = false;
                ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "La dirección generada supera los 120 caracteres", Toast.LENGTH_SHORT);
            }
            inputAddressGenerate.setText(address.trim());
            local.setDireccionLocal(address.trim());
        }else {
            // In edit mode the field shows the stored text, and only the coordinates are taken
            // back from the screen.
            inputAddressGenerate.setText(local.getDireccionLocal() != null ? local.getDireccionLocal() : "");
            if (inputGeo.getText().toString() != null && inputGeo.getText().toString().length() > 0) {
                local.setUbicaGeogr(inputGeo.getText().toString().trim());
            }
        }
    }
    /**
     * Looks up the routes for the entered coordinates. When creating it needs channel, division,
     * company, sede and district selected and shows a toast otherwise; when editing it needs the
     * stored route's channel, company and sede codes and the ubigeo, and returns silently if any
     * is missing. With empty coordinates it only marks the geo field, and only in create mode,
     * without calling the server.
     */
    private void callListRuta() {
        Log.e("JP", "callListRuta: local " + local);
        if (!isEditar && (selectCanal.getSelectedItemId() == 0 || selectDivision.getSelectedItemId() == 0 || selectCompany.getSelectedItemId() == 0 || selectSede.getSelectedItemId() == 0 || selectDistrito.getSelectedItemId() == 0)) {
            ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), "Seleccione empresa, sede, canal, división y distrito.", Toast.LENGTH_SHORT);
            return;
        }
        if (isEditar && (local.getRuta() == null || local.getRuta().getCanal().getCodigo() == null || local.getRuta().getEmpresa().getCode() == null || local.getRuta().getSede().getCode() == null || local.getUbigeo() == null)) {
            return;
        }
        if (inputGeo.getText().toString() != null && inputGeo.getText().toString().trim().length() > 0) {
            layoutGeo.setError(null);
            selectRuta.setEnabled(false);
            selectRuta.setClickable(false);
            selectRuta.setAdapter(arrayAdapterLoading);
            GeoRequest geo = new GeoRequest();
            // GeoRequest takes channel, division, company, sede, district ubigeo, coordinates and
            // seller, in that order. Create mode reads them from the spinners and the geo field,
            // edit mode from local.
            if (!isEditar) {
                geo = new GeoRequest(
                        canal.get((int) selectCanal.getSelectedItemId() - 1).getCodigo(),
                        division.get((int) selectDivision.getSelectedItemId() - 1).getCode(),
                        empresas.get((int) (selectCompany.getSelectedItemId() - 1)).getCode(),
                        sedes.get((int) (selectSede.getSelectedItemId() - 1)).getCode(),
                        distritos.get((int) selectDistrito.getSelectedItemId() - 1).getCodigo(),
                        inputGeo.getText().toString(),
                        vendedores.get((int) (selectVendedor.getSelectedItemId() - 1)).getCode()
                );
            } else {
                geo = new GeoRequest(
                        local.getRuta().getCanal().getCodigo(),
                        local.getDivision().getCode(),
                        local.getRuta().getEmpresa().getCode(),
                        local.getRuta().getSede().getCode(),
                        local.getUbigeo(),
                        local.getUbicaGeogr(),
                        local.getCodVendedor()
                );
            }
            Call<RutaResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().listRutaByGeo(geo);
            Log.e("JP", "callListRuta: geo " + geo);
            request.enqueue(new Callback<RutaResponse>() {
                @Override
                public void onResponse(Call<RutaResponse> call, Response<RutaResponse> response) {
                    if (response.body() != null) {
                        StatusResponse statusResponse = response.body().getStatus();
                        if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                            Log.e("JP", "callListRuta: ruta " + response.body().getRuta());
                            List<String> items = new ArrayList<>();
                            items.add("SELECCIONAR");
                            int i = 0;
                            int selectItem = -1;
                            // In edit mode the local's current route is appended, which keeps it
                            // in the list whether or not the server returns it for this point.
                            // When the server list already has that code, the appended copy is the
                            // one selected, because later matches overwrite selectItem.
                            rutas = response.body().getRuta();
                            if (isEditar)
                                rutas.add(rutaLocal);
                            for (Ruta ruta :
                                    rutas) {
                                if (isEditar && rutaLocal != null && !rutaLocal.getCodigo().isEmpty()) {
                                    if (ruta.getCodigo().equals(rutaLocal.getCodigo())) {
                                        selectItem = i;
                                    }
                                }
                                items.add(String.format("%s - %s", ruta.getCodigo(), ruta.getDescripcion()));
                                i++;
                            }
                            // Edit mode always appends one route, so an empty list, and this
                            // message, can only occur when creating.
                            if (rutas.size() == 0) {
                                ToastSilicon.toastInfoOne(Objects.requireNonNull(getContextFragment()), "Esta ubicación no está asignada a las rutas de hoy.", Toast.LENGTH_SHORT);
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    getContextFragment(),
                                    R.layout.spinner_item,
                                    items);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Route choice is open only when creating; in edit mode the spinner
                            // just shows the stored route.
                            selectRuta.setEnabled(!isEditar);
                            selectRuta.setClickable(!isEditar);
                            selectRuta.setAdapter(adapter);
                            if (isEditar)
                                selectRuta.setSelection(selectItem + 1);
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                            ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<RutaResponse> call, Throwable t) {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), t.getMessage(), Toast.LENGTH_SHORT);

                }
            });
        } else {
            if (!isEditar)
                layoutGeo.setError("Ingrese unas coordenadas válidas");
        }
    }
    /**
     * Written only by generateAddress and read by validateStepOne, so it reflects the most recent
     * recompute; every address input and most spinners trigger that recompute on change.
     */
    private boolean isValidAddress;
    /**
     * Runs every check without stopping at the first, so all problems are marked at once, and
     * returns true only when none was found. Spinner errors are set on the selected row view cast
     * to TextView, which relies on spinner_item rendering as a single TextView. In edit mode only
     * business line and customer type are checked, since the remaining fields are locked.
     */
    private boolean validateStepOne() {
        boolean hasError = false;
        if (!isEditar) {
            if (selectVendedor.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectVendedor.getSelectedView();
                errorText.setError("Seleccione un Vendedor");
                hasError = true;
            }
            if (selectCompany.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectCompany.getSelectedView();
                errorText.setError("Seleccione una Empresa");
                hasError = true;
            }
            if (selectSede.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectSede.getSelectedView();
                errorText.setError("Seleccione una sede");
                hasError = true;
            }
            if (selectDivision.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectDivision.getSelectedView();
                errorText.setError("Seleccione una division");
                hasError = true;
            }
            if (selectCanal.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectCanal.getSelectedView();
                errorText.setError("Seleccione un canal");
                hasError = true;
            }
        }
        if (selectGiro.getSelectedItemId() == 0) {
            TextView errorText = (TextView) selectGiro.getSelectedView();
            errorText.setError("Seleccione un giro de negocio");
            hasError = true;
        }
        if (selectTipoCliente.getSelectedItemId() == 0) {
            TextView errorText = (TextView) selectTipoCliente.getSelectedView();
            errorText.setError("Seleccione un tipo de cliente");
            hasError = true;
        }
        if (!isEditar) {
            if (selectLP.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectLP.getSelectedView();
                errorText.setError("Seleccione una lista de precios");
                hasError = true;
            }
            if (selectDepartmento.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectDepartmento.getSelectedView();
                errorText.setError("Seleccione un Departamento");
                hasError = true;
            }
            if (selectProvincia.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectProvincia.getSelectedView();
                errorText.setError("Seleccione una Provincia");
                hasError = true;
            }
            if (selectDistrito.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectDistrito.getSelectedView();
                errorText.setError("Seleccione un Distrito");
                hasError = true;
            }
            // The name checks use the raw length while generateAddress trims, so a name made only
            // of spaces passes here but does not make the address valid.
            if (selectTipoVia.getSelectedItemId() != 0 && inputNameVia.getText().toString().length() == 0) {
                layoutNameVia.setError("Ingrese un nombre de vía válido.");
                hasError = true;
            } else {
                layoutNameVia.setError(null);
                layoutNameVia.setErrorEnabled(false);
            }
            if (selectZonaCom.getSelectedItemId() != 0 && inputNameZonCom.getText().toString().length() == 0) {
                layoutNameZonCom.setError("Ingrese un nombre de zona comercial válido.");
                hasError = true;
            } else {
                layoutNameZonCom.setError(null);
                layoutNameZonCom.setErrorEnabled(false);
            }
            if (selectTipoInt.getSelectedItemId() != 0 && inputNameInt.getText().toString().length() == 0) {
                layoutNameInt.setError("Ingrese un nombre de interior válido.");
                hasError = true;
            } else {
                layoutNameInt.setError(null);
                layoutNameInt.setErrorEnabled(false);
            }
            if (selectUrb.getSelectedItemId() != 0 && inputNameUrb.getText().toString().length() == 0) {
                layoutNameUrb.setError("Ingrese un nombre de urbanización válido.");
                hasError = true;
            } else {
                layoutNameUrb.setError(null);
                layoutNameUrb.setErrorEnabled(false);
            }
            if (selectConjHab.getSelectedItemId() != 0 && inputNameConjhab.getText().toString().length() == 0) {
                layoutNameConjHab.setError("Ingrese un nombre de conjunto habitacional válido.");
                hasError = true;
            } else {
                layoutNameConjHab.setError(null);
                layoutNameConjHab.setErrorEnabled(false);
            }
            // isValidAddress comes from the latest generateAddress run; it is not recomputed here.
            if (!isValidAddress) {
                ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "La dirección generada no es válida", Toast.LENGTH_SHORT);
                hasError = true;
            }
            // Only presence is checked; the coordinate text is whatever the map dialog returned.
            if (inputGeo.getText().toString().length() == 0) {
                layoutGeo.setError("Ingrese unas coordenadas válidas.");
                hasError = true;
            } else {
                layoutGeo.setError(null);
                layoutGeo.setErrorEnabled(false);
            }
            // A route is required when creating, and the route list exists only after coordinates
            // have been looked up.
            if (selectRuta.getSelectedItemId() == 0) {
                TextView errorText = (TextView) selectRuta.getSelectedView();
                errorText.setError("Seleccione una Ruta");
                hasError = true;
            }
        }
        return !hasError;
    }
    /**
     * Loads all business lines and resets the customer-type spinner. localTemp carries the stored
     * giro and customer type in edit mode and is null when creating. When its giro code is found
     * that giro is selected, codTipoCliente is stored and the customer types are loaded right
     * away, so the stored type can be preselected.
     */
    private void callListGirosNegocio(Address localTemp) {
        selectGiro.setEnabled(false);
        selectGiro.setClickable(false);
        selectGiro.setAdapter(arrayAdapterLoading);
        selectTipoCliente.setEnabled(false);
        selectTipoCliente.setClickable(false);
        selectTipoCliente.setAdapter(arrayAdapterSelect);
        Call<GiroNegocioResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postListGiroNegocio();
        request.enqueue(new Callback<GiroNegocioResponse>() {
            @Override
            public void onResponse(Call<GiroNegocioResponse> call, Response<GiroNegocioResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListGirosNegocio: giros " + response.body().getGiroNegocio());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        giros = response.body().getGiroNegocio();
                        assert giros != null;
                        for (GiroNegocio giro :
                                giros) {
                            items.add(giro.getDescrPrincipal());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectGiro.setEnabled(true);
                        selectGiro.setClickable(true);
                        selectGiro.setAdapter(adapter);

                        if (isEditar && localTemp != null && localTemp.getGiroNegocio() != null) {
                            if (localTemp.getGiroNegocio().getCodigo() != null && !localTemp.getGiroNegocio().getCodigo().isEmpty()) {
                                int i = 0;
                                for (GiroNegocio giro:
                                        giros) {
                                    if (giro.getCodigo().equals(localTemp.getGiroNegocio().getCodigo())) {
                                        selectGiro.setSelection(i+1);
                                    }
                                    i++;
                                }
                            }

                            // getSelectedItemId already reflects the setSelection above, so it is
                            // non-zero only if a match was found in the adapter that was just
                            // installed.
                            if (selectGiro.getSelectedItemId() != 0) {
                                codTipoCliente = localTemp.getTipoCliente().getCodigo();
                                callListTiposCliente();
                            }
                        }

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GiroNegocioResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Customer-type code to preselect in edit mode, set by the giro callback just before it calls
     * callListTiposCliente.
     */
    String codTipoCliente;
    /**
     * Requests the customer types of the selected giro. The giro must not be the placeholder,
     * because its position minus one indexes giros. In edit mode the type whose code equals
     * codTipoCliente is selected.
     */
    private void callListTiposCliente() {
        selectTipoCliente.setEnabled(false);
        selectTipoCliente.setClickable(false);
        selectTipoCliente.setAdapter(arrayAdapterLoading);
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add(giros.get((int) (selectGiro.getSelectedItemId() - 1)).getCodigo());
        Call<TipoClienteResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postListTipoCliente(new CodigoRequest(codigo));
        request.enqueue(new Callback<TipoClienteResponse>() {
            @Override
            public void onResponse(Call<TipoClienteResponse> call, Response<TipoClienteResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callListGirosNegocio: giros " + response.body().getTipoCliente());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        tiposCliente = response.body().getTipoCliente();
                        assert tiposCliente != null;
                        for (TipoCliente tipo :
                                tiposCliente) {
                            items.add(tipo.getDescrPrincipal());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getActivity(),
                                R.layout.spinner_item,
                                items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectTipoCliente.setEnabled(true);
                        selectTipoCliente.setClickable(true);
                        selectTipoCliente.setAdapter(adapter);
                        if (isEditar && codTipoCliente != null && !codTipoCliente.isEmpty()) {
                            int i = 0;
                            for (TipoCliente item :
                                    tiposCliente) {
                                if (item.getCodigo().equals(codTipoCliente)) {
                                    selectTipoCliente.setSelection(i+1);
                                }
                                i++;
                            }
                        }

                        // After each successful load the giro listener is installed again with
                        // only the load-or-reset behaviour, replacing whatever listener the
                        // spinner had before.
                        selectGiro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (id != 0) {
                                    callListTiposCliente();
                                } else {
                                    selectTipoCliente.setEnabled(false);
                                    selectTipoCliente.setClickable(false);
                                    selectTipoCliente.setAdapter(arrayAdapterSelect);
                                    tiposCliente = new ArrayList<>();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<TipoClienteResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);

            }
        });
    }
    /**
     * Disables the root view and the main layout, then opens the map dialog; onActivityResult case
     * 0 receives the coordinates.
     */
    public void showDialogMap() {
        Log.e("JP", "showDialogMap ");
        view.setEnabled(false);
        layoutMain.setEnabled(false);
        loadDialogMapFragment();
    }
    /**
     * Creates a new map dialog targeted at this fragment with request code 0 and pops any earlier
     * "DialogMapFragment" back-stack entry, so only one is stacked. A newly created instance
     * reports isAdded false, so it goes through the add branch, over android.R.id.content under
     * that back-stack name.
     */
    public void loadDialogMapFragment() {
        dialogMapFragment = new DialogMapFragment();
        dialogMapFragment.setTargetFragment(this, 0);

        Objects.requireNonNull(getActivity())
                .getSupportFragmentManager()
                .popBackStackImmediate("DialogMapFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

        if (dialogMapFragment.isAdded()) {
            Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager()
                    .executePendingTransactions();
            Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contenedorFragment, dialogMapFragment)
                    .addToBackStack("DialogMapFragment")
                    .commit();

        } else {
            Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, dialogMapFragment)
                    .addToBackStack("DialogMapFragment")
                    .commit();
        }
    }
    /**
     * Same pattern for the copy dialog, with request code 1 and the fiscal address passed to
     * newInstance.
     */
    public void loadDialogCopyAddress(String direccion) {
        dialogCopyAddressFragment = DialogCopyAddressFragment.newInstance(direccion);
        dialogCopyAddressFragment.setTargetFragment(this, 1);

        Objects.requireNonNull(getActivity())
                .getSupportFragmentManager()
                .popBackStackImmediate("DialogCopyAddressFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

        if (dialogCopyAddressFragment.isAdded()) {
            Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager()
                    .executePendingTransactions();
            Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contenedorFragment, dialogCopyAddressFragment)
                    .addToBackStack("DialogCopyAddressFragment")
                    .commit();

        } else {
            Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, dialogCopyAddressFragment)
                    .addToBackStack("DialogCopyAddressFragment")
                    .commit();
        }
    }

    /**
     * Recomputes local from the screen, marks it "UPDATE" with the session user in edit mode,
     * makes it the only element of customerRequest's locales and posts the whole request. Success
     * hides the progress overlay and asks ContenedorActivity to show the customer-local list;
     * warnings, errors and a null body keep the user on this step with a toast.
     */
    private void callSaveCustomer() {
        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(true);

        generateAddress();
        if (isEditar){
            local.setTypeChange("UPDATE");
            local.setUserUpdate(sessionUsuario.getUsuario());
        }
        locales = new ArrayList<>();
        locales.add(local);
        customerRequest.setLocales(locales);
        Call<StatusObjectResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postSaveCustomer(customerRequest);
        request.enqueue(new Callback<StatusObjectResponse>() {
            @Override
            public void onResponse(Call<StatusObjectResponse> call, Response<StatusObjectResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).loadCustomerLocalListFragment();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);

                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<StatusObjectResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), t.getMessage(), Toast.LENGTH_SHORT);
                // On a network failure the Next button's label and enabled state are restored.
                TextView textView = btnNext.findViewById(R.id.txtGuardar);
                textView.setText(R.string.txtSave);
                btnNext.setEnabled(true);

            }
        });
    }

    /**
     * Same flow for adding a local to an existing customer: the built Address gets a
     * CustomerExtended holding only the "codCliente" argument as its code, and
     * customerLocalRequest is posted instead of customerRequest.
     */
    private void callSaveLocalCustomer() {
        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(true);

        generateAddress();
        if (isEditar){
            local.setTypeChange("UPDATE");
            local.setUserUpdate(sessionUsuario.getUsuario());
        }
        CustomerExtended cl = new CustomerExtended();
        cl.setCode(getArguments().getString("codCliente"));
        local.setCliente(cl);
        locales = new ArrayList<>();
        locales.add(local);
        customerLocalRequest.setLocales(locales);
        Call<StatusObjectResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postSaveLocalCustomer(customerLocalRequest);
        request.enqueue(new Callback<StatusObjectResponse>() {
            @Override
            public void onResponse(Call<StatusObjectResponse> call, Response<StatusObjectResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).loadCustomerLocalListFragment();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);

                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<StatusObjectResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), t.getMessage(), Toast.LENGTH_SHORT);
                TextView textView = btnNext.findViewById(R.id.txtGuardar);
                textView.setText(R.string.txtSave);
                btnNext.setEnabled(true);

            }
        });
    }
    /**
     * Called when the copy dialog answers yes. The logs slice the fiscal ubigeo at 2, 4 and 6
     * characters, so it must be at least six characters long or substring throws. isCopy is set
     * before departments and filters are reloaded, because their callbacks read it to preselect
     * from customer.getLocal().
     */
    private void callCopyAddress(){
        Log.e("JP", "DEPARTAMENTO "+customer.getLocal().getUbigeo().substring(0,2));
        Log.e("JP", "PROVINCIA "+customer.getLocal().getUbigeo().substring(2,4));
        Log.e("JP", "DISTRITO "+customer.getLocal().getUbigeo().substring(4,6));

        isCopy = true;
        callListDepartment();
        callListFiltosAddress();
    }

    /**
     * Fetches the stored local for edit mode, using the customer code, the codLocal of the first
     * entry in customerRequest's locales (which must exist) and the session user. On success it
     * stores local, codLp and rutaLocal before starting the list loads that preselect from them,
     * passes giro and customer type to the giro load in a separate Address, and fills the
     * reference field.
     */
    private void callGetLocalData() {
        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(true);
        Log.e("JP", "CUSTOMER EDIT "+customerRequest);
        Call<AddressResponse> request = ApiRetrofitShort.getInstance(COMPANY_ENDPOINT).getCustomerService().postGetAddress(new AddressRequest(
                customerRequest.getCliente().getCode(),
                String.valueOf(customerRequest.getLocales().get(0).getCodLocal()),
                sessionUsuario.getUsuario()
        ));
        request.enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        local = response.body().getAddress();
                        // The reply's local must carry a price list; its code is what callListLP
                        // looks for.
                        codLp = local.getListaPrecio().getCode();
                        rutaLocal = local.getRuta();
                        Address localTemp = new Address();
                        localTemp.setGiroNegocio(local.getGiroNegocio());
                        localTemp.setTipoCliente(local.getTipoCliente());
                        callListVendedores();
                        callListGirosNegocio(localTemp);
                        callListDepartment();
                        callListFiltosAddress();
                        inputReference.setText(local.getReferenciaDespacho() != null? local.getReferenciaDespacho():"");
                        Log.e("JP", "callGetLocalData: " + response.body().getAddress());
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);

                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);

                    }
                } else {
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity) Objects.requireNonNull(getActivity())).showProgress(false);

            }
        });
    }

    /**
     * Request code 0 comes from the map dialog: with RESULT_OK and a "GEO_XY" extra the
     * coordinates fill inputGeo, the dialog is dismissed and the routes are looked up. Request
     * code 1 comes from the copy dialog: a "YES" extra shows containerDirFoto, hides the manual
     * address form while keeping its space, and copies the fiscal address; any other OK answer
     * shows the manual form. Other result codes are ignored, and for OK results data and its
     * extras must be non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data.getExtras().containsKey("GEO_XY")) {
                            String myValue = data.getExtras().getString("GEO_XY");
                            Log.e("JP", "myValue " + myValue);
                            inputGeo.setText(myValue);
                            // Dismissing through the field works because loadDialogMapFragment
                            // stored the instance it showed.
                            dialogMapFragment.dismiss();
                            callListRuta();
                        }
                        break;
                }
                break;
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data.getExtras().containsKey("YES")) {
                            containerDirFoto.setVisibility(View.VISIBLE);
                            containerDatosDir.setVisibility(View.INVISIBLE);
                            callCopyAddress();
                        }else {
                            containerDirFoto.setVisibility(View.GONE);
                            containerDatosDir.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }

    }

    /**
     * Locks or unlocks the stored-address fields according to the mode; the business line,
     * customer type and seller chain selectors are not touched here.
     */
    private void enableItemsView() {
        selectLP.setEnabled(!isEditar);
        selectDepartmento.setEnabled(!isEditar);
        selectProvincia.setEnabled(!isEditar);
        selectDistrito.setEnabled(!isEditar);
        selectTipoVia.setEnabled(!isEditar);
        selectZonaCom.setEnabled(!isEditar);
        selectTipoInt.setEnabled(!isEditar);
        selectUrb.setEnabled(!isEditar);
        selectConjHab.setEnabled(!isEditar);
        inputManzana.setEnabled(!isEditar);
        inputLote.setEnabled(!isEditar);
        inputPiso.setEnabled(!isEditar);
        inputKm.setEnabled(!isEditar);
        inputGeo.setEnabled(!isEditar);
        selectRuta.setEnabled(!isEditar);
    }

    /**
     * Price-list code of the fetched local, stored by callGetLocalData for callListLP.
     */
    String codLp;
    /**
     * Route of the fetched local; callListRuta appends it to the returned routes and preselects
     * it.
     */
    Ruta rutaLocal;
    /**
     * Every resume clears manzana, lote, piso, km, reference and coordinates. Clearing the first
     * four fires their watchers and so generateAddress; reference and coordinates have no watcher.
     * A resume that follows the edit-mode callbacks clears the values they wrote into these
     * fields.
     */
    @Override
    public void onResume() {
        super.onResume();
        inputManzana.setText("");
        inputLote.setText("");
        inputPiso.setText("");
        inputKm.setText("");
        inputReference.setText("");
        inputGeo.setText("");
    }
}
