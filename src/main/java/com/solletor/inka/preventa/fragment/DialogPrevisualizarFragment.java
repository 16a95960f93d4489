/*
 * Shows a read-only preview of an order before it is sent: its detail lines in a vertical list
 * plus freight, net sale and the total to pay. newInstance keeps the order both in a static field
 * and as Gson JSON in the arguments, and onCreateView reads the JSON back only when the static
 * field is empty. Procesar posts the order through Retrofit while the container activity shows its
 * progress indicator. On a success status it clears this fragment manager and shows the order
 * list; other statuses and failures only show a toast. Editar simply goes back one step through
 * the activity.
 */
package com.solletor.inka.preventa.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.DetallePedidoAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.Pedido;
import com.solletor.inka.preventa.model.PedidoRequest;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.UtilAndroid;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogPrevisualizarFragment extends BaseDialogFragment {

    /**
     * Set by newInstance and read by onCreateView and callProcesarPedido. Being static, it makes
     * every instance show the last order passed in; after the process was restarted it is read
     * back from the arguments.
     */
    private static Pedido pedidoStatic;

    /**
     * Create the dialog through this method, not the constructor: onCreateView falls back to the
     * "pedido" argument, and getArguments returns null on an instance that never had arguments
     * set.
     */
    public static DialogPrevisualizarFragment newInstance(Pedido pedido) {
        DialogPrevisualizarFragment f = new DialogPrevisualizarFragment();
        pedidoStatic = pedido;
        Bundle args = new Bundle();
        args.putString("pedido", new Gson().toJson(pedido));
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.dialog_previsualizar_fragment, container, false);
        if (pedidoStatic == null) {
            // Gson builds a new Pedido from the JSON, so this path works on a copy and not on the
            // object first passed to newInstance.
            pedidoStatic = new Gson().fromJson(getArguments().getString("pedido"), Pedido.class);
        }

        TextView titleToolbarDialog = root_view.findViewById(R.id.titleToolbarDialog);
        titleToolbarDialog.setText("Detalle del pedido");

        RecyclerView rvDetallePedidoPrev = root_view.findViewById(R.id.rvDetallePedidoPrev);

        TextView tvFleteReparto = root_view.findViewById(R.id.tvFleteReparto);
        TextView tvVentaNeta = root_view.findViewById(R.id.tvVentaNeta);
        TextView tvImportePagar = root_view.findViewById(R.id.tvImportePagar);
        View btnEditar = root_view.findViewById(R.id.btnEditar);
        View btnProcesar = root_view.findViewById(R.id.btnProcesar);

        MaterialButton ivClose = root_view.findViewById(R.id.ivClose);
        // The toolbar close button is hidden, so the dialog's own controls are only Editar and
        // Procesar.
        ivClose.setVisibility(View.INVISIBLE);

        rvDetallePedidoPrev.setHasFixedSize(true);
        rvDetallePedidoPrev.setLayoutManager(new LinearLayoutManager(getContextFragment(), RecyclerView.VERTICAL, false));

        DetallePedidoAdapter detallePedidoAdapter = new DetallePedidoAdapter(getContextFragment(), pedidoStatic.getDetallePedidos(), 0);
        rvDetallePedidoPrev.setAdapter(detallePedidoAdapter);

        // Freight and the total are passed through UtilAndroid.round to two places, but the net
        // sale is printed as the raw double.
        tvFleteReparto.setText("S/" + UtilAndroid.round(pedidoStatic.getTotalFlete(), 2));
        tvVentaNeta.setText("S/" + pedidoStatic.getTotalImporte());
        // The total adds the unrounded freight and amount and rounds the sum once, so it can
        // differ from adding the two figures as they are displayed.
        tvImportePagar.setText("S/" + UtilAndroid.round(pedidoStatic.getTotalFlete() + pedidoStatic.getTotalImporte(), 2));


        btnProcesar.setOnClickListener(v -> callProcesarPedido());
        // Editar calls the activity's back handling, which leaves this dialog and returns to the
        // previous screen.
        btnEditar.setOnClickListener(v -> getActivity().onBackPressed());

        return root_view;
    }


    /**
     * Shows the progress indicator, then sends the order asynchronously. The response and failure
     * branches for the three known status codes each hide the indicator again.
     */
    private void callProcesarPedido() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);


        // The request is built from the static order, which is the one this dialog displays.
        PedidoRequest pedidoRequest = new PedidoRequest(pedidoStatic);
        Call<StatusResponse> callProcesarPedido = ApiRetrofitShort.getInstance("https://sistemas.backend.example/backend_socios/preventaGps/").getPedidoService().procesarPedido(pedidoRequest);

        callProcesarPedido.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Retrofit gives a null body for a non-2xx response or an empty reply, and either
                // case is reported as the service being down.
                if (response.body() == null) {
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    /*Status 1: Pedido enviado correctamente*/
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    // This flow's back stack is popped and every fragment in this manager removed
                    // first. The order list then replaces the container with nothing from this flow
                    // left on top or behind.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // Removes whatever fragments are left in this manager, including this dialog,
                    // before the order list is added.
                    cerrarTodo();

                    //Vamos a PedidoListFragment
                    PedidoListFragment pedidoListFragment = new PedidoListFragment();
                    // The list replaces the activity's contenedorFragment container, and the
                    // commit runs asynchronously after this callback returns.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in,0,0, R.anim.fade_out)
                            .replace(R.id.contenedorFragment, pedidoListFragment, "PedidoListFragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();

                    // The success toast shows the server's own status text rather than a fixed
                    // message.
                    ToastSilicon.toastSuccessOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    /*Status 0: un error en backend*/
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    /*Status -1: error desconocido*/
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Reached when the call could not complete or its reply could not be read, and the
                // throwable's message is shown as is.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * Para cerrar todos los dialogs
     */
    public void cerrarTodo() {
        // Each fragment is removed in a separate transaction. With no fragments present the dialog
        // dismisses itself instead.
        List<Fragment> all_frags = getFragmentManager().getFragments();
        if (all_frags != null) {
            if (all_frags.size() == 0) {
                // no fragments
                dismiss();
            } else {
                for (Fragment frag : all_frags) {
                    getFragmentManager().beginTransaction().remove(frag).commit();
                }
            }
        } else {
            dismiss();
        }
    }

    /**
     * The system calls this only when creating the layout in a dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog comes from the base class, and the title feature is turned off before it is
        // returned, while the window is still being set up.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
