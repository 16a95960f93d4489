/*
 * Shows a full-screen dialog that fetches a list of reasons from the backend, lets the user pick
 * one and posts a visit record built from the stored customer, the session user and that reason.
 * On view creation it restores the customer and the listener when they are missing, sets up the
 * list and starts the fetch; the list container only expands after a successful fetch. Tapping a
 * row stores it and toggles its selection in the adapter, and the register button posts only when
 * the adapter counts a selection. On a successful post it dismisses itself and asks the listener
 * to refresh. Both calls are asynchronous, drop their result once the fragment has left its
 * activity, and drive progress and errors through a host that must be a ContenedorActivity.
 */
package com.solletor.inka.preventa.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.MotivoNoPedidoListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.MotivoNoPedido;
import com.solletor.inka.preventa.model.MotivoNoPedidoListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.VisitaRequest;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.ViewAnimation;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.widget.Toast.LENGTH_SHORT;
import static com.rabbil.toastsiliconlibrary.ToastSilicon.toastDangerOne;
import static com.rabbil.toastsiliconlibrary.ToastSilicon.toastSuccessOne;
import static com.rabbil.toastsiliconlibrary.ToastSilicon.toastWarningOne;

public class DialogMotivoNoPedido extends DialogFragment {
    // Customer passed through newInstance, also kept in the arguments
    public static CustomerLocal customerLocalStatic;
    /**
     * rlContenedor is the panel that ViewAnimation expands once the reasons have loaded.
     */
    private View root_view, rlContenedor;
    private RecyclerView rvMotivoNoPedido;
    /**
     * Stays null until the first successful fetch, and is replaced by each later one;
     * existeSeleccion treats null as no selection.
     */
    private MotivoNoPedidoListAdapter motivoNoPedidoListAdapter;
    private CallbackRegistrarNoPedido callbackRegistrarNoPedido;
    /**
     * Set on every row tap, including one that toggles the row off; its code goes into the visit
     * request.
     */
    private MotivoNoPedido motivoNoPedidoSelected;
    /**
     * Built in onCreateView from the activity; it supplies the user name sent with the visit.
     */
    SessionUsuario sessionUsuario;

    /**
     * Optional: when no listener is set, onCreateView looks one up in the fragment container.
     */
    public void setCallbackRegistrarNoPedido(CallbackRegistrarNoPedido callbackRegistrarNoPedido) {
        this.callbackRegistrarNoPedido = callbackRegistrarNoPedido;
    }

