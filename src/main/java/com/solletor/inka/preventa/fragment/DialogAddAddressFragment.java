package com.solletor.inka.preventa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solletor.inka.databinding.DialogAddAddressBinding;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.CodeRequest;
import com.solletor.inka.preventa.model.CustomerExtended;
import com.solletor.inka.preventa.model.CustomerExtendedResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shown when the document typed in step one belongs to an existing customer (argument
 * "codCliente"): it shows that customer and offers to register a new dispatch local for it. "Sí"
 * answers the target fragment (request 1) with "YES" and "onlyLocal" in the extras.
 */
public class DialogAddAddressFragment extends BaseDialogFragment {

    private DialogAddAddressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAddAddressBinding.inflate(inflater, container, false);

        binding.btnYes.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("YES", true);
            data.putExtra("onlyLocal", true);
            close();
            Objects.requireNonNull(getTargetFragment()).onActivityResult(1, Activity.RESULT_OK, data);
        });
        binding.btnNo.setOnClickListener(v -> close());
        binding.btnCerrar.setOnClickListener(v -> close());

        callGetCustomer(getArguments().getString("codCliente"));
        return binding.getRoot();
    }

    private void close() {
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
    }

    private void callGetCustomer(String codCliente) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Call<CustomerExtendedResponse> request = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getCustomerService().postGetCustomer(new CodeRequest(codCliente));
        request.enqueue(new Callback<CustomerExtendedResponse>() {
            @Override
            public void onResponse(Call<CustomerExtendedResponse> call, Response<CustomerExtendedResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(1)) {
                        CustomerExtended customer = response.body().getCustomer();
                        binding.tvDescCliente.setText(customer.getDescription());
                        binding.tvDni.setText(customer.getDni());
                        binding.tvRuc.setText(customer.getRuc());
                        binding.tvEmail.setText(customer.getEmail());
                        binding.tvCelular.setText(customer.getCellPhone());
                        binding.tvDirFacturacion.setText(customer.getLocal().getDireccionLocal());
                    } else if (statusResponse.getStatusCode().equals(0)) {
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(-1)) {
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<CustomerExtendedResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
