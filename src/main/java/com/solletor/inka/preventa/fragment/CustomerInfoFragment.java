package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.DireccionListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Customer;
import com.solletor.inka.preventa.model.CustomerInfoResponse;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a customer's data (documents, email, phone, billing address) and its dispatch addresses.
 */
public class CustomerInfoFragment extends BaseFragment {

    static CustomerLocal customerLocalStatic;
    SessionUsuario sessionUsuario;
    private TextView tvDescCliente, tvDni, tvRuc, tvEmail, tvCelular, tvDirFacturacion, tvLocales;
    private ImageView ivStatusCustomer;
    private RecyclerView rvDirecciones;

    public static CustomerInfoFragment newInstance(CustomerLocal customerLocal) {
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        customerLocalStatic = customerLocal;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        View view = inflater.inflate(R.layout.fragment_customer_info, container, false);
        ((TextView) view.findViewById(R.id.titleToolbarDialog)).setText("Información del cliente");
        view.findViewById(R.id.ivClose).setOnClickListener(v -> getActivity().onBackPressed());
        tvDescCliente = view.findViewById(R.id.tvDescCliente);
        tvDni = view.findViewById(R.id.tvDni);
        tvRuc = view.findViewById(R.id.tvRuc);
        tvEmail = view.findViewById(R.id.tvEmail);
        tvCelular = view.findViewById(R.id.tvCelular);
        tvDirFacturacion = view.findViewById(R.id.tvDirFacturacion);
        tvLocales = view.findViewById(R.id.tvLocales);
        ivStatusCustomer = view.findViewById(R.id.ivStatusCustomer);
        rvDirecciones = view.findViewById(R.id.rvDirecciones);
        rvDirecciones.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        rvDirecciones.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayout.VERTICAL));
        tvDescCliente.setText(customerLocalStatic.getCustomer().getDescription());
        // Today's visit of the locale chosen in the list: "01" order taken, "02" no order, "" none.
        ImageView ivStatusPedido = view.findViewById(R.id.ivStatusPedido);
        String visita = customerLocalStatic.getDispatchAddress().getCodTipoVisita();
        ivStatusPedido.setVisibility(visita.isEmpty() ? View.GONE : View.VISIBLE);
        ivStatusPedido.setImageResource(visita.equals("01") ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete);
        callCustomerInfo();
        return view;
    }

    private void callCustomerInfo() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("codCliente", customerLocalStatic.getCustomer().getCode());
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        Call<CustomerInfoResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/").getCustomerService().getCustomerInfo(dataConsulta);
        call.enqueue(new Callback<CustomerInfoResponse>() {
            @Override
            public void onResponse(Call<CustomerInfoResponse> call, Response<CustomerInfoResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if (statusResponse.getStatusCode().equals(1)) {
                    Customer customer = response.body().getCustomer();
                    tvDescCliente.setText(String.format("%s - %s", customer.getCode(), customer.getDescription()));
                    tvDni.setText(customer.getDni());
                    tvRuc.setText(customer.getRuc());
                    tvEmail.setText(customer.getEmail());
                    tvCelular.setText(customer.getCellPhone());
                    tvDirFacturacion.setText(customer.getAddress());
                    ivStatusCustomer.setImageResource("I".equals(customer.getStatus())
                            ? android.R.drawable.presence_busy : android.R.drawable.presence_online);
                    tvLocales.setText(String.valueOf(response.body().getAddresses().size()));
                    rvDirecciones.setAdapter(new DireccionListAdapter(response.body().getAddresses()));
                } else if (statusResponse.getStatusCode().equals(0)) {
                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(-1)) {
                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<CustomerInfoResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }
}
