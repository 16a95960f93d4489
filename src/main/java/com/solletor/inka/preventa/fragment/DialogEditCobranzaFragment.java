/*
 * Shows the static collection's customer, document, payment type and amount, and lets the user
 * change only the amount. The update button runs validaMonto, which checks the amount against zero
 * and the saldo, and then callActualizarCobranza. That method copies every other field into a new
 * Cobranza, wraps it with the session user and UPDATE, and sends it. On success the list fragment
 * found in R.id.contenedorFragment is asked to reload after the dialog closes. Warnings, errors
 * and failures leave the dialog open for another try.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solletor.inka.R;
import com.solletor.inka.databinding.DialogEditCobranzaBinding;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Cobranza;
import com.solletor.inka.preventa.model.CobranzaRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the amount of a collection. Opened over the collections list, which it reloads after a
 * successful update.
 */
public class DialogEditCobranzaFragment extends BaseDialogFragment {

    /**
     * Set only through newInstance, which the caller runs before it shows a fresh instance.
     */
    static Cobranza cobranzaStatic;
    /**
     * Kept as a field because validaMonto and callActualizarCobranza read etMontoCobrar after
     * onCreateView has returned.
     */
    private DialogEditCobranzaBinding binding;
    /**
     * Created in onCreateView and read only for the user placed in the CobranzaRequest.
     */
    SessionUsuario sessionUsuario;

    public DialogEditCobranzaFragment() {
    }

    /**
     * Stores the collection in the shared static field, so the last call decides what every
     * instance shows.
     */
    public static DialogEditCobranzaFragment newInstance(Cobranza cobranza) {
        DialogEditCobranzaFragment frag = new DialogEditCobranzaFragment();
        cobranzaStatic = cobranza;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        binding = DialogEditCobranzaBinding.inflate(inflater, container, false);
        binding.tvDescCliente.setText(cobranzaStatic.getCustomer().getDescription());
        binding.tvNroDocumento.setText(cobranzaStatic.getDocumentoCxC().getSerie() + "-" + cobranzaStatic.getDocumentoCxC().getPreImpreso());
        binding.tvDescTipoPago.setText(cobranzaStatic.getTipoPago().getDescription());
        // Locale.US writes a dot decimal, so the prefilled amount parses back as a Double in
        // validaMonto.
        binding.etMontoCobrar.setText(String.format(Locale.US, "%.2f", cobranzaStatic.getMontoCobranza()));

        binding.btnActualizarCobranza.setOnClickListener(v -> {
            if (validaMonto()) {
                callActualizarCobranza();
            }
        });
        binding.btnCancelar.setOnClickListener(v -> dismiss());
        binding.btnCerrar.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * CobranzaListFragment adds this dialog with a transaction on the back stack: closing pops that
     * entry, so the container sees the back stack empty again. Once it has left, nothing is done.
     */
    @Override
    public void dismiss() {
        // Update callbacks can arrive after the dialog has left, and getParentFragmentManager
        // throws IllegalStateException for a detached fragment.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * The new amount may take at most the collection's saldo: the document's balance before this
     * collection.
     */
    private boolean validaMonto() {
        boolean band = true;
        String monto = binding.etMontoCobrar.getText().toString().trim();
        Double valor = null;
        try {
            valor = new Double(monto);
        } catch (NumberFormatException e) {
            // Blank, or not a number, such as a lone "."
        }
        // With a saldo of 50.00: "50" passes, "50.01" fails against the saldo, "0.00" fails as
        // zero, and "abc" or "" fail as not a number.
        if (valor == null) {
            binding.etMontoCobrar.setError(getResources().getString(R.string.errorCantidad));
            band = false;
        } else if (valor == 0) {
            binding.etMontoCobrar.setError(getResources().getString(R.string.errorCantidadCero));
            band = false;
        } else if (valor > cobranzaStatic.getSaldo()) {
            binding.etMontoCobrar.setError("Monto ingresado no debe ser mayor al saldo!!");
            band = false;
        } else {
            // Clears an earlier error, so a corrected amount no longer shows the old message.
            binding.etMontoCobrar.setError(null);
        }
        return band;
    }

    private void callActualizarCobranza() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        // A new object is built instead of changing cobranzaStatic, so a failed update leaves the
        // static collection as it was. Only the amount differs from the original.
        Cobranza cobranza = new Cobranza(cobranzaStatic.getIdCobranza(),
                cobranzaStatic.getDocumentoCxC(),
                cobranzaStatic.getCustomer(),
                cobranzaStatic.getTipoPago(),
                cobranzaStatic.getStatusCobranza(),
                new Double(binding.etMontoCobrar.getText().toString()),
                cobranzaStatic.getSaldo());
        // UPDATE tells the maintenance call to change the existing collection with the same id.
        CobranzaRequest cobranzaRequest = new CobranzaRequest(cobranza, sessionUsuario.getUsuario(),
                Constants.OPERACION_DDL.UPDATE);

        Call<StatusResponse> callActualizar = ApiRetrofitShort.getInstance("https://sistemas.example/backend/preventaGps/")
                .getCustomerService().mantCobranza(cobranzaRequest);
        callActualizar.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A null body, or a status without a code, ends in the fixed danger toast, and the
                // dialog stays open.
                StatusResponse statusResponse = response.body();
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                if (statusResponse != null && statusResponse.getStatusCode() != null) {
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        ToastSilicon.toastSuccessOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        // The collections list sits in the container under this dialog.
                        DepositoListFragment.CallbackBackCobranza lista = (DepositoListFragment.CallbackBackCobranza)
                                getParentFragmentManager().findFragmentById(R.id.contenedorFragment);
                        // The list fragment is looked up while this dialog is still attached, then
                        // the dialog closes before the reload.
                        dismiss();
                        // The fragment in contenedorFragment must implement CallbackBackCobranza,
                        // or the cast above throws. findFragmentById gives null when that
                        // container is empty.
                        lista.updateRecyclerCobranza();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        // Warnings and errors keep the dialog open, so the user can correct the
                        // amount and resend.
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
                // A transport failure leaves the dialog open and shows the exception message and
                // the connection error.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });
    }
}
