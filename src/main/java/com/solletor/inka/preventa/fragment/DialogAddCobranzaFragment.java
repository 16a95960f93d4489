/*
 * Records a payment against one of a customer's outstanding debt documents, shown as a dialog over
 * a ContenedorActivity. When its view is created it requests the customer's debt documents and,
 * only if that succeeds, the payment types; both spinners are filled together and the form is
 * revealed. Any other outcome shows a toast or the activity's connection error and closes the
 * dialog. The typed amount is checked against the balance shown in tvMonto, and registering opens
 * a confirmation dialog whose accept button sends an insert request. On success the confirmation
 * closes, the manager's fragments are removed, and the host reloads its collection list; the
 * response callbacks cast the host to ContenedorActivity, so any other host would throw
 * ClassCastException.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.SpinnerDocumentoDeudaAdapter;
import com.solletor.inka.preventa.adapter.SpinnerTipoPagoAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.Cobranza;
import com.solletor.inka.preventa.model.CobranzaRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.Customer;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.DocumentoDeuda;
import com.solletor.inka.preventa.model.DocumentoDeudaListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.TipoDoc;
import com.solletor.inka.preventa.model.TipoPago;
import com.solletor.inka.preventa.model.TipoPagoListResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.ViewAnimation;
import com.google.gson.Gson;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create this dialog through newInstance: onCreateView reads the customer from the static field
 * or, failing that, from the "customerLocal" argument, and with the empty constructor alone
 * getArguments() returns null.
 */
public class DialogAddCobranzaFragment extends DialogFragment {

    /**
     * btnRegistrar and btnCancelar are held as plain View because only click listeners are
     * attached to them.
     */
    private View root_view, btnRegistrar, btnCancelar;
    private AppCompatSpinner spinnerDocumentos;
    private AppCompatSpinner spinnerTipoPago;
    /**
     * tvMonto shows the selected document's balance and is also the limit validaMonto parses back,
     * so changing how it is filled changes the validation.
     */
    private TextView tvDescCliente, tvMonto, tvStatusDeuda;
    private EditText etMontoCobrar;
    /**
     * Held in a static field, so every instance shares it and the latest newInstance call decides
     * which customer all open dialogs use. The arguments keep it too, for a process that was killed.
     */
    static CustomerLocal customerLocalStatic;
    /**
     * contenedor is the form area that loading hides while the two lookup requests run, with
     * pbLoadDialog shown in its place.
     */
    private View contenedor;
    private ProgressBar pbLoadDialog;
    /**
     * The session supplies the user name sent with both the debt query and the payment request.
     */
    SessionUsuario sessionUsuario;
    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * customer is also stored in the arguments.
     */
    public DialogAddCobranzaFragment() {}

    /**
     * The static field receives the customer, so it must be set here before onCreateView runs;
     * the arguments keep it as JSON.
     */
    public static DialogAddCobranzaFragment newInstance(CustomerLocal customerLocal) {
        DialogAddCobranzaFragment dialogFragment = new DialogAddCobranzaFragment();
        customerLocalStatic = customerLocal;
        // The "customerLocal" key must match the one onCreateView reads when the static field is
        // null.
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built before anything else, because callDatosDeuda, started later in this method, reads
        // the user from it.
        sessionUsuario = new SessionUsuario(getActivity());
        root_view = inflater.inflate(R.layout.dialog_add_cobranza, container, false);
        contenedor = root_view.findViewById(R.id.contenedor);
        tvDescCliente = root_view.findViewById(R.id.tvDescCliente);
        spinnerDocumentos = root_view.findViewById(R.id.material_spinner);
        spinnerTipoPago = root_view.findViewById(R.id.material_spinner_tipo_pagp);
        tvMonto = root_view.findViewById(R.id.tvMonto);
        tvStatusDeuda = root_view.findViewById(R.id.tvStatusDeuda);
        btnRegistrar = root_view.findViewById(R.id.btnAddCobranza);
        btnCancelar = root_view.findViewById(R.id.btnCancelar);
        etMontoCobrar = root_view.findViewById(R.id.etMontoCobrar);
        pbLoadDialog = root_view.findViewById(R.id.pbLoadDialog);
        // After the process was killed, the customer comes back from the arguments.
        if (customerLocalStatic == null) {
            customerLocalStatic = new Gson().fromJson(getArguments().getString("customerLocal"), CustomerLocal.class);
        }
        // The header shows the customer's description, so the customer must be known from the
        // field or the arguments by this point.
        tvDescCliente.setText(customerLocalStatic.getCustomer().getDescription());

        // Picking another document rewrites tvMonto and therefore the limit; the typed amount is
        // not checked again here, only on its next edit or when registering.
        spinnerDocumentos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DocumentoDeuda documentoDeudaSelected = (DocumentoDeuda) parent.getItemAtPosition(position);
                // Concatenating with "" writes the Double through toString, e.g. 150.0, a form
                // that new Double in validaMonto can parse back.
                tvMonto.setText(""+documentoDeudaSelected.getSaldo());
                tvStatusDeuda.setText(documentoDeudaSelected.getStatusDeuda());
            }
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Starts the chained lookups; the callbacks run after this method returns, so the
        // listeners below are already attached when the data arrives.
        callDatosDeuda();

        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validaMonto both shows the field error and returns the verdict, so the
                // confirmation opens only for an amount that passes every check.
                if(validaMonto()){
                    showConfirmacion();
                }
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // previousText keeps the text from before each edit. The amount is validated only when the
        // text did not get shorter, and the empty-field error is set only when it did not get
        // longer, so deleting digits shows no limit error until the field is emptied.
        etMontoCobrar.addTextChangedListener(new TextWatcher() {
            String previousText="";
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Example: with "1" in the field, typing "5" gives length 2 against 1 and
                // validates; deleting back to "1" gives 1 against 2 and skips validation.
                if (etMontoCobrar.getText().length() >= previousText.length()){
                    validaMonto();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                previousText=text.toString();
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Example: deleting the last digit of "7" compares 1 against 0, so this branch
                // runs, and the empty text then gets the amount error.
                if (previousText.length()>= etMontoCobrar.getText().length())
                {
                    if(editable.length()==0){
                        etMontoCobrar.setError(getResources().getString(R.string.errorCantidad));
                    }
                }

            }
        });

