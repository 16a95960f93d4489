/*
 * Base for screens that load the seller's periods and then data for the chosen one. A subclass
 * passes its spinner to loadPeriodos, which creates sessionUsuario, requests the periods with only
 * the user, fills the spinner and calls onPeriodo on every selection. In onPeriodo the subclass
 * builds its query with consulta(periodo), checks the answer with isSuccess, and routes transport
 * errors to onFailure. Both of those switch off the progress indicator that loadPeriodos switched
 * on.
 */
package com.solletor.inka.preventa.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.rabbil.toastsiliconlibrary.ToastSilicon;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.SpinnerPeriodoAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.Periodo;
import com.solletor.inka.preventa.model.PeriodoListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home menu's screens: a period spinner, and the seller's figures of the period chosen.
 */
public abstract class PeriodoFragment extends BaseFragment {

    /**
     * Base address every subclass passes to ApiRetrofitShort.getInstance.
     */
    protected static final String URL = "https://sistemas.backend.example/backend_socios/preventaGps/";

    /**
     * Created in loadPeriodos, so consulta can only run after it.
     */
    protected SessionUsuario sessionUsuario;

    /**
     * Called with each period the user chooses; the first one is chosen when the list arrives.
     */
    protected abstract void onPeriodo(Periodo periodo);

    protected void loadPeriodos(AppCompatSpinner spinner) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        // consulta(null) sends only the user, since a period list needs no dates.
        ApiRetrofitShort.getInstance(URL).getUserService().getPeriodos(consulta(null)).enqueue(new Callback<PeriodoListResponse>() {
            @Override
            public void onResponse(Call<PeriodoListResponse> call, Response<PeriodoListResponse> response) {
                // A null body goes to isSuccess as a null status, which shows the danger toast.
                // Any status other than SUCCESS leaves the spinner empty and onPeriodo uncalled.
                if (isSuccess(response.body() == null ? null : response.body().getStatus())) {
                    List<Periodo> periodos = response.body().getPeriodos();
                    spinner.setAdapter(new SpinnerPeriodoAdapter(getActivity(), periodos));
                    // The listener is set after the adapter. The spinner reports its initial
                    // position 0 when laid out, which is how the first period reaches onPeriodo.
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes the same list that was handed to the adapter, so it
                            // always matches a period.
                            onPeriodo(periodos.get(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PeriodoListResponse> call, Throwable t) {
                // The outer class name is needed, because inside the Callback a plain onFailure(t)
                // resolves to Callback's two-argument method and would not compile.
                PeriodoFragment.this.onFailure(t);
            }
        });
    }

    /**
     * The query of a period's figures: the user and the period's first and last day.
     */
    protected Map<String, String> consulta(Periodo periodo) {
        // A period adds startDate and endDate next to usuario, giving three keys, while null gives
        // usuario alone.
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        if (periodo != null) {
            dataConsulta.put("startDate", periodo.getStartDate());
            dataConsulta.put("endDate", periodo.getEndDate());
        }
        return dataConsulta;
    }

    /**
     * Shows the server's text of a status other than 1, or the missing body; true when the
     * status is 1.
     */
    protected boolean isSuccess(StatusResponse statusResponse) {
        ((ContenedorActivity) getContextFragment()).showProgress(false);
        // Every outcome first switches off the progress indicator. A null status shows the fixed
        // danger toast and returns false.
        if (statusResponse == null) {
            ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
            ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
        } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
            ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
        }
        // When a status is present, its code must be non-null. A code other than the three known
        // ones shows no toast and returns false.
        return statusResponse != null && statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS);
    }

    /**
     * Used for transport failures, so it shows the exception message along with the activity's
     * connection error.
     */
    protected void onFailure(Throwable t) {
        ((ContenedorActivity) getContextFragment()).showProgress(false);
        ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
        ((ContenedorActivity) getContextFragment()).showErrorConexion();
    }
}
