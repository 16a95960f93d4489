/*
 * Shows a paged, searchable list of customer locations for the session user, with an action sheet
 * for each customer. cargarClientes sends the user, search text, page, page size and filter code
 * to the remote service and appends the returned page to the current adapter. Reaching the bottom
 * of the host activity's scroll view moves to the next page. The clear button, the keyboard search
 * action, text edits and the no-order callback each reset paging to page 1 and swap in a new empty
 * adapter. Tapping a row stores it in customerLocalSelected and opens a bottom sheet whose entries
 * navigate through ContenedorActivity after a short delay, while the spinner only changes the
 * filter code that the next request sends.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.CustomerLocalListAdapter;
import com.solletor.inka.preventa.adapter.ItemFiltroDireccionSpinner;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.fragment.dialog.DialogMotivoNoPedido;
import com.solletor.inka.preventa.model.Address;
import com.solletor.inka.preventa.model.BonifHeaderRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerExtended;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.CustomerLocalListResponse;
import com.solletor.inka.preventa.model.CustomerRequest;
import com.solletor.inka.preventa.model.ItemFiltroDireccion;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.UtilInterfaces;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the no-order dialog's callback so that the dialog can make this list reload through
 * updateRecycler.
 */
public class CustomerLocalListFragment extends BaseFragment implements DialogMotivoNoPedido.CallbackRegistrarNoPedido {

    private RecyclerView recyclerView;
    /**
     * Replaced rather than cleared on every reset; the response callback and the click wiring
     * always use whichever instance is current when they run.
     */
    private CustomerLocalListAdapter mAdapter;
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;
    /**
     * Page number sent to the service, starting at 1; every reset sets it back to 1, and each
     * qualifying bottom-of-scroll event adds one.
     */
    int page=1;
    /**
     * True from the start of a request until its response or failure arrives; the scroll listener
     * does not page while it is set.
     */
    boolean isLoading;
    /**
     * Page size sent as the limit parameter, also used to compute where each page is inserted in
     * the adapter.
     */
    static final int limit=10;
    /**
     * Backing list of the current adapter; a reset assigns a new list and a new adapter instead of
     * emptying this one.
     */
    List<CustomerLocal> customerLocallist=new ArrayList<>();
    Dialog dialog;
    EditText et_searchCustomerLocal;
    ImageButton bt_clear;
    private BottomSheetBehavior mBehavior;
    /**
     * Non-null only while an action sheet is open; the delayed entry actions check it before they
     * navigate.
     */
    BottomSheetDialog mBottomSheetDialog;
    private View bottom_sheet;
    SessionUsuario sessionUsuario;
    /**
     * Row last tapped; the no-order dialog is built from it.
     */
    CustomerLocal customerLocalSelected;
    private DialogMotivoNoPedido.CallbackRegistrarNoPedido callbackRegistrarNoPedido;
    private Spinner spinnerFiltros;
    /**
     * Filter whose code is sent as tipoFiltro. The first load creates it with code "01" if it is
     * still null, and after that the spinner changes it in place.
     */
    private ItemFiltroDireccion itemFiltroDireccionSelected;
    private FloatingActionButton fab;

    public CustomerLocalListFragment() {
    }

    /**
     * Takes no arguments; all state is built in onCreateView.
     */
    public static CustomerLocalListFragment newInstance() {
        CustomerLocalListFragment fragment = new CustomerLocalListFragment();
        return fragment;
    }

    public UtilInterfaces.CallEnabledMenuItem getCallEnabledMenuItem() {
        return callEnabledMenuItem;
    }

    /**
     * Set by the host; when it is null, a finished load notifies nobody.
     */
    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The session supplies the user name for every request and for the bonus entry.
        sessionUsuario=new SessionUsuario(getActivity());

        final View v = inflater.inflate(R.layout.fragment_customer_local_list, container, false);

        // Uses the activity's shared floating container: the customer button is shown and the
        // items button hidden while this list is on screen.
        View viewFloating = getActivity().findViewById(R.id.floating);
        viewFloating.setVisibility(View.VISIBLE);
        FloatingActionButton fab = viewFloating.findViewById(R.id.fabCustomer);
        FloatingActionButton fabItem = viewFloating.findViewById(R.id.fabItems);
        fab.setVisibility(View.VISIBLE);
        fabItem.setVisibility(View.GONE);

