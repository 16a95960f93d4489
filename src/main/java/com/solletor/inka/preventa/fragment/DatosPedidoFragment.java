/*
 * Loads the order data for one customer locale from the backend and turns the user's choices into
 * an empty cart request. newInstance stores the customer both in a static field and as JSON in the
 * arguments. onCreateView restores the customer if needed, shows its name and starts
 * callDatosPedido. On SUCCESS that call fills the labels and the three spinners and keeps the
 * response in customerPedidoResponse. realizarPedido reads both the spinners and that response, so
 * until the call succeeds the spinners are empty and realizarPedido stops at its null check.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.SpinnerAlmacenAdapter;
import com.solletor.inka.preventa.adapter.SpinnerCondicionAdapter;
import com.solletor.inka.preventa.adapter.SpinnerTipoDocAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Almacen;
import com.solletor.inka.preventa.model.CarritoRequest;
import com.solletor.inka.preventa.model.CondicionPago;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.CustomerPedidoResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.TipoDoc;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.UtilAndroid;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Order data of one customer's locale: warehouse, payment condition and document type, with the
 * locale's route, addresses and price list. "Realizar pedido" opens an empty cart with them.
 */
public class DatosPedidoFragment extends BaseFragment {

    /**
     * Set by newInstance and read by onCreateView, as PlanificadorFragment passes its customer;
     * after the process was restarted it is read back from the arguments.
     */
    static CustomerLocal customerLocalStatic;

    /**
     * Built in onCreateView; it supplies the user name both for the data query and for the cart.
     */
    SessionUsuario sessionUsuario;
    /**
     * Set only when the data call answers SUCCESS; realizarPedido takes the customer code, price
     * list, locale and route from here rather than from customerLocalStatic.
     */
    private CustomerPedidoResponse customerPedidoResponse;
    private TextView tvDescCliente, tvDescRuta, tvDirFacturacion, tvDirDespacho, tvListaPrecios;
    private Spinner spinnerAlmacenes, spinnerCondPago, spinnerTipoDoc;

    public static DatosPedidoFragment newInstance(CustomerLocal customerLocal) {
        DatosPedidoFragment fragment = new DatosPedidoFragment();
        customerLocalStatic = customerLocal;
        Bundle args = new Bundle();
        // Gson serializes the whole CustomerLocal, so the argument copy holds every field the
        // static one has.
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        View root = inflater.inflate(R.layout.fragment_datos_pedido, container, false);
        // The static copy takes priority; the JSON argument is parsed only when the static field
        // is null.
        if (customerLocalStatic == null) {
            customerLocalStatic = new Gson().fromJson(getArguments().getString("customerLocal"), CustomerLocal.class);
        }

        TextView tvTitle = root.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText("Nuevo pedido");
        MaterialButton ivClose = root.findViewById(R.id.ivClose);
        // Closing is a back press, which pops this screen the same way the system back button
        // does.
        ivClose.setOnClickListener(v -> getActivity().onBackPressed());

        tvDescCliente = root.findViewById(R.id.tvDescCliente);
        tvDescRuta = root.findViewById(R.id.tvDescRuta);
        tvDirFacturacion = root.findViewById(R.id.tvDirFacturacion);
        tvDirDespacho = root.findViewById(R.id.tvDirDespacho);
        tvListaPrecios = root.findViewById(R.id.tvListaPrecios);
        spinnerAlmacenes = root.findViewById(R.id.spinnerAlmacenes);
        spinnerCondPago = root.findViewById(R.id.spinnerCondPago);
        spinnerTipoDoc = root.findViewById(R.id.spinnerTipoDoc);

        // Shows the name at once from the passed customer; a successful server answer later
        // overwrites it with the server's own description.
        tvDescCliente.setText(customerLocalStatic.getCustomer().getDescription());
        root.findViewById(R.id.btnRealizarPedido).setOnClickListener(v -> realizarPedido());

        // The request is asynchronous, so the view is returned before the labels and spinners are
        // filled.
        callDatosPedido();
        return root;
    }

    private void callDatosPedido() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        // Query: the session user, the customer code, and the code of the customer's dispatch
        // address as the locale.
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("codCliente", customerLocalStatic.getCustomer().getCode());
        dataConsulta.put("codLocal", customerLocalStatic.getDispatchAddress().getCode());
        Call<CustomerPedidoResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getCustomerService().getDatosPedido(dataConsulta);

