/*
 * Shows a dialog that records a payment against one of a customer's debt documents. On creation it
 * loads the customer's debt documents and then the payment types, in two chained Retrofit calls.
 * The two spinners are filled and the content fades in only when both calls succeed, and a
 * warning, an error or an empty body closes the dialog instead. A valid amount, no higher than the
 * selected document's balance, opens a confirmation dialog whose accept button posts an insert
 * request. On success the fragments are removed and the host reloads its payment list; every
 * callback casts the host context to ContenedorActivity, so the dialog needs that activity as
 * host.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.SpinnerDocumentoDeudaAdapter;
import com.solletor.inka.preventa.adapter.SpinnerTipoPagoAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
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

public class DialogAddCobranzaV2Fragment extends BaseDialogFragment {


    /**
     * Root of the form content: hidden while the two lists load and faded in by loading(false)
     * once both have arrived.
     */
    private View contenedor;

    private AppCompatSpinner spinnerDocumentos;
    private AppCompatSpinner spinnerTipoPago;
    /**
     * Holds the selected document's balance as text; validaMonto parses it back as the upper
     * limit, so it must always hold a plain number such as "150.0".
     */
    private TextView tvMonto;
    private TextView tvStatusDeuda;
    private EditText etMontoCobrar;
    /**
     * Shared by every instance and set only through newInstance; onCreateView, callDatosDeuda and
     * callRegistrarCobranza all read it, so newInstance must run before the dialog is shown, and
     * the customer from the latest call is the one used. When the process was killed, onCreateView
     * reads it back from the arguments.
     */
    static CustomerLocal customerLocalStatic;
    /**
     * Created in onCreateView before callDatosDeuda runs; its user name goes both into the debt
     * query and into the insert request.
     */
    SessionUsuario sessionUsuario;
    public DialogAddCobranzaV2Fragment() {

    }


    public static DialogAddCobranzaV2Fragment newInstance(CustomerLocal customerLocal) {
        DialogAddCobranzaV2Fragment frag = new DialogAddCobranzaV2Fragment();
        // The customer goes into the static field, and as JSON into the fragment arguments, which
        // outlive the process.
        customerLocalStatic = customerLocal;
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    /**
     * Returns true only when the field parses as a number, is not zero and is not above the
     * balance in tvMonto; each failure puts its own error on the field, and success clears it.
     * With a balance of 150.0: "" fails as not a number, "0" fails as zero, "200" fails as above
     * the balance, "120.5" passes.
     */
    private boolean validaMonto() {
        boolean band = true;
        Double monto = null;
        try {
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
        } else if (monto > new Double(tvMonto.getText().toString())) {
            etMontoCobrar.setError("Monto ingresado no debe ser mayor al saldo!!");
            band = false;
        } else {
            etMontoCobrar.setError(null);

        }

        return band;


    }


    /**
     * Builds the payment from the current spinner selections: a customer carrying only its code,
     * the selected payment type, status INGRESADO, the typed amount and the document's balance. It
     * then sends the payment as an INSERT request with the session user. The amount is parsed
     * again here, but only after validaMonto has accepted it.
     */
    private void callRegistrarCobranza(AlertDialog alertDialog) {

        DocumentoDeuda docDeudaSelected = (DocumentoDeuda) spinnerDocumentos.getSelectedItem();
        TipoPago tipoPago = (TipoPago) spinnerTipoPago.getSelectedItem();
        Customer customer = new Customer();
        customer.setCode(customerLocalStatic.getCustomer().getCode());


        TipoDoc tipoDoc = new TipoDoc();
        tipoDoc.setCode(docDeudaSelected.getDocumentoCxC().getTipoDoc().getCode());
        Cobranza cobranza = new Cobranza(null,
                docDeudaSelected.getDocumentoCxC(),
                customer,
                tipoPago,
                Constants.STATUS_COBRANZA_ENUM.INGRESADO.getCodigo(),
                new Double(etMontoCobrar.getText().toString()),
                docDeudaSelected.getSaldo()
        );

        CobranzaRequest cobranzaRequest = new CobranzaRequest(cobranza,
                sessionUsuario.getUsuario(),Constants.OPERACION_DDL.INSERT);

        Call<StatusResponse> callCobranzaRegister = ApiRetrofitShort.getInstance("https://sistemas.example/backend/preventaGps/")
                .getCustomerService().mantCobranza(cobranzaRequest);

        callCobranzaRegister.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Once the fragment is detached, getActivity() and getContext() return null and
                // the casts below would fail, so late answers are dropped.
                if (!isAdded()) {
                    return;
                }
                // The accept button was disabled when clicked; turning it back on for every answer
                // lets the user retry after a warning or an error.
                alertDialog.findViewById(R.id.btnAceptar).setEnabled(true);
                StatusResponse statusResponse = response.body();
                // A null body (for example a non-2xx response) or a missing status code falls to
                // the "server down" toast below.
                if (statusResponse != null && statusResponse.getStatusCode() != null) {
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        ((ContenedorActivity) getActivity()).showProgress(false);

                        ToastSilicon.toastSuccessOne(
                                getActivity(),
                                statusResponse.getStatusText(),
                                Toast.LENGTH_SHORT);
                        // The confirmation dialog closes first, then cerrarTodo removes the
                        // fragments. Its commits only schedule the removal, so getContext() on the
                        // next line still returns the activity.
                        alertDialog.dismiss();
                        cerrarTodo();
                        ((ContenedorActivity) getContext()).loadCobranzaList();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        //No hay registro
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        //Ocurrio un error
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }

                }else{
                    ToastSilicon.toastDangerOne(
                            getContextFragment(),
                            "SERVIDOR CAÍDO!!",
                            Toast.LENGTH_SHORT);
                }

            }

            // Network failure, or a response that could not be converted: the throwable's message
            // is shown and the host's connection-error view is raised.
            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                alertDialog.findViewById(R.id.btnAceptar).setEnabled(true);
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
            }
        });


    }

    /**
     * First step of loading: it hides the form, shows the host's progress, and asks for the
     * customer's debt documents by user and customer code. It reads customerLocalStatic, so
     * onCreateView must have restored that field first.
     */
    private void callDatosDeuda() {

        loading(true);
        ((ContenedorActivity)getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("codCliente", customerLocalStatic.getCustomer().getCode());
        Call<DocumentoDeudaListResponse> callDatosDeuda = ApiRetrofitShort.getInstance("https://sistemas.example/backend/preventaGps/")
                .getCustomerService().getDocumentosDeudaByCliente(dataConsulta);

        callDatosDeuda.enqueue(new Callback<DocumentoDeudaListResponse>() {
            @Override
            public void onResponse(Call<DocumentoDeudaListResponse> call, Response<DocumentoDeudaListResponse> response) {
                if (!isAdded()) {
                    return;
                }
                if(response.body()!=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode() .equals(Constants.STATUS.SUCCESS) ){

                        // The documents are held back and passed to the second call, so both
                        // spinners are filled together and only when both requests succeed.
                        callTiposPago(response.body().getDocumentos());

                    }else if(statusResponse.getStatusCode() .equals(Constants.STATUS.WARNING)){
                        ToastSilicon.toastWarningOne(getContext(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        // A warning (no debt documents) or an error closes the whole dialog,
                        // because a payment cannot be entered without a document.
                        dismiss();
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                    }else if(statusResponse.getStatusCode() .equals(Constants.STATUS.ERROR)){
                        ToastSilicon.toastDangerOne(getContext(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        dismiss();
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                    }

                }else{
                    ToastSilicon.toastDangerOne(getContext(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    dismiss();
                }

            }

            @Override
            public void onFailure(Call<DocumentoDeudaListResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // Any failure of the first call ends the dialog the same way as an empty body.
                ToastSilicon.toastDangerOne(getContext(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                dismiss();

            }
        });
    }

    /**
     * Second step of loading: it fetches the payment types and, on success, fills both spinners
     * and reveals the form. The documents captured from the first call are used only here.
     */
    private void callTiposPago(final List<DocumentoDeuda> documentoDeudas) {
        Call<TipoPagoListResponse> callTiposPago = ApiRetrofitShort.getInstance("https://sistemas.example/backend/preventaGps/")
                .getCustomerService().getTiposPago();

        callTiposPago.enqueue(new Callback<TipoPagoListResponse>() {
            @Override
            public void onResponse(Call<TipoPagoListResponse> call, Response<TipoPagoListResponse> response) {
                if (!isAdded()) {
                    return;
                }
                if(response.body()!=null){
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode() .equals(Constants.STATUS.SUCCESS) ){

                        //SPINNER DE DOCUMENTOS DE DEUDA
                        SpinnerDocumentoDeudaAdapter spinneDocumentoDeudaAdapter = new SpinnerDocumentoDeudaAdapter(
                                getActivity(),R.layout.list_docudeuda_spinner_item,documentoDeudas);
                        // Setting the adapter makes its first document the current selection,
                        // which the lines below read.
                        spinnerDocumentos.setAdapter(spinneDocumentoDeudaAdapter);


                        //SPINNER DE TIPOS DE PAGO
                        SpinnerTipoPagoAdapter spinnerTipoPagoAdapter = new SpinnerTipoPagoAdapter(getActivity(),
                                R.layout.list_tipopago_spinner_item,response.body().getTiposPago());
                        spinnerTipoPago.setAdapter(spinnerTipoPagoAdapter);


                        // The balance and status are written here directly, so they are on screen
                        // when the form fades in, without waiting for the selection listener.
                        Double saldo = ((DocumentoDeuda)spinnerDocumentos.getSelectedItem()).getSaldo();
                        String statusDeuda = ((DocumentoDeuda)spinnerDocumentos.getSelectedItem()).getStatusDeuda();

                        tvMonto.setText(saldo.toString());
                        tvStatusDeuda.setText(statusDeuda);
                        loading(false);
                        ((ContenedorActivity) getContextFragment()).showProgress(false);

                    }else if(statusResponse.getStatusCode() .equals(Constants.STATUS.WARNING)){
                        ToastSilicon.toastWarningOne(getContext(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                        dismiss();
                    }else if(statusResponse.getStatusCode() .equals(Constants.STATUS.ERROR)){
                        ToastSilicon.toastDangerOne(getContext(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                        dismiss();
                    }

                }else{
                    ToastSilicon.toastDangerOne(getContext(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    dismiss();
                }


            }

            // No body handling here: a failed call shows the connection error, hides the progress
            // and closes the dialog.
            @Override
            public void onFailure(Call<TipoPagoListResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                ((ContenedorActivity) getContext()).showErrorConexion();
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                dismiss();
            }
        });
    }


    /**
     * true hides the content with INVISIBLE, so it keeps its layout space; false fades it back in.
     * Called with true when loading starts and with false once both lists are set.
     */
    public void loading(final boolean bandera) {

        if (bandera) {
            contenedor.setVisibility(View.INVISIBLE);
        } else {
            ViewAnimation.fadeIn(contenedor);
        }

    }

    /**
     * Binds the views, restores the customer, wires the listeners and starts the first request;
     * the content stays hidden until both lists are in.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getContextFragment());
        View root_view = inflater.inflate(R.layout.dialog_add_cobranza_2, container, false);
        contenedor    = root_view.findViewById(R.id.contenedor);
        TextView tvDescCliente  = root_view.findViewById(R.id.tvDescCliente);
        spinnerDocumentos = root_view.findViewById(R.id.material_spinner);
        spinnerTipoPago = root_view.findViewById(R.id.material_spinner_tipo_pagp);
        tvMonto = root_view.findViewById(R.id.tvMonto);
        tvStatusDeuda = root_view.findViewById(R.id.tvStatusDeuda);
        View btnRegistrar = root_view.findViewById(R.id.btnAddCobranza);
        View btnCancelar = root_view.findViewById(R.id.btnCancelar);

        etMontoCobrar = root_view.findViewById(R.id.etMontoCobrar);

        // The arguments are read only when the static field is null, so a field still set by a
        // later newInstance call wins over this instance's own arguments.
        if (customerLocalStatic == null) {
            customerLocalStatic = new Gson().fromJson(getArguments().getString("customerLocal"), CustomerLocal.class);
        }
        tvDescCliente.setText(customerLocalStatic.getCustomer().getDescription());

        // Keeps the balance and status in step with the chosen document; ""+getSaldo() gives the
        // same text as Double.toString, so validaMonto can still parse it.
        spinnerDocumentos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                DocumentoDeuda item = (DocumentoDeuda) parent.getItemAtPosition(position);
                tvMonto.setText(""+item.getSaldo());
                tvStatusDeuda.setText(item.getStatusDeuda());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        // The request is only queued here; its callbacks run later on the main thread, after the
        // listeners below are set.
        callDatosDeuda();

        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The confirmation opens only for a valid amount, so callRegistrarCobranza never
                // parses a rejected value.
                if (validaMonto()) {
                    showConfirmacion();
                }
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // Validates live only while the text grows or is replaced at the same length: going from
        // "12" to "123" runs validaMonto, while deleting from "12" to "1" does not.
        // beforeTextChanged stores the old text so the other two callbacks can compare lengths.
        etMontoCobrar.addTextChangedListener(new TextWatcher() {
            String previousText = "";

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

                if (etMontoCobrar.getText().length() >= previousText.length()) {
                    validaMonto();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {
                previousText = text.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A deletion skipped validation in onTextChanged, so a field left empty is flagged
                // here instead.
                if (previousText.length() >= etMontoCobrar.getText().length()) {
                    if (editable.length() == 0) {
                        etMontoCobrar.setError(getResources().getString(R.string.errorCantidad));
                    }
                }
            }
        });
        return root_view;


    }


    /**
     * The title feature has to be requested before the dialog gets its content, which
     * DialogFragment sets after this method returns.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Opens a second dialog over this one to confirm the insert. Accept sends the request, while
     * cancel closes only the confirmation and leaves the form as it was, so the amount can still
     * be edited.
     */
    public void showConfirmacion() {
        View deleteDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirmacion, null);
        final AlertDialog alertDialogConfirm = new AlertDialog.Builder(getContext()).create();
        alertDialogConfirm.setView(deleteDialogView);

        deleteDialogView.findViewById(R.id.btnAceptar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is handed over so that the success path can close it
                // along with this one. Accept stays disabled until the answer arrives.
                v.setEnabled(false);
                callRegistrarCobranza(alertDialogConfirm);

            }
        });

        deleteDialogView.findViewById(R.id.btnCancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogConfirm.dismiss();
            }
        });

        LottieAnimationView confirmacion = deleteDialogView.findViewById(R.id.confirmacion);
        // The confirmation animation loops for as long as the dialog is open.
        confirmacion.setRepeatCount(LottieDrawable.INFINITE);

        confirmacion.playAnimation();
        alertDialogConfirm.show();


    }
    /**
     * Called after a successful insert: removes each fragment held by this fragment manager, this
     * dialog included, each in its own transaction, and removing this fragment also takes down its
     * dialog. When the list is empty or null, dismiss() closes this dialog alone.
     */
    public void cerrarTodo(){
        List<Fragment> all_frags = getFragmentManager().getFragments();
        if(all_frags != null) {
            if(all_frags.size() == 0){
                dismiss();
            } else {
                for (Fragment frag : all_frags) {
                    getFragmentManager().beginTransaction().remove(frag).commit();
                }
            }
        }else{
            dismiss();
        }
    }

}