        // Built once per view and kept in a field.
        dialog=onCreateDialog();
        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        //set data and list adapter
        mAdapter = new CustomerLocalListAdapter(getContext(),customerLocallist,2,false);
        // Starts with the empty list; rows arrive only through insertData after each successful
        // response.
        recyclerView.setAdapter(mAdapter);

        bottom_sheet = v.findViewById(R.id.bottom_sheet);
        // Behavior of the sheet inside this layout, separate from the BottomSheetDialog shown on
        // row taps; showBottomSheetDialog collapses it if it is expanded.
        mBehavior = BottomSheetBehavior.from(bottom_sheet);

        //busqueda de clientes
        et_searchCustomerLocal = v.findViewById(R.id.et_searchCustomerLocal);
        bt_clear = v.findViewById(R.id.bt_clear);

        // Kept so that the no-order dialog reports back to this fragment.
        callbackRegistrarNoPedido=this;

        spinnerFiltros=v.findViewById(R.id.spinnerFiltros);

        // The spinner's listener writes into itemFiltroDireccionSelected, which the first
        // cargarClientes call below creates.
        loadSpinnerFilter();

        // Clearing the text already fires afterTextChanged, which resets the page and the adapter;
        // this handler repeats the reset and then loads page 1 with an empty search text.
        bt_clear.setOnClickListener(view -> {
            et_searchCustomerLocal.setText("");
            page=1;customerLocallist=new ArrayList<>();
            mAdapter=new CustomerLocalListAdapter(getContextFragment(),customerLocallist,2,false);
            recyclerView.setAdapter(mAdapter);
            cargarClientes();
        });

        // First load: page 1, empty search text, filter code "01".
        cargarClientes();

        // Starts customer creation with a request marked "NUEVO" and an empty associates list.
        fab.setOnClickListener(fabView -> {
            CustomerRequest customerRequest=new CustomerRequest();
            customerRequest.getCliente().setTypeChange("NUEVO");
            ArrayList<CustomerExtended> asociados = new ArrayList<>();
            customerRequest.setAsociados(asociados);
            ((ContenedorActivity)getActivity()).loadCreateCustomerStepOneFragment(customerRequest);
        });

