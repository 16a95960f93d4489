/*
 * Shows a paged, filterable list of articles for the session user and opens bonus lists for one
 * article or for packages. On view creation it loads suppliers and price lists for the user, and
 * picking a price list loads that list's payment conditions. A change in any of the three spinners
 * or in the description text resets paging (page 1, existMore true, a new articulos list) and
 * calls showProducts. showProducts rebuilds the adapter over that list and calls
 * callLoadArticulos, which posts the selections, filter, page and limit, appends the answer and
 * calls showProducts again on success. In every spinner the first entry is a placeholder, so a
 * selected id n maps to index n - 1 of the matching server list.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.ArticuloListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.ArticuloRequest;
import com.solletor.inka.preventa.model.BonifHeaderRequest;
import com.solletor.inka.preventa.model.CodigoRequest;
import com.solletor.inka.preventa.model.CondicionListResponse;
import com.solletor.inka.preventa.model.CondicionPago;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.ListProveedorResponse;
import com.solletor.inka.preventa.model.ListaPrecios;
import com.solletor.inka.preventa.model.ListaPreciosResponse;
import com.solletor.inka.preventa.model.MesaRequest;
import com.solletor.inka.preventa.model.ProductExtended;
import com.solletor.inka.preventa.model.ProductExtendedListResponse;
import com.solletor.inka.preventa.model.Proveedor;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.UtilInterfaces;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paging state (page, existMore, isLoading, articulos) is shared by the spinner and text
 * listeners, the buttons, the nested scroll listener and the Retrofit callbacks. On Android those
 * callbacks are delivered on the main thread, so no locking is used.
 */
