/*
 * Shows one customer, taken from a static field set by newInstance. onCreateView shows the
 * description and today's visit icon at once. callCustomerInfo then shows the progress overlay and
 * posts the customer code and session user to getCustomerInfo. A SUCCESS answer is drawn by
 * showCustomerInfo; WARNING and ERROR show the server's text, and a failed call shows the
 * activity's connection error.
 */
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
import com.solletor.inka.preventa.model.Constants;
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

    /**
     * Static and never written to the saved state here, so a later newInstance changes the
     * customer that every instance of this screen reads.
     */
    static CustomerLocal customerLocalStatic;
    /**
     * Created in onCreateView; callCustomerInfo reads the user name from it.
     */
    SessionUsuario sessionUsuario;
    /**
     * Kept so the response callback can fill this screen's layout after onCreateView has returned.
     */
    private View view;

    public static CustomerInfoFragment newInstance(CustomerLocal customerLocal) {
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        customerLocalStatic = customerLocal;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        view = inflater.inflate(R.layout.fragment_customer_info, container, false);
        ((TextView) view.findViewById(R.id.titleToolbarDialog)).setText("Información del cliente");
        view.findViewById(R.id.ivClose).setOnClickListener(v -> getActivity().onBackPressed());
        // Dividers are added here once; the adapter itself arrives only with a successful answer.
        RecyclerView rvDirecciones = view.findViewById(R.id.rvDirecciones);
        rvDirecciones.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        rvDirecciones.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayout.VERTICAL));
        ((TextView) view.findViewById(R.id.tvDescCliente)).setText(customerLocalStatic.getCustomer().getDescription());
        // Today's visit of the locale chosen in the list: "01" order taken, "02" no order, "" none.
        ImageView ivStatusPedido = view.findViewById(R.id.ivStatusPedido);
        // Must not be null: an empty code hides the icon, "01" shows the check mark, and any other
        // code shows the delete icon.
        String visita = customerLocalStatic.getDispatchAddress().getCodTipoVisita();
        ivStatusPedido.setVisibility(visita.isEmpty() ? View.GONE : View.VISIBLE);
        ivStatusPedido.setImageResource(visita.equals("01") ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete);
        // The request starts only after the header views are set, and its answer writes over them.
        callCustomerInfo();
        return view;
    }

    private void callCustomerInfo() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        // Request parameters: the customer's code and the session's user.
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("codCliente", customerLocalStatic.getCustomer().getCode());
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        // All customer calls share the 30-second client cached for this URL.
        Call<CustomerInfoResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/").getCustomerService().getCustomerInfo(dataConsulta);
        call.enqueue(new Callback<CustomerInfoResponse>() {
            @Override
            public void onResponse(Call<CustomerInfoResponse> call, Response<CustomerInfoResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // A null body, which Retrofit leaves for non-2xx answers, is reported as a stopped
                // service.
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                // Any other status code only hides the progress overlay.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    showCustomerInfo(view, response.body());
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            // Unlike the status branches, a transport or parsing failure goes to the activity's
            // connection-error display instead of a toast.
            @Override
            public void onFailure(Call<CustomerInfoResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }

    /**
     * Fills the customer-info views of a layout (this screen's or the add-address dialog's) with the
     * customer, its state and its dispatch addresses.
     */
    static void showCustomerInfo(View root, CustomerInfoResponse info) {
        // The caller's layout must contain every view used here, and info must carry a non-null
        // address list. The header becomes code and description, replacing the plain description.
        // Only status "I" shows presence_busy; anything else, null included, shows
        // presence_online. The locale count is the size of the address list.
        Customer customer = info.getCustomer();
        ((TextView) root.findViewById(R.id.tvDescCliente)).setText(String.format("%s - %s", customer.getCode(), customer.getDescription()));
        ((TextView) root.findViewById(R.id.tvDni)).setText(customer.getDni());
        ((TextView) root.findViewById(R.id.tvRuc)).setText(customer.getRuc());
        ((TextView) root.findViewById(R.id.tvEmail)).setText(customer.getEmail());
        ((TextView) root.findViewById(R.id.tvCelular)).setText(customer.getCellPhone());
        ((TextView) root.findViewById(R.id.tvDirFacturacion)).setText(customer.getAddress());
        ((ImageView) root.findViewById(R.id.ivStatusCustomer)).setImageResource("I".equals(customer.getStatus())
                ? android.R.drawable.presence_busy : android.R.drawable.presence_online);
        ((TextView) root.findViewById(R.id.tvLocales)).setText(String.valueOf(info.getAddresses().size()));
        ((RecyclerView) root.findViewById(R.id.rvDirecciones)).setAdapter(new DireccionListAdapter(info.getAddresses()));
    }
}