        ((ContenedorActivity)getActivity()).getNested_content()
                .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // load the next page when scrolling down reaches the bottom
            if (scrollView.getChildAt(scrollView.getChildCount() - 1) != null) {
                // Fires when the scroll position reaches the bottom and only while scrolling down.
                // With content 2000 px tall and a viewport of 800 px, it fires once scrollY is
                // 1200 or more. Each qualifying scroll event increments the page, unless a page
                // is still loading.
                if (!isLoading && scrollY >= scrollView.getChildAt(scrollView.getChildCount() - 1).getMeasuredHeight() - scrollView.getMeasuredHeight() &&
                        scrollY > oldScrollY) {
                    page++;
                    cargarClientes();
                }
            }
        });

        // Only the keyboard's search action is handled; returning false for any other action
        // leaves it to the default handling.
        et_searchCustomerLocal.setOnEditorActionListener(
                (textView, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        hideKeyboard();
                        searchAction();
                        return true;
                    }
                    return false;
                }
        );

        // Every edit discards the loaded rows and resets paging but does not fetch. The new text
        // is sent only with the next search action, clear or scroll load.
        et_searchCustomerLocal.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // does nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                page=1;customerLocallist=new ArrayList<>();
                mAdapter=new CustomerLocalListAdapter(getContextFragment(),customerLocallist,2,false);
                recyclerView.setAdapter(mAdapter);
            }

        });

        return v;
    }

    /**
     * Hides the soft keyboard for whichever view has focus; does nothing when no view is focused.
     */
    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * With non-blank text, it waits one second on the main thread, then resets paging and the
     * adapter and loads page 1. With blank or whitespace-only text, it loads at once with the
     * current page and adapter, which typing had already reset to page 1 and an empty list.
     */
    private void searchAction() {
        if (!et_searchCustomerLocal.getText().toString().trim().equals("")) {
            (new Handler()).postDelayed(() -> {
                page=1;customerLocallist=new ArrayList<>();
                mAdapter=new CustomerLocalListAdapter(getContext(),customerLocallist,2,false);
                recyclerView.setAdapter(mAdapter);
                cargarClientes();
            }, 1000);
        } else {
            cargarClientes();
        }
    }

    /**
     * Builds a non-cancelable dialog with a transparent window background and the custom_dialog
     * layout; the caller keeps it and decides when to show it.
     */
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setTitle(null);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        return dialog;
    }
    
    /**
     * Posts one page request and shows the activity's progress indicator. On success the rows go
     * into whichever adapter is current when the response arrives.
     */
    private void cargarClientes() {
        isLoading=true;
        // The page is copied now so that the insert position matches the page that was requested,
        // even if page changes before the response arrives.
        final int pagina=page;
        ((ContenedorActivity)getContextFragment()).showProgress(true);
        // Query parameters are the user, the raw untrimmed search text, page and limit as decimal
        // strings, and tipoFiltro below.
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("filtro", et_searchCustomerLocal.getText().toString());
        dataConsulta.put("page", ""+page);
        dataConsulta.put("limit", ""+limit);
        // With no spinner choice yet, the name filter "01" is used.
        if (itemFiltroDireccionSelected==null){
            itemFiltroDireccionSelected=new ItemFiltroDireccion("01","");
        }
        dataConsulta.put("tipoFiltro", itemFiltroDireccionSelected.getCode());
        Call<CustomerLocalListResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/").getCustomerService().getClientesByDia(dataConsulta);
        call.enqueue(new Callback<CustomerLocalListResponse>() {
            @Override
            public void onResponse(Call<CustomerLocalListResponse> call, Response<CustomerLocalListResponse> response) {
                isLoading=false;
                // A null body, as Retrofit returns for a non-2xx reply, shows a generic
                // stopped-service message.
                if (response.body()!=null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    // Only SUCCESS adds rows. WARNING and ERROR show the server's status text, and
                    // any other code shows nothing.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        List<CustomerLocal> items=response.body().getCustomerLocals();
                        // The second argument is the 1-based position of the first item of the page
                        // asked for, 1+limit*(page-1): page 1 gives 1, page 3 with limit 10 gives 21.
                        mAdapter.insertData(items, 1+limit*(pagina-1));
                        // The click listener is set again after every successful page on the
                        // adapter current at that moment, so a freshly swapped adapter gets one
                        // along with its first page.
                        mAdapter.setOnClickListener(new CustomerLocalListAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(View view, CustomerLocal obj, int pos) {
                                // The tapped row is stored for the no-order dialog before the
                                // sheet opens.
                                customerLocalSelected=obj;
                                showBottomSheetDialog(obj);
                            }
                            @Override
                            public void onItemLongClick(View view, CustomerLocal obj, int pos) {

                            }
                        });
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(),Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(),Toast.LENGTH_SHORT);
                    }
                }
                else{
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!",Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity)getContextFragment()).showProgress(false);
                // The menu item is re-enabled on both success and failure. A list the system
                // restored has no callEnabledMenuItem, and its menu was never disabled.
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }
            @Override
            public void onFailure(Call<CustomerLocalListResponse> call, Throwable t) {
                // On a network or conversion failure, the same cleanup runs as for a response: the
                // loading flag is cleared, the connection error is shown and the progress
                // indicator is hidden.
                isLoading=false;
                ((ContenedorActivity)getContextFragment()).showErrorConexion();
                ((ContenedorActivity)getContextFragment()).showProgress(false);
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }
        });

    }


    /**
     * Builds a new action sheet for one customer location on every call. Each entry disables
     * itself, waits 150 ms and then, only if this sheet is still open, dismisses it and navigates
     * through ContenedorActivity.
     */
    private void showBottomSheetDialog(CustomerLocal customerLocal) {

        mBehavior.setSkipCollapsed(true);

        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);

        TextView txtDescCliente = view.findViewById(R.id.txtDescCliente);
        txtDescCliente.setText(customerLocal.getCustomer().getDescription());

        View menuPedidos = view.findViewById(R.id.lyt_pedidos);
        View menuActDes = view.findViewById(R.id.lyt_desactivarcustomer);
        View menuNoPedido = view.findViewById(R.id.lyt_nopedido);
        View menuBonif = view.findViewById(R.id.lyt_bonif);
        View menuPlanificador=view.findViewById(R.id.lyt_comprascustomer);

        // The bonus entry shows only when totalBonif is non-null and parses to more than zero: "3"
        // shows it, while "0" or null hides it.
        if (customerLocal.getCustomer().getTotalBonif()!=null? Integer.parseInt(customerLocal.getCustomer().getTotalBonif())>0:false) {
            menuBonif.setVisibility(View.VISIBLE);
        } else {
            menuBonif.setVisibility(View.GONE);
        }

        //Cliente inactivo: se ocultan las opciones de pedido y no pedido.
        menuActDes.setEnabled(false);
        // A status of "I" hides the order and no-order entries, and any other status keeps them.
        // If reading the status throws, as with a null status, both entries are hidden and a
        // warning is shown.
        try {
            if (customerLocal.getCustomer().getStatus().equals("I")) {
                menuPedidos.setVisibility(View.GONE);
                menuNoPedido.setVisibility(View.GONE);
            }
        }
        catch(Exception ex){
            menuPedidos.setVisibility(View.GONE);
            menuNoPedido.setVisibility(View.GONE);
            ToastSilicon.toastWarningOne(getContextFragment(), "El cliente no está activo.",Toast.LENGTH_SHORT);
        }

        //Con codTipoVisita "01" no se muestra la opción de no pedido
        if (customerLocal.getDispatchAddress().getCodTipoVisita().equals("01")){
            menuNoPedido.setVisibility(View.GONE);
        }

        view.findViewById(R.id.lyt_infoCustomer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the row blocks repeated taps during the 150 ms delay; it is enabled
                // again only when the sheet was still open.
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBottomSheetDialog == null) { return; }
                        mBottomSheetDialog.dismiss();
                        view.setEnabled(true);
                        ((ContenedorActivity)getActivity()).loadCustomerInfoFragment(customerLocal);
                    }
                },150);

            }
        });

        view.findViewById(R.id.lyt_editcustomer).setOnClickListener(editView -> {
            editView.setEnabled(false);
            editView.postDelayed(() -> {
                if (mBottomSheetDialog == null) { return; }
                mBottomSheetDialog.dismiss();
                editView.setEnabled(true);
                // Edit request: marked "EDITAR", carrying the customer code and one location whose
                // codLocal is the dispatch address code parsed as an int ("12" gives 12), plus an
                // empty associates list.
                CustomerRequest customerRequest=new CustomerRequest();
                customerRequest.getCliente().setTypeChange("EDITAR");
                customerRequest.getCliente().setCode(customerLocal.getCustomer().getCode());
                ArrayList<Address> locales = new ArrayList<>();
                Address local=new Address();
                local.setTypeChange("EDITAR");
                local.setCodLocal(Integer.parseInt(customerLocal.getDispatchAddress().getCode()));
                locales.add(local);
                customerRequest.setLocales(locales);
                ArrayList<CustomerExtended> asociados = new ArrayList<>();
                customerRequest.setAsociados(asociados);
                ((ContenedorActivity)Objects.requireNonNull(getActivity())).loadCreateCustomerStepOneFragment(customerRequest);
            },150);
        });

        // Reachable only when the status check above left this entry visible.
        menuPedidos.setOnClickListener(pedidosView -> {
            pedidosView.setEnabled(false);
            pedidosView.postDelayed(() -> {
                if (mBottomSheetDialog == null) { return; }
                mBottomSheetDialog.dismiss();
                pedidosView.setEnabled(true);
                ((ContenedorActivity)getActivity()).loadDatosPedidoFragment(customerLocal);
            },150);
        });

        view.findViewById(R.id.lyt_bonif).setOnClickListener(bonifView -> {
            bonifView.setEnabled(false);
            bonifView.postDelayed(() -> {
                if (mBottomSheetDialog == null) { return; }
                mBottomSheetDialog.dismiss();
                bonifView.setEnabled(true);
                // Bonus list request for this customer and location, with the session user and
                // flagAlcance set to "1".
                BonifHeaderRequest data=new BonifHeaderRequest();
                data.setFlagAlcance("1");
                data.setCodCustomer(customerLocal.getCustomer().getCode());
                data.setCodLocal(customerLocal.getDispatchAddress().getCode());
                data.setCodUser(sessionUsuario.getUsuario());
                ((ContenedorActivity)Objects.requireNonNull(getActivity())).loadBonifListFragment(data);
            },150);
        });

        menuNoPedido.setOnClickListener(noPedidoView -> {
            noPedidoView.setEnabled(false);
            noPedidoView.postDelayed(() -> {
                if (mBottomSheetDialog == null) { return; }
                mBottomSheetDialog.dismiss();
                noPedidoView.setEnabled(true);
                // The dialog uses customerLocalSelected, which the row tap set to this same
                // customer.
                showDialogNoPedido();
            },150);
        });

        // requireNonNull throws NullPointerException at once if the fragment is no longer attached
        // to an activity.
        Context context=Objects.requireNonNull(getActivity());
        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view);
        // The translucent status bar flag is added only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        mBottomSheetDialog.show();
        // The field is cleared when the sheet closes, so each tap on a list item builds a new
        // sheet, and an entry's delayed action does nothing once its sheet has closed.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);

        // Attached after show, but it follows the same delayed check that the sheet is still open.
        menuPlanificador.setOnClickListener(planificadorView -> {
            planificadorView.setEnabled(false);
            planificadorView.postDelayed(() -> {
                if (mBottomSheetDialog == null) { return; }
                mBottomSheetDialog.dismiss();
                planificadorView.setEnabled(true);
                ((ContenedorActivity)getActivity()).loadPlanificadorFragment(customerLocal);

            },150);
        });

    }

    /**
     * Adds the no-order dialog fragment over the activity's content view with a fade, on the back
     * stack under "DialogMotivoNoPedido" so that Back removes it; this fragment is passed as its
     * callback.
     */
    private void showDialogNoPedido() {
        FragmentManager fm = getFragmentManager();
        DialogMotivoNoPedido dialogFragment = DialogMotivoNoPedido.newInstance(customerLocalSelected);
        dialogFragment.setCallbackRegistrarNoPedido(callbackRegistrarNoPedido);
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .setCustomAnimations(R.anim.animate_fade_enter, 0, 0, R.anim.animate_fade_exit);
        ft.add(android.R.id.content, dialogFragment).addToBackStack("DialogMotivoNoPedido").commit();

    }

    @Override
    public void updateRecycler() {
        et_searchCustomerLocal.setText("");
        page=1;customerLocallist=new ArrayList<>();
        mAdapter=new CustomerLocalListAdapter(getContext(),customerLocallist,2,false);
        recyclerView.setAdapter(mAdapter);
        cargarClientes();
    }

    /**
     * Fills the spinner with the name filter "01" and the address filter "02".
     */
    private void loadSpinnerFilter() {
        List<ItemFiltroDireccion> filtros = new ArrayList<>();
        filtros.add(new ItemFiltroDireccion("01","NOMBRE"));
        filtros.add(new ItemFiltroDireccion("02","DIRECCIÓN"));

        ItemFiltroDireccionSpinner spinnerFiltronAdapter = new ItemFiltroDireccionSpinner(getContext(), filtros);

        spinnerFiltros.setAdapter(spinnerFiltronAdapter);

        spinnerFiltros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ItemFiltroDireccion itemFiltroDireccion=filtros.get(position);
                // Any selection other than "01" is treated as "02". The selection changes the
                // shared filter object in place and does not reload, so the new code is sent only
                // with the next load.
                if (itemFiltroDireccion.getCode().equals("01")) {
                    et_searchCustomerLocal.setHint("Ingrese Cliente");
                    itemFiltroDireccionSelected.setCode("01");
                } else {
                    et_searchCustomerLocal.setHint("Ingrese Dirección");
                    itemFiltroDireccionSelected.setCode("02");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

}