public class ArticulosListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private Spinner selectProveedor;
    private Spinner selectLp;
    private Spinner selectCondicion;
    private EditText inputDescripcion;
    /**
     * Both adapters are built in onCreateView from string arrays. The "select" one is put on the
     * condition spinner when the price-list placeholder is chosen; the "loading" one fills a
     * spinner while its request is on its way.
     */
    ArrayAdapter<String> arrayAdapterSelect;
    ArrayAdapter<String> arrayAdapterLoading;
    SessionUsuario sessionUsuario;
    /**
     * proveedores, listaPrecios and condiciones hold the last successful server answers. Index i
     * of each corresponds to position i + 1 of its spinner, because position 0 is the placeholder.
     */
    List<Proveedor> proveedores = new ArrayList<>();;
    ArrayList<ListaPrecios> listaPrecios = new ArrayList<>();;
    List<CondicionPago> condiciones = new ArrayList<>();
    /**
     * Holds every page loaded for the current filter. A filter change replaces it with a new list
     * instead of clearing it, so a callback can compare identities and drop answers that belong to
     * an earlier filter.
     */
    List<ProductExtended> articulos = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It goes up only after a successful answer, so a failed
     * request repeats the same page next time.
     */
    private Integer page = 1;
    /**
     * Page size sent to the server, and also the threshold for ending paging: an answer with fewer
     * than 8 items sets existMore to false.
     */
    private Integer limit = 8;
    private ImageButton btnSearch;
    private MaterialButton btnSearchMore;
    private ProgressBar progressArticulos;
    private LinearLayout layoutAlert;
    /**
     * While false, callLoadArticulos returns right after its spinner checks. Every filter change
     * sets it back to true.
     */
    private boolean existMore = true;
    /**
     * True while a page request is on its way, so scrolling at the bottom does not ask for it again.
     */
    private boolean isLoading = false;
    private TextView textAlert;
    private ArticuloListAdapter mAdapter;
    private FloatingActionButton fab;

    /**
     * Told after the supplier and price-list loads finish, whatever their outcome. It comes from
     * the setter or, if still null in onCreateView, from the hosting activity, which must
     * implement the interface or the cast throws.
     */
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;
    /**
     * Built by onCreateDialog during onCreateView.
     */
    Dialog dialog;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public ArticulosListFragment(){
    }

    public ArticulosListFragment newInstance () {
        return new ArticulosListFragment();
    }

    public UtilInterfaces.CallEnabledMenuItem getCallEnabledMenuItem() {
        return callEnabledMenuItem;
    }

    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The session supplies the user code that the supplier, price-list and article requests
        // send.
        sessionUsuario = new SessionUsuario(getActivity());
        View v = inflater.inflate(R.layout.fragment_articulo_list, container, false);
        // Rebuilt by the system (e.g. the device was turned), the fragment tells the container.
        if (callEnabledMenuItem == null) {
            callEnabledMenuItem = (UtilInterfaces.CallEnabledMenuItem) getActivity();
        }

        // The floating container belongs to the activity layout, not to this fragment's view.
        // requireNonNull throws if the fragment is not attached.
        View viewFloating = Objects.requireNonNull(getActivity()).findViewById(R.id.floating);
        viewFloating.setVisibility(View.VISIBLE);
        // The item button is shown and the customer button hidden. Only the item button gets a
        // click listener below, which opens the package bonus list.
        FloatingActionButton fab = viewFloating.findViewById(R.id.fabItems);
        FloatingActionButton fabCustomer = viewFloating.findViewById(R.id.fabCustomer);
        fab.setVisibility(View.VISIBLE);
        fabCustomer.setVisibility(View.GONE);
        arrayAdapterSelect = new ArrayAdapter<>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.arraySelect));
        arrayAdapterLoading = new ArrayAdapter<>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.arrayLoading));;
        recyclerView = v.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The item decoration gets the activity as its context, so it throws like the line above
        // if the fragment is detached.
        recyclerView.addItemDecoration( new LineItemDecoration(Objects.requireNonNull(this.getActivity()), LinearLayout.VERTICAL) );
        recyclerView.setHasFixedSize(true);
        selectProveedor = v.findViewById(R.id.selectProveedor);
        selectLp = v.findViewById(R.id.selectListPrecio);
        selectCondicion = v.findViewById(R.id.selectCondPago);
        inputDescripcion = v.findViewById(R.id.editArticulo);
        layoutAlert = v.findViewById(R.id.layoutAlert);
        textAlert = v.findViewById(R.id.textMessage);
        // The alert, the "more" button and the progress bar stay hidden until an article request
        // runs.
        layoutAlert.setVisibility(View.GONE);
        btnSearch = v.findViewById(R.id.btnSearchArticulo);
        btnSearchMore = v.findViewById(R.id.btnNext);
        btnSearchMore.setVisibility(View.GONE);
        progressArticulos = v.findViewById(R.id.progressBarArticulos);
        progressArticulos.setVisibility(View.GONE);
        // The dialog is created here and stored in the field.
        dialog = onCreateDialog();
        // Both loads run at the same time. Each one calls enabledMenuItem when it ends, so the
        // container can receive that call twice.
        callLoadProveedores();
        callLoadLp();

        selectProveedor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Resets paging for the new supplier. showProducts then calls callLoadArticulos,
                // which stops with a warning toast at the first spinner still on its placeholder.
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        selectLp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // For an ArrayAdapter the item id equals the position, so id 0 is the placeholder.
                // Any other id loads the conditions of listaPrecios at id - 1. The placeholder
                // disables the condition spinner and empties condiciones, so no stale condition
                // can be used.
                if(id!=0){
                    callListCondiciones();
                }else{
                    selectCondicion.setEnabled(false);
                    selectCondicion.setClickable(false);
                    selectCondicion.setAdapter(arrayAdapterSelect);
                    condiciones = new ArrayList<>();
                }
                // The reset runs for both branches, so choosing the placeholder also starts a new,
                // empty list.
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        selectCondicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same reset as for the other spinners. Picking a real condition with supplier and
                // price list already chosen starts loading page 1.
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The keyboard's Done action calls callLoadArticulos directly and then hides the soft
        // keyboard. It returns true only for Done, and other actions keep their default handling.
        inputDescripcion.setOnEditorActionListener((textView, actionId, event) -> {
            Log.e("JP", "actionId: " + actionId + ", EditorInfo.IME_NULL: " + EditorInfo.IME_ACTION_DONE);
            if(actionId == EditorInfo.IME_ACTION_DONE ) {
                callLoadArticulos();
                // The input method service is read from the text view's context, and the window
                // token tells it which window's keyboard to close.
                InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(),0);
                return true;
            }
            return false;
        });

        inputDescripcion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke resets paging. With all three spinners
                // set, each keystroke also starts a request for page 1 of the new filter text.
                page = 1;
                existMore = true;
                articulos = new ArrayList<>();
                btnSearchMore.setEnabled(false);
                btnSearchMore.setVisibility(View.GONE);
                layoutAlert.setVisibility(View.GONE);
                showProducts();
            }
        });


        // No reset happens here, so the button asks for the next page of the current filter and
        // does nothing once existMore is false.
        btnSearch.setOnClickListener(view -> {
            callLoadArticulos();
        });

        // The "more" button is shown only after a full page, and callLoadArticulos disables it
        // while a request is on its way.
        btnSearchMore.setOnClickListener(view -> {
            callLoadArticulos();
        });

        // Opens the package bonus list; only supplier and price list must be chosen.
        fab.setOnClickListener(view -> {
            callLoadBonifPaq();
        });

        /**
         * cuando llegue al final del Nested hacer más consulta
         */
        ((ContenedorActivity)getActivity()).getNested_content().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Loads the next page when the nested scroll view reaches its bottom while scrolling
            // down, more pages may exist and none is on its way. For example, with content 2000 px
            // tall and a viewport of 800 px, it triggers once scrollY reaches 1200.
            if(nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                if ( scrollY >= (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) &&
                        scrollY > oldScrollY && existMore && !isLoading) {
                    callLoadArticulos();
                }
            }
        });

        return v;
    }

    /**
     * Inicializar el dialogo de carga
     */
    public Dialog onCreateDialog() {
        // The transparent window background lets only the custom layout show. Because it is not
        // cancelable, the back key and taps outside do not close it.
        Dialog dialog;
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        return dialog;
    }

    private void callLoadProveedores() {
        // The request body carries a one-element list with the session user's code.
        ArrayList<String> codigo = new ArrayList<>();
        codigo.add( sessionUsuario.getUsuario() );
        // The spinner stays disabled and shows the loading adapter until a successful answer
        // replaces it.
        selectProveedor.setEnabled(false);
        selectProveedor.setClickable(false);
        selectProveedor.setAdapter(arrayAdapterLoading);

        Call<ListProveedorResponse> request = ApiRetrofitShort.getInstance("https://api.preventa.example/backend/").getUserService().postListProveedorVendedor(new CodigoRequest(codigo));
        request.enqueue(new Callback<ListProveedorResponse>() {
            @Override
            public void onResponse(Call<ListProveedorResponse> call, Response<ListProveedorResponse> response) {
                // Answers that arrive after the fragment is detached are ignored, so no view or
                // context call below runs on a dead fragment.
                if (getActivity() == null) {
                    return;
                }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    // On success the spinner gets "SELECCIONAR" followed by one "code -
                    // description" line per supplier. For example, two suppliers give three
                    // entries, and choosing position 2 later reads proveedores.get(1).
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callLoadProveedores: proveedores " + response.body().getProveedores());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        proveedores = response.body().getProveedores();
                        for (Proveedor item : proveedores) {
                            items.add(String.format("%s - %s", item.getCode(), item.getDescription()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(), R.layout.spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectProveedor.setEnabled(true);
                        selectProveedor.setClickable(true);
                        selectProveedor.setAdapter(adapter);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                    // `callEnabledMenuItem` must be set before this response arrives, or this call
                    // throws. It runs once per outcome, including failures, while the fragment is
                    // attached.
                    callEnabledMenuItem.enabledMenuItem();
                } else {
                    // Retrofit returns a null body for non-2xx answers, which lands here.
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<ListProveedorResponse> call, Throwable t) {
                // onFailure covers network and conversion errors. The throwable's message is
                // shown, and the menu item is enabled as in every other outcome.
                if (getActivity() == null) {
                    return;
                }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
                callEnabledMenuItem.enabledMenuItem();
            }
        });
    }

    private void callLoadLp(){
        ArrayList<String> codigo = new ArrayList<>();
        // Same request shape and flow as the supplier load, sent to the price-list endpoint.
        codigo.add( sessionUsuario.getUsuario() );
        selectLp.setEnabled(false);
        selectLp.setClickable(false);
        selectLp.setAdapter(arrayAdapterLoading);

        Call<ListaPreciosResponse> request = ApiRetrofitShort.getInstance("https://api.preventa.example/backend/").getUserService().postListLPVendedor(new CodigoRequest(codigo));
        request.enqueue(new Callback<ListaPreciosResponse>() {
            @Override
            public void onResponse(Call<ListaPreciosResponse> call, Response<ListaPreciosResponse> response) {
                if (getActivity() == null) {
                    return;
                }
                if(response.body() != null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP", "callLoadLp: lp " + response.body().getLp());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        // Later reads of company and code by callListCondiciones,
                        // callLoadArticulos, the article click handler and callLoadBonifPaq all
                        // use this list at spinner id - 1.
                        listaPrecios = response.body().getLp();
                        for (ListaPrecios item : listaPrecios){
                            items.add(String.format("%s - %s", item.getCode(), item.getDescription()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContextFragment(), R.layout.spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectLp.setEnabled(true);
                        selectLp.setClickable(true);
                        selectLp.setAdapter(adapter);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                    // Runs after every status branch, as in the supplier load.
                    callEnabledMenuItem.enabledMenuItem();
                }else{
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<ListaPreciosResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
                callEnabledMenuItem.enabledMenuItem();
            }
        });
    }

    private void callListCondiciones(){
        // The condition spinner is locked while its list loads, which keeps callLoadArticulos from
        // reading an old condition in the meantime.
        selectCondicion.setEnabled(false);
        selectCondicion.setClickable(false);
        selectCondicion.setAdapter(arrayAdapterLoading);

        // Only called for a price-list id other than 0, so id - 1 is a valid index. For example,
        // id 3 reads listaPrecios.get(2).
        MesaRequest data = new MesaRequest();
        data.setCodCompany(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCodCompany());
        data.setCode(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCode());

        Call<CondicionListResponse> request = ApiRetrofitShort.getInstance("https://api.preventa.example/backend/").getUserService().postListCondPago(data);
        request.enqueue(new Callback<CondicionListResponse>() {
            @Override
            public void onResponse(Call<CondicionListResponse> call, Response<CondicionListResponse> response) {
                if (getActivity() == null) {
                    return;
                }
                // Unlike the supplier and price-list loads, no outcome here notifies
                // callEnabledMenuItem.
                if(response.body() != null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP", "callListCondiciones: condicion " + response.body().getCondiciones());
                        List<String> items = new ArrayList<>();
                        items.add("SELECCIONAR");
                        // Replaces condiciones only on success; on a warning or error the spinner
                        // stays disabled with the loading adapter.
                        condiciones = response.body().getCondiciones();
                        for (CondicionPago item : condiciones){
                            items.add(String.format("%s - %s", item.getCode(), item.getDescription()));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectCondicion.setEnabled(true);
                        selectCondicion.setClickable(true);
                        selectCondicion.setAdapter(adapter);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                }else{
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<CondicionListResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    private void callLoadArticulos(){
        // The checks run in order supplier, price list, condition, and the first unset one shows a
        // warning and stops. This keeps the id - 1 indexes below from going negative.
        if(selectProveedor.getSelectedItemId() == 0){
            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "Selecciona un proveedor.", Toast.LENGTH_SHORT);
            return;
        }
        if(selectLp.getSelectedItemId() == 0){
            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "Selecciona una lista de precios.", Toast.LENGTH_SHORT);
            return;
        }
        if(selectCondicion.getSelectedItemId() == 0) {
            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "Selecciona una condición de pago.", Toast.LENGTH_SHORT);
            return;
        }

        /**
         * Si no tiene resultados continuos (existMore) entonces no tengo que ir más
         */
        if( !existMore )
            return;

        // Locks the controls and shows progress for the request. Every answer for the current
        // list, or a failure, re-enables both buttons and hides the progress bar.
        btnSearch.setEnabled(false);
        btnSearchMore.setEnabled(false);
        btnSearchMore.setVisibility(View.GONE);
        layoutAlert.setVisibility(View.GONE);
        progressArticulos.setVisibility(View.VISIBLE);

        // All values come from the spinners' current positions. page and limit go as strings; for
        // example, the third page is sent as "3" with "8".
        ArticuloRequest data = new ArticuloRequest();
        data.setCodCompany(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCodCompany());
        data.setCodCondicion(condiciones.get( (int) selectCondicion.getSelectedItemId() - 1).getCode() );
        data.setCodLp(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCode());
        data.setCodProveedor(proveedores.get( (int) selectProveedor.getSelectedItemId() - 1).getCode());
        data.setCodUsuario(sessionUsuario.getUsuario());
        data.setFiltro(inputDescripcion.getText().toString());
        data.setPage(Integer.toString(page));
        data.setLimit(Integer.toString(limit));
        Log.e("JP", "ArticuloRequest: data " + data);
        // Only the nested scroll listener reads this flag. The buttons, the Done key and
        // showProducts call this method without checking it.
        isLoading = true;
        // A filter change meanwhile starts a new list; this answer then belongs to none shown.
        final List<ProductExtended> lista = articulos;

        Call<ProductExtendedListResponse> request = ApiRetrofitShort.getInstance("https://api.preventa.example/backend/").getUserService().postListArticulos(data);
        request.enqueue(new Callback<ProductExtendedListResponse>() {
            @Override
            public void onResponse(Call<ProductExtendedListResponse> call, Response<ProductExtendedListResponse> response) {
                // An answer for an earlier list returns before touching isLoading, the views or
                // page.
                if (lista != articulos) {
                    return;
                }
                // Cleared before the body is inspected, so every status and the null-body case
                // leave it false.
                isLoading = false;
                if(response.body()!=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP", "callLoadArticulos: productos " + response.body().getProductos());
                        List<ProductExtended> items = response.body().getProductos();
                        assert items != null;
                        // Appends to the list that the current adapter also holds, so earlier
                        // pages of the same filter are kept when the next page arrives.
                        articulos.addAll(items);
                        // With limit 8, an answer of 8 items keeps paging on and shows the "more"
                        // button. An answer of 5 ends paging and shows the alert with the no-more
                        // text.
                        if(items.size()>=limit){
                            existMore = true;
                            btnSearchMore.setVisibility(View.VISIBLE);
                        }else{
                            existMore = false;
                            layoutAlert.setVisibility(View.VISIBLE);
                            textAlert.setText(R.string.labelNotMoreArticulos);
                        }

                        // An empty first answer also falls into the short-page branch above, so
                        // the alert is already visible and only its text changes to the
                        // no-articles message.
                        if(articulos.size() == 0){
                            textAlert.setText(R.string.labelNotArticulos);
                        }

                        progressArticulos.setVisibility(View.GONE);
                        btnSearch.setEnabled(true);
                        btnSearchMore.setEnabled(true);
                        // page advances only here, after the items have been appended.
                        page++;
                        // showProducts rebuilds the adapter over the same list and calls
                        // callLoadArticulos again. While existMore stays true that requests the
                        // following page, so loading goes on page by page until a short page or a
                        // non-success answer.
                        showProducts();

                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        // On a warning, page and existMore stay as they were, so the next request
                        // asks for this same page again.
                        progressArticulos.setVisibility(View.GONE);
                        btnSearch.setEnabled(true);
                        btnSearchMore.setEnabled(true);
                        btnSearch.setVisibility(View.VISIBLE);
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        // An error status gets the same recovery as a warning; only the toast
                        // style differs.
                        progressArticulos.setVisibility(View.GONE);
                        btnSearch.setEnabled(true);
                        btnSearchMore.setEnabled(true);
                        btnSearch.setVisibility(View.VISIBLE);
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                }else{
                    // A null body shows a generic message. page is unchanged, so a retry asks for
                    // the same page.
                    progressArticulos.setVisibility(View.GONE);
                    btnSearch.setEnabled(true);
                    btnSearchMore.setEnabled(true);
                    btnSearch.setVisibility(View.VISIBLE);
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<ProductExtendedListResponse> call, Throwable t) {
                // Same stale-answer guard as in onResponse.
                if (lista != articulos) {
                    return;
                }
                isLoading = false;
                // A failed call recovers like a warning or error status: controls come back and
                // page stays the same.
                progressArticulos.setVisibility(View.GONE);
                btnSearch.setEnabled(true);
                btnSearchMore.setEnabled(true);
                btnSearch.setVisibility(View.VISIBLE);
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getContextFragment()), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * mostrar lista de productos
     */
    private void showProducts() {
        // Each call creates a new adapter over the articulos list, and it replaces the previous
        // adapter on the RecyclerView below.
        mAdapter = new ArticuloListAdapter(getContextFragment(), articulos, 2);
        // The request is only sent from here. Its callback runs later on the main thread, after
        // the adapter and listeners below are in place.
        callLoadArticulos();
        // At click time the handler reads the spinners' current selections, not the ones used to
        // load the list. It sends the clicked article's code with the article flag set to "1" and
        // the other two flags to "0".
        mAdapter.setOnClickListener((view, obj, pos) -> {
            Log.e("JP", "mAdapter: setOnClickListener , " + obj + ", " + pos);
            BonifHeaderRequest data = new BonifHeaderRequest();
            data.setCodCompany(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCodCompany());
            data.setCodLp(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCode());
            data.setCodProveedor(proveedores.get( (int) selectProveedor.getSelectedItemId() - 1).getCode());
            data.setFlagAlcance("0");
            data.setFlagPaquete("0");
            data.setFlagArticulo("1");
            data.setCodItemVenta(obj.getCode());
            ((ContenedorActivity)Objects.requireNonNull(getContextFragment())).loadBonifListFragment(data);
        });
        // Nested scrolling stays on, so the list scrolls inside the activity's nested scroll view,
        // whose listener drives paging.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        // Clearing first keeps repeated showProducts calls from stacking scroll listeners.
        recyclerView.clearOnScrollListeners();
        // This listener only logs scroll states and counts through scrollAdapter; it never
        // requests pages.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        scrollAdapter();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        scrollAdapter();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollAdapter();
            }
        });
    }

    private void scrollAdapter(){
        // Reads the visible count, the total count and the first fully visible position, and only
        // logs them; no state changes.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        Log.e("JP", "recyclerView: addOnScrollListener " + visibleItemCount + ", " + totalItemCount + ", " + firstVisibleItemPosition);
    }

    /**
     * Cargar los paquetes de bonificación
     */
    private void callLoadBonifPaq(){
        // Unlike callLoadArticulos, no payment condition is required here.
        if(selectProveedor.getSelectedItemId() == 0){
            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "Selecciona un proveedor.", Toast.LENGTH_SHORT);
            return;
        }
        if(selectLp.getSelectedItemId() == 0){
            ToastSilicon.toastWarningOne(Objects.requireNonNull(getContextFragment()), "Selecciona una lista de precios.", Toast.LENGTH_SHORT);
            return;
        }

        // Same header as an article click, but with the package flag set to "1" and no item code.
        BonifHeaderRequest data = new BonifHeaderRequest();
        data.setCodCompany(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCodCompany());
        data.setCodLp(listaPrecios.get( (int) selectLp.getSelectedItemId() - 1).getCode());
        data.setCodProveedor(proveedores.get( (int) selectProveedor.getSelectedItemId() - 1).getCode());
        data.setFlagAlcance("0");
        data.setFlagPaquete("1");
        data.setFlagArticulo("0");
        ((ContenedorActivity)Objects.requireNonNull(getContextFragment())).loadBonifListFragment(data);
    }
}
