/*
 * Shows the deposits the session user made on one date and lets that date be changed with a
 * picker. The date lives in the fecha Calendar. callGetDepositos writes fecha into tvFecha as
 * dd-MM-yyyy and then sends that same text with the user, so the label and the query always agree.
 * On SUCCESS either the list or an empty-state animation is shown, and other status codes only
 * toast. onDetach notifies the callback, which must be set with setCallbackBackCobranza before the
 * fragment is detached.
 */
package com.solletor.inka.preventa.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.R;
import com.solletor.inka.databinding.FragmentDepositoListBinding;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.DepositoListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.Deposito;
import com.solletor.inka.preventa.model.DepositoListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's deposits of a date (today at first). Leaving it reloads the collections list that
 * opened it.
 */
public class DepositoListFragment extends BaseFragment {

    private FragmentDepositoListBinding binding;
    /**
     * Must be set before the fragment detaches, because onDetach calls it with no null check.
     */
    private CallbackBackCobranza callbackBackCobranza;
    SessionUsuario sessionUsuario;
    /**
     * Starts at the moment the fragment is created; only the date picker changes it, and only its
     * date fields.
     */
    private final Calendar fecha = Calendar.getInstance();

    /**
     * The fragment framework recreates fragments through a public no-argument constructor.
     */
    public DepositoListFragment() {
    }

    public static DepositoListFragment newInstance() {
        return new DepositoListFragment();
    }

    public void setCallbackBackCobranza(CallbackBackCobranza callbackBackCobranza) {
        this.callbackBackCobranza = callbackBackCobranza;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        binding = FragmentDepositoListBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("DEPÓSITOS");
        binding.customToolbar.ivClose.setOnClickListener(v -> getActivity().onBackPressed());
        // Lottie repeats the animation three more times after the first play, each time
        // playAnimation is called.
        binding.alertEmptyList.setRepeatCount(3);

        binding.rvDepositos.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        binding.rvDepositos.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL));
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size, so it can skip a relayout.
        binding.rvDepositos.setHasFixedSize(true);

        // The picker opens on the current fecha; Calendar months are zero-based, as
        // DatePickerDialog expects, so the chosen month goes back into fecha unchanged.
        binding.tvFecha.setOnClickListener(v -> new DatePickerDialog(getContextFragment(), R.style.DialogTheme,
                (datePicker, year, month, day) -> {
                    // set(year, month, day) leaves the time fields as they were; after the date
                    // changes, the list is reloaded for it.
                    fecha.set(year, month, day);
                    callGetDepositos();
                }, fecha.get(Calendar.YEAR), fecha.get(Calendar.MONTH), fecha.get(Calendar.DAY_OF_MONTH)).show());

        callGetDepositos();
        return binding.getRoot();
    }

    private void callGetDepositos() {
        // The label is written first because the query reads its text back; for example, day 5
        // with Calendar month 2 prints as 05-03 followed by the year.
        binding.tvFecha.setText(new SimpleDateFormat("dd-MM-yyyy").format(fecha.getTime()));
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("fecha", binding.tvFecha.getText().toString());

        Call<DepositoListResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getUserService().getDepositosByUsuario(dataConsulta);
        call.enqueue(new Callback<DepositoListResponse>() {
            @Override
            public void onResponse(Call<DepositoListResponse> call, Response<DepositoListResponse> response) {
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        List<Deposito> items = response.body().getDepositos();
                        // An empty list shows the animation and hides the RecyclerView, otherwise
                        // the reverse; the adapter is replaced either way, so an older date's
                        // items never stay on screen.
                        binding.alertEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.rvDepositos.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                        if (items.isEmpty()) {
                            binding.alertEmptyList.playAnimation();
                        }
                        binding.rvDepositos.setAdapter(new DepositoListAdapter(getContextFragment(), items));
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

            // On failure the error screen is shown and the progress indicator is hidden.
            @Override
            public void onFailure(Call<DepositoListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
                ((ContenedorActivity) getContextFragment()).showProgress(false);
            }
        });
    }

    /**
     * Runs on every detach, including the close button's back press, so the collections list
     * reloads even when nothing changed here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callbackBackCobranza.updateRecyclerCobranza();
    }

    /**
     * Implemented by the collections list, which reloads itself when a deposit screen is done.
     */
    public interface CallbackBackCobranza {
        void updateRecyclerCobranza();
    }
}
