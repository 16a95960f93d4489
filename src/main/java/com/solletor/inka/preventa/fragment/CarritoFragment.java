/*
 * Edits the lines of one CarritoRequest held in a static field shared with newInstance and the
 * dialogs. onCreateView copies the request's lines into carritoList, prices each one and binds
 * them to a CarritoAdapter. Every change, from the adapter's listener or from addCarrito, runs
 * actualizarTotal, which sums the amounts and writes the list back into the request. Procesar
 * posts that request to saveCarrito and, on SUCCESS, opens DialogPrevisualizarFragment with the
 * returned order.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.CarritoAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Carrito;
import com.solletor.inka.preventa.model.CarritoRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.PedidoResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.UtilAndroid;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart of an order being taken or edited: its lines and total. "Editar" opens the dialog that
 * adds articles; "Procesar" saves the cart and shows the order it makes in the preview.
 */
public class CarritoFragment extends BaseFragment implements DialogAddCarritoFragment.CallbackAddCarrito {

    /**
     * Set by newInstance; the lines edited here are written back into it. After the process was
     * restarted it is read back from the saved state.
     */
    static CarritoRequest carritoRequestStatic;

    /**
     * Starts as a copy of the request's lines. The first actualizarTotal sets this same list into
     * the request, and from then on both share it.
     */
    private List<Carrito> carritoList;
    private CarritoAdapter carritoAdapter;
    private RecyclerView rvCarrito;
    private TextView tvTotal;
    private LottieAnimationView alertEmptyListCarrito;

    /**
     * The request goes into a static field, not the fragment's arguments, so a later newInstance
     * replaces the request seen by any existing cart.
     */
    public static CarritoFragment newInstance(CarritoRequest carritoRequest) {
        CarritoFragment fragment = new CarritoFragment();
        carritoRequestStatic = carritoRequest;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_carrito, container, false);
        TextView tvTitle = root.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText("Carrito");
        MaterialButton ivClose = root.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> getActivity().onBackPressed());

        tvTotal = root.findViewById(R.id.tvTotal);
        alertEmptyListCarrito = root.findViewById(R.id.alertEmptyListCarrito);
        rvCarrito = root.findViewById(R.id.rvCarrito);
        rvCarrito.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        // Null only after the process was restarted; savedInstanceState must then hold the
        // "carrito" JSON written by onSaveInstanceState.
        if (carritoRequestStatic == null) {
            carritoRequestStatic = new Gson().fromJson(savedInstanceState.getString("carrito"), CarritoRequest.class);
        }

        // A cart that comes from an order brings only product and quantity on each line.
        carritoList = new ArrayList<>(carritoRequestStatic.getCarritoList());
        for (Carrito carrito : carritoList) {
            // The amount is quantity times base price, passed to UtilAndroid.round with 2 places;
            // e.g. 3 units at 2.50 give 7.5.
            carrito.setImporte(UtilAndroid.round(carrito.getCantidad() * carrito.getProduct().getPriceBase(), 2));
        }
        carritoAdapter = new CarritoAdapter(getContextFragment(), carritoList);
        // Each change the adapter reports reruns actualizarTotal, which recomputes the total from
        // carritoList.
        carritoAdapter.setOnChangeListener(this::actualizarTotal);
        rvCarrito.setAdapter(carritoAdapter);
        // Run once before any edit, so that the total, the empty animation and the request's list
        // match the freshly priced lines.
        actualizarTotal();

        root.findViewById(R.id.btnEditar).setOnClickListener(v -> showDialogAddCarrito());
        root.findViewById(R.id.btnProcesar).setOnClickListener(v -> callSaveCarrito());
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole shared request is saved, since onCreateView rebuilds the cart from it when the
        // static field is null.
        outState.putString("carrito", new Gson().toJson(carritoRequestStatic));
    }

    /**
     * Sums the stored line amounts, e.g. 7.5 + 12.25 = 19.75, and shows S/ followed by the sum
     * rounded to 2 places. An empty list also shows the empty-cart animation.
     */
    private void actualizarTotal() {
        double total = 0;
        for (Carrito carrito : carritoList) {
            total += carrito.getImporte();
        }
        tvTotal.setText("S/" + UtilAndroid.round(total, 2));
        alertEmptyListCarrito.setVisibility(carritoList.isEmpty() ? View.VISIBLE : View.GONE);
        // Hands over the list itself, so saveCarrito and the dialogs see the lines as edited here.
        carritoRequestStatic.setCarritoList(carritoList);
    }

    /**
     * An article already in the cart gets the new quantity added to its line.
     */
    @Override
    public void addCarrito(Carrito nuevo) {
        for (int i = 0; i < carritoList.size(); i++) {
            Carrito carrito = carritoList.get(i);
            // Lines match on product code. The first match takes the added quantity and its amount
            // is recomputed, e.g. 2 + 3 units at 1.20 give 6.0.
            if (carrito.getProduct().getCode().equals(nuevo.getProduct().getCode())) {
                carrito.setCantidad(carrito.getCantidad() + nuevo.getCantidad());
                carrito.setImporte(UtilAndroid.round(carrito.getCantidad() * carrito.getProduct().getPriceBase(), 2));
                carritoAdapter.notifyItemChanged(i);
                actualizarTotal();
                return;
            }
        }
        // A product not yet in the cart is appended as received, keeping whatever amount it
        // brought.
        carritoList.add(nuevo);
        carritoAdapter.notifyItemInserted(carritoList.size() - 1);
        actualizarTotal();
    }

    private void showDialogAddCarrito() {
        // The dialog gets the shared request and reports each chosen article back through
        // addCarrito.
        DialogAddCarritoFragment dialogAddCarritoFragment = DialogAddCarritoFragment.newInstance(carritoRequestStatic);
        dialogAddCarritoFragment.setCallbackAddCarrito(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.animate_fade_enter, 0, 0, R.anim.animate_fade_exit);
        // Added over the whole activity content and placed on the back stack, so Back closes the
        // dialog and leaves this cart showing.
        transaction.add(android.R.id.content, dialogAddCarritoFragment).addToBackStack(null).commit();
    }

    private void callSaveCarrito() {
        // An empty cart is never sent; the user is warned instead.
        if (carritoList.isEmpty()) {
            ToastSilicon.toastWarningOne(getContextFragment(), "Agregue artículos al carrito.", Toast.LENGTH_SHORT);
            return;
        }
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Call<PedidoResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getPedidoService().saveCarrito(carritoRequestStatic);

        call.enqueue(new Callback<PedidoResponse>() {
            @Override
            public void onResponse(Call<PedidoResponse> call, Response<PedidoResponse> response) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Retrofit leaves the body null for non-2xx answers, so those are also reported as
                // a stopped service.
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                // A status code other than SUCCESS, WARNING or ERROR only hides the progress
                // overlay.
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // The preview goes over the screen on the back stack, so its "Editar" comes back here.
                    DialogPrevisualizarFragment dialogPrevisualizarFragment = DialogPrevisualizarFragment.newInstance(response.body().getPedido());
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.animate_fade_enter, 0, 0, R.anim.animate_fade_exit);
                    transaction.add(android.R.id.content, dialogPrevisualizarFragment).addToBackStack(null).commit();
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<PedidoResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Network errors and unreadable answers land here and are shown with the
                // exception's message.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