    /**
     * The customer goes into a static field, shared by every instance, where the latest call wins.
     * callRegistrarNoPedido reads it, so it must be set before the dialog is shown. The fragment
     * arguments keep it too, for a dialog the system restores after the process ended.
     */
    public static DialogMotivoNoPedido newInstance(CustomerLocal customerLocal) {
        DialogMotivoNoPedido fragment = new DialogMotivoNoPedido();
        customerLocalStatic = customerLocal;
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());
        // The static field is null when no newInstance call has filled it in this process, for
        // example after the system restored the dialog; then the JSON kept in the arguments is
        // parsed back.
        if (customerLocalStatic == null) {
            customerLocalStatic = new Gson().fromJson(getArguments().getString("customerLocal"), CustomerLocal.class);
        }
        // A dialog the system restored reports to the list it lies over.
        if (callbackRegistrarNoPedido == null) {
            // The cast throws ClassCastException if the fragment in contenedorFragment does not
            // implement the interface.
            callbackRegistrarNoPedido = (CallbackRegistrarNoPedido) getParentFragmentManager().findFragmentById(R.id.contenedorFragment);
        }
        root_view = inflater.inflate(R.layout.dialog_motivo_nopedido_new, container, false);
        rlContenedor = root_view.findViewById(R.id.rlContenedor);
        View btnRegistrarNoPedido = root_view.findViewById(R.id.btnRegistrarNoPedido);
        btnRegistrarNoPedido.setOnClickListener(v -> {
            // The request is only sent when at least one row is selected; otherwise
            // existeSeleccion shows a warning and nothing is posted.
            if (existeSeleccion()) {
                callRegistrarNoPedido();
            }
        });
        View fabCerrarMotivo = root_view.findViewById(R.id.fab);
        fabCerrarMotivo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button only dismisses, without the back press that btnCerrar also
                // sends.
                dismiss();
            }
        });
        rvMotivoNoPedido = root_view.findViewById(R.id.rvMotivoNoPedido);
        rvMotivoNoPedido.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMotivoNoPedido.addItemDecoration(new LineItemDecoration(getActivity(), LinearLayout.VERTICAL));
        // Fixed size tells RecyclerView that changes to the items never change its own size, so it
        // can skip relayout.
        rvMotivoNoPedido.setHasFixedSize(true);

        View btnCerrar = root_view.findViewById(R.id.btnCerrar);

        btnCerrar.setOnClickListener(v -> {

            // Back press reaches the activity before the dialog is dismissed; requireNonNull
            // throws if it is detached.
            Objects.requireNonNull(getActivity()).onBackPressed();
            dismiss();
        });

        // The reasons are fetched each time the view is created, so a recreated view fetches them
        // again.
        callMotivos();

        return root_view;
    }

    private void callRegistrarNoPedido() {

        // Fields in order: session user, the literal "02", customer code, dispatch address code,
        // its route code, the selected reason code and the literal 1, passed as they stand.
        VisitaRequest visitaRequest =
                new VisitaRequest(sessionUsuario.getUsuario(),
                        "02",
                        customerLocalStatic.getCustomer().getCode(),
                        customerLocalStatic.getDispatchAddress().getCode(),
                        customerLocalStatic.getDispatchAddress().getRoute().getCode(),
                        motivoNoPedidoSelected.getCode(),
                        1);

        // The base URL ends with a slash, so Retrofit resolves the relative path mantVisita
        // beneath it.
        Call<StatusResponse> visitaCall = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/").getPedidoService().mantVisita(visitaRequest);
        visitaCall.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A null activity means the fragment was detached while the call ran; returning
                // avoids casting null and toasting without a context.
                if (getActivity() == null) { return; }
                // Retrofit returns a null body for a non-2xx response or an empty one; both end in
                // the same toast.
                if (response.body() == null) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    toastDangerOne(getActivity(), "SERVICIO DETENIDO!!", LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // On success the order is dismiss, hide progress, notify the listener so it
                    // reloads, then toast the server's text. A status code other than the three
                    // checked shows nothing and leaves the dialog open.
                    dismiss();
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    callbackRegistrarNoPedido.updateRecycler();
                    toastSuccessOne(getActivity(), statusResponse.getStatusText(), LENGTH_SHORT);

                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);

                    toastWarningOne(getActivity(), statusResponse.getStatusText(), LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    toastDangerOne(getActivity(), statusResponse.getStatusText(), LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                if (getActivity() == null) { return; }
                ((ContenedorActivity) getActivity()).showProgress(false);
                // Network and conversion failures land here; the exception message is shown as it
                // stands.
                toastDangerOne(getActivity(), t.getMessage(), LENGTH_SHORT);

            }
        });


    }

    private boolean existeSeleccion() {
        // Registering before the list has loaded finds a null adapter and warns instead of
        // throwing.
        if (motivoNoPedidoListAdapter == null || motivoNoPedidoListAdapter.getSelectedItemCount() == 0) {
            toastWarningOne(getActivity(), "Debe seleccionar un motivo!!", LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Shows progress before enqueuing; the response path hides it again after any branch, and the
     * failure path also reports a connection error.
     */
    private void callMotivos() {
        ((ContenedorActivity) getActivity()).showProgress(true);

        Call<MotivoNoPedidoListResponse> motivosCall = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/").getPedidoService().getMotivosNoPedido();
        motivosCall.enqueue(new Callback<MotivoNoPedidoListResponse>() {
            @Override
            public void onResponse(Call<MotivoNoPedidoListResponse> call, Response<MotivoNoPedidoListResponse> response) {
                if (getActivity() == null) { return; }
                if (response.body() == null) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    toastDangerOne(getActivity(), "SERVICIO DETENIDO!!", LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    List<MotivoNoPedido> items = response.body().getMotivoNoPedidoList();
                    // The 2 is passed to the adapter as it stands.
                    motivoNoPedidoListAdapter = new MotivoNoPedidoListAdapter(getContext(), items, 2);
                    rvMotivoNoPedido.setAdapter(motivoNoPedidoListAdapter);
                    // A tap stores the reason and flips that position's selection in the adapter,
                    // which is where existeSeleccion reads the count.
                    motivoNoPedidoListAdapter.setOnClickListener(new MotivoNoPedidoListAdapter.OnClickListener() {
                        @Override
                        public void onItemClick(View view, MotivoNoPedido obj, int pos) {

                            motivoNoPedidoSelected = obj;
                            toggleSelection(pos);

                        }
                    });

                    // The container expands to full size only after a successful fetch; progress
                    // is hidden after the branches, so success and unknown codes clear it too.
                    ViewAnimation.expandMatchParentLayout(rlContenedor);

                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    toastWarningOne(getActivity(), statusResponse.getStatusText(), LENGTH_SHORT);

                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    toastDangerOne(getActivity(), statusResponse.getStatusText(), LENGTH_SHORT);
                }

                ((ContenedorActivity) getActivity()).showProgress(false);

            }

            @Override
            public void onFailure(Call<MotivoNoPedidoListResponse> call, Throwable t) {
                // Failure shows the host's connection error view, then hides progress; the list
                // stays empty.
                if (getActivity() == null) { return; }
                ((ContenedorActivity) getActivity()).showErrorConexion();
                ((ContenedorActivity) getActivity()).showProgress(false);


            }
        });


    }

    private void toggleSelection(int position) {

        // Selection state lives only in the adapter; this delegates without touching
        // motivoNoPedidoSelected.
        motivoNoPedidoListAdapter.toggleSelection(position);

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With cancel off, the dialog closes only through the fab, btnCerrar or a successful
        // registration.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN on the dialog's window hides the status bar while it is shown.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called once after the server accepts the visit; a listener found by lookup must implement it
     * or the cast in onCreateView fails.
     */
    public interface CallbackRegistrarNoPedido {
        void updateRecycler();
    }

}
