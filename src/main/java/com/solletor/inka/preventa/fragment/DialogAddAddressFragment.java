/*
 * Fetches one customer's info, using the "codCliente" argument, and hands the response and this
 * dialog's root view to CustomerInfoFragment.showCustomerInfo for display. The request shows the
 * progress indicator, and any answer hides it before anything else happens. Every button closes
 * the dialog by popping the activity's back stack. Only "Sí" also reports to the target fragment,
 * which must be set, by calling that fragment's onActivityResult directly.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.databinding.DialogAddAddressBinding;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerInfoResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shown when the document typed in step one belongs to an existing customer (argument
 * "codCliente"): it shows that customer with its dispatch addresses and offers to register a new
 * one. "Sí" answers the target fragment (request 1) with "YES" and "onlyLocal" in the extras.
 */
public class DialogAddAddressFragment extends BaseDialogFragment {

    private DialogAddAddressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The addresses list gets a vertical layout manager here, before any data arrives.
        binding = DialogAddAddressBinding.inflate(inflater, container, false);
        binding.rvDirecciones.setLayoutManager(new LinearLayoutManager(getContextFragment()));

        binding.btnYes.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("YES", true);
            data.putExtra("onlyLocal", true);
            // The dialog is closed first, then the target's onActivityResult is called directly
            // with request code 1; requireNonNull throws if no target fragment was set.
            close();
            Objects.requireNonNull(getTargetFragment()).onActivityResult(1, Activity.RESULT_OK, data);
        });
        binding.btnNo.setOnClickListener(v -> close());
        binding.btnCerrar.setOnClickListener(v -> close());

        // The arguments must carry "codCliente"; if no arguments bundle was set, getArguments
        // returns null and this line throws.
        callCustomerInfo(getArguments().getString("codCliente"));
        return binding.getRoot();
    }

    private void close() {
        // Closes through the activity's back stack rather than dismiss(); popBackStack is
        // asynchronous, so the pop happens after the current click handler returns.
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
    }

    private void callCustomerInfo(String codCliente) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("codCliente", codCliente);
        // The user name is read from a new SessionUsuario each time the request is built.
        dataConsulta.put("usuario", new SessionUsuario(getContextFragment()).getUsuario());
        Call<CustomerInfoResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getCustomerService().getCustomerInfo(dataConsulta);
        call.enqueue(new Callback<CustomerInfoResponse>() {
            @Override
            public void onResponse(Call<CustomerInfoResponse> call, Response<CustomerInfoResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // A null body gets a generic error toast and ends the handling; the progress
                // indicator is already hidden.
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(getContextFragment(), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // Passes the whole response and this dialog's root view to
                    // CustomerInfoFragment's static showCustomerInfo method.
                    CustomerInfoFragment.showCustomerInfo(binding.getRoot(), response.body());
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<CustomerInfoResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Failure only toasts the exception message; no connection-error screen is shown
                // here.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