        // The callback runs on the main thread, so it can touch the views directly; the progress
        // indicator is hidden after every branch of onResponse.
        call.enqueue(new Callback<CustomerPedidoResponse>() {
            @Override
            public void onResponse(Call<CustomerPedidoResponse> call, Response<CustomerPedidoResponse> response) {
                // In Retrofit a null body means no successful payload, for example an HTTP error
                // status; it is reported as a stopped service.
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    // SUCCESS replaces the screen data with the server's; WARNING and ERROR only
                    // toast the status text; any other code changes nothing but the progress
                    // indicator.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        customerPedidoResponse = response.body();
                        tvDescCliente.setText(customerPedidoResponse.getCustomer().getDescription());
                        tvDescRuta.setText(customerPedidoResponse.getDispatchAddress().getRoute().getDescription());
                        tvDirFacturacion.setText(customerPedidoResponse.getCustomer().getAddress());
                        tvDirDespacho.setText(customerPedidoResponse.getDispatchAddress().getDescription());
                        tvListaPrecios.setText(customerPedidoResponse.getDispatchAddress().getListaPrecio().getDescription());
                        // A Spinner with a non-empty adapter selects its first entry by default,
                        // which is what realizarPedido reads if the user changes nothing.
                        spinnerAlmacenes.setAdapter(new SpinnerAlmacenAdapter(getActivity(), R.layout.list_almacen_spinner_item, customerPedidoResponse.getAlmacenes()));
                        spinnerCondPago.setAdapter(new SpinnerCondicionAdapter(getActivity(), R.layout.list_condicion_spinner_item, customerPedidoResponse.getCondiciones()));
                        spinnerTipoDoc.setAdapter(new SpinnerTipoDocAdapter(getActivity(), R.layout.list_tipodocs_spinner_item, customerPedidoResponse.getTipoDocs()));
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }

            // Network or parsing failure: the progress indicator is hidden before the
            // connection-error screen is shown.
            @Override
            public void onFailure(Call<CustomerPedidoResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }

    /**
     * The cart starts empty. Its id is the user followed by the time, and the warehouse brings the
     * company, branch, sales table, locality, channel, division and seller.
     */
    private void realizarPedido() {
        // getSelectedItem is null while a spinner has no adapter or an empty list, which is the
        // case before callDatosPedido succeeds or when the server sent an empty list.
        Almacen almacen = (Almacen) spinnerAlmacenes.getSelectedItem();
        CondicionPago condicion = (CondicionPago) spinnerCondPago.getSelectedItem();
        TipoDoc tipoDoc = (TipoDoc) spinnerTipoDoc.getSelectedItem();
        if (almacen == null || condicion == null || tipoDoc == null) {
            ToastSilicon.toastWarningOne(getContextFragment(), "Seleccione almacén, condición de pago y tipo de documento.", Toast.LENGTH_SHORT);
            return;
        }
        CarritoRequest carritoRequest = new CarritoRequest();
        carritoRequest.setUsuario(sessionUsuario.getUsuario());
        // setUsuario must run before this line, because the id is built from the value read back
        // through getUsuario.
        carritoRequest.setId(UtilAndroid.generarCorrelativo(carritoRequest.getUsuario()));
        carritoRequest.setCodEmpresa(almacen.getCodEmpresa());
        carritoRequest.setCodSede(almacen.getCodSede());
        carritoRequest.setCodMesa(almacen.getCodMesa());
        carritoRequest.setCodLocalidad(almacen.getCodLocalidad());
        carritoRequest.setCodCanal(almacen.getCodCanal());
        carritoRequest.setCodDivision(almacen.getCodDivision());
        // The application code is a fixed constant, the same for every cart.
        carritoRequest.setCodApp(Constants.Config.CODE_APLICATION);
        carritoRequest.setCodAlmacen(almacen.getCode());
        // Reached only after the spinner checks pass; the spinners are filled in the same branch
        // that stores customerPedidoResponse, so the response is present here.
        carritoRequest.setCodCliente(customerPedidoResponse.getCustomer().getCode());
        carritoRequest.setCodCondicion(condicion.getCode());
        carritoRequest.setCodLista(customerPedidoResponse.getDispatchAddress().getListaPrecio().getCode());
        carritoRequest.setCodLocal(customerPedidoResponse.getDispatchAddress().getCode());
        carritoRequest.setCodRuta(customerPedidoResponse.getDispatchAddress().getRoute().getCode());
        carritoRequest.setCodTipoDoc(tipoDoc.getCode());
        carritoRequest.setCodVendedor(almacen.getCodVendedor());
        // Starts with an empty ArrayList, into which the cart's lines can be added.
        carritoRequest.setCarritoList(new ArrayList<>());
        ((ContenedorActivity) getContextFragment()).loadCarritoFragment(carritoRequest);
    }
}
