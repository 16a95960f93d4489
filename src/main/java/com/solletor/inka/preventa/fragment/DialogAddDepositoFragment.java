/*
 * Builds a deposit for the collections of the request handed to newInstance. onCreateView keeps
 * the ones not yet marked DEPOSITADO in pendientes, lists them and prefills the amount, then
 * callEntidades fetches the banks while the form stays hidden. The add button runs validaDeposito
 * and, only if it passes, callRegistrarDeposito. That method sends a new DepositoRequest built
 * from pendientes, the typed fields, the chosen bank and the original request's user, and on
 * success closes the dialog and asks callbackBackCobranza to reload. Every callback switches off
 * the progress indicator of ContenedorActivity, which the host Context must be, since each cast
 * would throw otherwise.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.SpinnerEntidadAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Cobranza;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.EntidadFinanciera;
import com.solletor.inka.preventa.model.EntidadFinancieraListResponse;
import com.solletor.inka.preventa.model.DepositoRequest;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.ViewAnimation;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deposits the collections of the list that are not deposited yet: the user picks the bank and
 * enters the operation number and the amount.
 */
public class DialogAddDepositoFragment extends BaseDialogFragment {

    /**
     * Set only through newInstance, which the caller runs before it shows a fresh instance.
     */
    static DepositoRequest depositoRequestStatic;
    /**
     * Must be set through setCallbackBackCobranza before a deposit can succeed, because the
     * success branch of callRegistrarDeposito calls it with no null check.
     */
    private DepositoListFragment.CallbackBackCobranza callbackBackCobranza;
    /**
     * Kept so callEntidades can hide the form and fade it in once the bank list has arrived.
     */
    private View contenedor;
    private AppCompatSpinner spinnerEntidad;
    private EditText etNroOperacion;
    private EditText etMontoDeposito;
    /**
     * Filled in onCreateView with the collections not yet deposited. This list, not the full list
     * of the request, is what callRegistrarDeposito sends.
     */
    private List<Cobranza> pendientes;

    public DialogAddDepositoFragment() {
    }

    /**
     * The request goes into the shared static field, not into arguments, so every instance reads
     * whatever the last call stored.
     */
    public static DialogAddDepositoFragment newInstance(DepositoRequest depositoRequest) {
        DialogAddDepositoFragment frag = new DialogAddDepositoFragment();
        depositoRequestStatic = depositoRequest;
        return frag;
    }

    public void setCallbackBackCobranza(DepositoListFragment.CallbackBackCobranza callbackBackCobranza) {
        this.callbackBackCobranza = callbackBackCobranza;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.dialog_add_deposito, container, false);
        contenedor = root_view.findViewById(R.id.contenedor);
        spinnerEntidad = root_view.findViewById(R.id.spinnerEntidad);
        etNroOperacion = root_view.findViewById(R.id.etNroOperacion);
        etMontoDeposito = root_view.findViewById(R.id.etMontoDeposito);
        TextView tvCobranzas = root_view.findViewById(R.id.tvCobranzas);

        pendientes = new ArrayList<>();
        StringBuilder detalle = new StringBuilder();
        // Constant-first equals treats a null status as pending. For example, three collections
        // with one DEPOSITADO give two entries in pendientes and two lines in the summary.
        for (Cobranza cobranza : depositoRequestStatic.getCobranzas()) {
            if (!Constants.STATUS_COBRANZA_ENUM.DEPOSITADO.getCodigo().equals(cobranza.getStatusCobranza())) {
                pendientes.add(cobranza);
                // Each pending collection adds one line such as "<customer> F001-25: S/12.50"
                // ending in a newline. Locale.US keeps the dot as the decimal separator.
                detalle.append(cobranza.getCustomer().getDescription()).append(" ")
                        .append(cobranza.getDocumentoCxC().getSerie()).append("-").append(cobranza.getDocumentoCxC().getPreImpreso())
                        .append(String.format(Locale.US, ": S/%.2f\n", cobranza.getMontoCobranza()));
            }
        }
        // trim drops the newline after the last line, and the text is empty when nothing is
        // pending.
        tvCobranzas.setText(detalle.toString().trim());
        // The prefill comes from the request's montoDeposito, not from a sum of pendientes.
        // Locale.US writes "12.50" rather than "12,50", so the text parses back as a Double in
        // validaDeposito and callRegistrarDeposito.
        etMontoDeposito.setText(String.format(Locale.US, "%.2f", depositoRequestStatic.getMontoDeposito()));