        return root_view;
    }

    /**
     * The checks run in order: blank or not a number, then zero, then the comparison with the
     * balance in tvMonto. With a balance of 150.0, entering 150 passes and 150.01 fails.
     */
    private boolean validaMonto() {
        // band starts true and each failing check sets it to false, so only the last else path
        // returns true.
        boolean band = true;
        Double monto = null;
        try {
            // Parsing follows Double's string rules, so a text such as "1e2" is read as 100.
            monto = new Double(etMontoCobrar.getText().toString());
        } catch (NumberFormatException e) {
            // Blank, or not a number yet, such as a lone "."
        }
        if (monto == null) {
            etMontoCobrar.setError(getResources().getString(R.string.errorCantidad));
            band = false;
        } else if (monto == 0) {
            etMontoCobrar.setError(getResources().getString(R.string.errorCantidadCero));
            band = false;
        } else if ((monto > new Double( tvMonto.getText().toString())) ) {
            etMontoCobrar.setError("Monto ingresado no debe ser mayor al saldo!!");
            band = false;
        }
        else {
            // Clearing the error removes any message left by an earlier keystroke once the amount
            // is acceptable.
            etMontoCobrar.setError(null);
        }
        return band;
    }

    /**
     * Builds the payment from the selected document, the selected payment type and the typed
     * amount, then sends it as an insert; the confirmation dialog is passed in so the callback can
     * re-enable its accept button or close it.
     */
    private void callRegistrarCobranza(AlertDialog alertDialog) {
        // Both spinners have adapters only after callTiposPago succeeded, and the form is hidden
        // until then, so a selection exists when this runs.
        DocumentoDeuda docDeudaSelected = (DocumentoDeuda) spinnerDocumentos.getSelectedItem();
        TipoPago tipoPago              = (TipoPago) spinnerTipoPago.getSelectedItem();

        // Only the customer's code is copied into a new Customer, so the request carries the code
        // and no other customer data.
        Customer customer = new Customer();
        customer.setCode(customerLocalStatic.getCustomer().getCode());

        TipoDoc tipoDoc = new TipoDoc();
        tipoDoc.setCode(docDeudaSelected.getDocumentoCxC().getTipoDoc().getCode());

        // The amount is parsed again from the field; the document's current balance is sent
        // alongside it, and the status is the INGRESADO code.
        Cobranza cobranza = new Cobranza(null,
                                         docDeudaSelected.getDocumentoCxC(),
                                         customer,
                                         tipoPago,
                                         Constants.STATUS_COBRANZA_ENUM.INGRESADO.getCodigo(),
                                         new Double(etMontoCobrar.getText().toString()),
                                         docDeudaSelected.getSaldo()
                                         );

        // The request pairs the payment with the session user and the INSERT operation.
        CobranzaRequest cobranzaRequest  = new CobranzaRequest(cobranza,sessionUsuario.getUsuario(),Constants.OPERACION_DDL.INSERT);

        // Hacemos la llamada al servicio
        Call<StatusResponse> callCobranzaRegister = ApiRetrofitShort
                .getInstance("https://backend.example/backend_socios/preventaGps/")
                .getCustomerService()
                .mantCobranza(cobranzaRequest);
        callCobranzaRegister.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // If the fragment was detached while the request was pending, getActivity() would
                // return null and the casts and toasts below would fail, so the callback stops
                // here.
                if (!isAdded()) {
                    return;
                }
                // Accept is re-enabled before the result is examined, so after a null body, a
                // warning or an error the user can press it again.
                alertDialog.findViewById(R.id.btnAceptar).setEnabled(true);
                // Retrofit leaves body() null for non-2xx responses, which is reported like a
                // stopped service.
                StatusResponse statusResponse = response.body();
                if (statusResponse == null) {
                    ToastSilicon.toastDangerOne(getActivity(),
                            "SERVICIO DETENIDO!!",
                            Toast.LENGTH_SHORT);
                    return;
                }
                // Success order: progress off, toast, close the confirmation, remove fragments,
                // then reload the list on the host.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // Reciviendo la respuesta del cobranza click
                    // Apagamos el progressBar
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    // Mostramos el toats exito
                    ToastSilicon.toastSuccessOne(getActivity(),
                            statusResponse.getStatusText(),
                            Toast.LENGTH_SHORT);
                    // Por ultimo cerramos el dialog de confirmacion
                    alertDialog.dismiss();
                    // commit() only schedules the removals, so getContext() still returns the host
                    // on the next line.
                    cerrarTodo();
                    ((ContenedorActivity) getContext()).loadCobranzaList();
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    // Apagamos el progressBar
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    // Mostramos el toats falla
                    ToastSilicon.toastWarningOne(getActivity(),
                            statusResponse.getStatusText(),
                            Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    // Reciviendo la respuesta del cobranza click
                    // Apagamos el progressBar
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    // Mostramos el toats falla
                    ToastSilicon.toastDangerOne(getActivity(),
                            statusResponse.getStatusText(),
                            Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // Same detached-fragment guard as in onResponse.
                if (!isAdded()) {
                    return;
                }
                // The confirmation stays open on failure, so accept is re-enabled for a retry.
                alertDialog.findViewById(R.id.btnAceptar).setEnabled(true);
                ((ContenedorActivity) getContext()).showErrorConexion();
            }
        });
    }

    /**
     * First of two chained requests: only a SUCCESS status leads to callTiposPago with the
     * documents, and only that call's success reveals the form, so every other path ends with
     * dismiss.
     */
    private void callDatosDeuda() {
        // Show Progress
        loading(true);
        Map<String, String> dataConsulta = new HashMap<>();
        // The query map carries the session user under "usuario" and the customer's code under
        // "codCliente".
        dataConsulta.put("usuario",sessionUsuario.getUsuario());
        dataConsulta.put("codCliente", customerLocalStatic.getCustomer().getCode());
        // Hacemos la llamada al servicio
        Call<DocumentoDeudaListResponse> callDatosDeuda = ApiRetrofitShort
                .getInstance("https://backend.example/backend_socios/preventaGps/")
                .getCustomerService()
                .getDocumentosDeudaByCliente(dataConsulta);

        callDatosDeuda.enqueue(new Callback<DocumentoDeudaListResponse>() {
            @Override
            public void onResponse(Call<DocumentoDeudaListResponse> call, Response<DocumentoDeudaListResponse> response) {
                // A null body, as for a non-2xx response, is treated as a stopped service.
                if (response.body()!=null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    // A status code other than the three checked leaves the dialog open with the
                    // progress bar shown.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        callTiposPago(response.body().getDocumentos());
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ToastSilicon.toastWarningOne(getContext(),
                                statusResponse.getStatusText(),
                                Toast.LENGTH_SHORT);
                        dismiss();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(getContext(),
                                statusResponse.getStatusText(),
                                Toast.LENGTH_SHORT);
                        dismiss();
                    }
                }
                else{
                    ToastSilicon.toastDangerOne(getContext(),
                            "SERVICIO DETENIDO!!",
                            Toast.LENGTH_SHORT);
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<DocumentoDeudaListResponse> call, Throwable t) {
                ToastSilicon.toastDangerOne(getContext(),
                        "SERVICIO DETENIDO!!",
                        Toast.LENGTH_SHORT);
                dismiss();
            }
        });
    }

    /**
     * The documents from the debt request are held until the payment types arrive, so both
     * spinners get their adapters together and never one without the other.
     */
    private void callTiposPago(List<DocumentoDeuda> documentoDeudas) {
        // Hacemos la llamada al servicio
        Call<TipoPagoListResponse> callTiposPago = ApiRetrofitShort
                .getInstance("https://backend.example/backend_socios/preventaGps/")
                .getCustomerService()
                .getTiposPago();
        callTiposPago.enqueue(new Callback<TipoPagoListResponse>() {
            @Override
            public void onResponse(Call<TipoPagoListResponse> call, Response<TipoPagoListResponse> response) {
                if(response.body()!=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                       // Construimos el adapter
                        SpinnerDocumentoDeudaAdapter spinneDocumentoDeudaAdapter = new SpinnerDocumentoDeudaAdapter(getActivity(),R.layout.list_docudeuda_spinner_item,documentoDeudas);
                       // Seteamos el adapter
                        spinnerDocumentos.setAdapter(spinneDocumentoDeudaAdapter);


                        // Construimos el adapter
                        SpinnerTipoPagoAdapter spinnerTipoPagoAdapter = new SpinnerTipoPagoAdapter(getActivity(),R.layout.list_tipopago_spinner_item,response.body().getTiposPago());
                        // Seteamos el adapter
                        spinnerTipoPago.setAdapter(spinnerTipoPagoAdapter);

                        // setAdapter selects the first item, so these lines read the first
                        // document's balance and status; they rely on the document list being
                        // non-empty.
                        Double   monto  =((DocumentoDeuda) spinnerDocumentos.getSelectedItem()).getSaldo();
                        String  status =((DocumentoDeuda) spinnerDocumentos.getSelectedItem()).getStatusDeuda();
                        tvMonto.setText(monto.toString());
                        tvStatusDeuda.setText(status);
                        // The form is revealed only here, after both lookups succeeded and tvMonto
                        // holds a number.
                        loading(false);
                    }
                    else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        ToastSilicon.toastWarningOne(getContext(),
                                statusResponse.getStatusText(),
                                Toast.LENGTH_SHORT);
                        dismiss();
                    }
                    else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        ToastSilicon.toastDangerOne(getContext(),
                                statusResponse.getStatusText(),
                                Toast.LENGTH_SHORT);
                        dismiss();
                    }
                }
                else {
                    ToastSilicon.toastDangerOne(getContext(),
                            "SERVICIO DETENIDO!!",
                            Toast.LENGTH_SHORT);
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<TipoPagoListResponse> call, Throwable t) {
                ((ContenedorActivity) getContext()).showErrorConexion();
                dismiss();
            }
        });
    }

    /**
     * INVISIBLE, not GONE, keeps the form's space in the layout while the progress bar shows;
     * false cross-fades the two through ViewAnimation.
     */
    public void loading(boolean loading) {
        if (loading) {
            contenedor.setVisibility(View.INVISIBLE);
            pbLoadDialog.setVisibility(View.VISIBLE);
        } else {
            ViewAnimation.fadeIn(contenedor);
            ViewAnimation.fadeOut(pbLoadDialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog gets its content view, which
        // DialogFragment attaches after this method returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Opens a second dialog over this one for each register click; its cancel button closes only
     * the confirmation and leaves the form as it was.
     */
    public void showConfirmacion(){
        // Inflated without a parent because setView gives the view its container in the
        // AlertDialog.
        View deleteDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirmacion, null);
        //Creamos el Cuadro de dialogo
        final AlertDialog alertDialogConfirm = new AlertDialog.Builder(getContext()).create();
        alertDialogConfirm.setView(deleteDialogView);

        deleteDialogView.findViewById(R.id.btnAceptar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation stays open while the request is pending, so accept is
                // disabled until the answer arrives.
                view.setEnabled(false);
                callRegistrarCobranza(alertDialogConfirm);
            }
        });

        deleteDialogView.findViewById(R.id.btnCancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogConfirm.dismiss();
            }
        });

        //Repetimos la animación indefinidamente
        LottieAnimationView confirmacion = deleteDialogView.findViewById(R.id.confirmacion);
        confirmacion.setRepeatCount(LottieDrawable.INFINITE);
        confirmacion.playAnimation();

        alertDialogConfirm.show();
    }

    /**
     * Removes each fragment the manager reports, not only this dialog; dismiss runs only when the
     * list is null or empty.
     */
    public void cerrarTodo(){
        List<Fragment> all_frags = getFragmentManager().getFragments();
        if (all_frags != null) {
            if(all_frags.size()==0){
                dismiss();
            }
            else {
                for (Fragment frag : all_frags) {
                    // Each fragment is removed in its own transaction, and each commit is only
                    // scheduled, not run at once.
                    getFragmentManager().beginTransaction().remove(frag).commit();
                }
            }
        }
        else{
            dismiss();
        }
    }
}