        // Nothing is sent unless both fields pass, so callRegistrarDeposito can parse the amount
        // without catching errors.
        root_view.findViewById(R.id.btnAddDeposito).setOnClickListener(v -> {
            if (validaDeposito()) {
                callRegistrarDeposito();
            }
        });
        root_view.findViewById(R.id.btnCancelar).setOnClickListener(v -> dismiss());

        callEntidades();
        return root_view;
    }

    /**
     * CobranzaListFragment adds this dialog with a transaction on the back stack: closing pops that
     * entry, so the container sees the back stack empty again. Once it has left, nothing is done.
     */
    @Override
    public void dismiss() {
        // Retrofit callbacks can call this after the fragment has left, and
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    private boolean validaDeposito() {
        // The flag collects the result instead of returning early, so both fields show their
        // errors in one pass.
        boolean band = true;
        if (etNroOperacion.getText().toString().trim().isEmpty()) {
            etNroOperacion.setError("Ingrese el número de operación");
            band = false;
        }
        String monto = etMontoDeposito.getText().toString().trim();
        Double valor = null;
        try {
            // A Double parse of the trimmed text. "12.5" gives 12.5, while "" or "." throw and
            // leave valor null.
            valor = new Double(monto);
        } catch (NumberFormatException e) {
            // Blank, or not a number, such as a lone "."
        }
        if (valor == null) {
            etMontoDeposito.setError(getResources().getString(R.string.errorCantidad));
            band = false;
        } else if (valor == 0) {
            etMontoDeposito.setError(getResources().getString(R.string.errorCantidadCero));
            band = false;
        }
        return band;
    }

    /**
     * The form stays invisible until the banks have arrived; any other outcome closes the dialog.
     */
    private void callEntidades() {
        // The progress indicator stays on until one of the callbacks below switches it off.
        contenedor.setVisibility(View.INVISIBLE);
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Call<EntidadFinancieraListResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getUserService().getEntidadesFinancieras();
        call.enqueue(new Callback<EntidadFinancieraListResponse>() {
            @Override
            public void onResponse(Call<EntidadFinancieraListResponse> call, Response<EntidadFinancieraListResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Retrofit gives a null body for non-2xx responses as well as for an empty one, so
                // both end in the danger toast and closing the dialog.
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        // The spinner is filled only on SUCCESS, and callRegistrarDeposito reads
                        // its selection from this adapter.
                        spinnerEntidad.setAdapter(new SpinnerEntidadAdapter(getActivity(),
                                R.layout.list_entidades_spinner_item, response.body().getEntidades()));
                        ViewAnimation.fadeIn(contenedor);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        dismiss();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        dismiss();
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    dismiss();
                }
            }

            // Runs on transport or conversion failures, with no response at all. The dialog
            // closes, since no bank can be chosen.
            @Override
            public void onFailure(Call<EntidadFinancieraListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                dismiss();
            }
        });
    }

    /**
     * Runs only after validaDeposito has passed, so the amount text is known to parse.
     */
    private void callRegistrarDeposito() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        DepositoRequest depositoRequest = new DepositoRequest();
        // Only the pending collections are sent, so ones already marked DEPOSITADO are never
        // deposited twice from this form.
        depositoRequest.setCobranzas(pendientes);
        // The untrimmed text is parsed, but Double parsing ignores the surrounding whitespace that
        // validaDeposito trimmed away.
        depositoRequest.setMontoDeposito(new Double(etMontoDeposito.getText().toString()));
        // The user comes from the request given to newInstance, not from the session.
        depositoRequest.setUsuario(depositoRequestStatic.getUsuario());
        // The cast relies on SpinnerEntidadAdapter holding the EntidadFinanciera list that
        // callEntidades gave it.
        depositoRequest.setEntidadFinanciera((EntidadFinanciera) spinnerEntidad.getSelectedItem());
        depositoRequest.setNroOperacion(etNroOperacion.getText().toString().trim());

        Call<StatusResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getUserService().mantDeposito(depositoRequest);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A null body, or a body without a status code, falls to the fixed danger toast.
                // The dialog stays open, so the user can send again.
                StatusResponse statusResponse = response.body();
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (statusResponse != null && statusResponse.getStatusCode() != null) {
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        ToastSilicon.toastSuccessOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        // The dialog closes before the list reloads, so the refreshed list is what
                        // remains in view.
                        dismiss();
                        callbackBackCobranza.updateRecyclerCobranza();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        // Warnings and errors keep the dialog open with its inputs, so the user
                        // can correct them and resend.
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVIDOR CAÍDO!!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // A transport failure keeps the dialog open and shows both the exception message
                // and the activity's connection error.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }
}
