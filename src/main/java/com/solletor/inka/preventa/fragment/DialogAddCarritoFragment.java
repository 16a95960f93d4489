/*
 * Lets the user pick one article and a quantity for the cart described by the static
 * CarritoRequest. callListProductos queries the backend with that request's company, condition,
 * price list and user plus the search text, then rebuilds the article list. It runs once when the
 * view is created and again on every edit of the search box. Tapping an article in either list
 * calls seleccionarProducto, which shows its price, stock and unit and resets the quantity to 1,
 * while a watcher on the quantity field keeps the subtotal current. agregarCarrito builds a
 * Carrito line, hands it to the callback and closes the dialog with a back press.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;
import com.solletor.inka.preventa.adapter.ArticuloAdapter;
import com.solletor.inka.preventa.adapter.SugeridoAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.solletor.inka.preventa.model.ArticuloRequest;
import com.solletor.inka.preventa.model.Carrito;
import com.solletor.inka.preventa.model.CarritoRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.Product;
import com.solletor.inka.preventa.model.ProductListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.UtilAndroid;
import com.google.android.material.button.MaterialButton;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an article to the cart: the articles of the cart's price list, searched by code or
 * description, and the suggested ones; a tapped article shows its price and stock, and the
 * quantity chosen goes to the cart through the callback.
 */
public class DialogAddCarritoFragment extends BaseDialogFragment {

    /**
     * Set by newInstance: its price list, condition, company and user make the article query.
     */
    private static CarritoRequest carritoRequestStatic;

    /**
     * Must be set with setCallbackAddCarrito before the user adds an article, because
     * agregarCarrito calls it with no null check.
     */
    private CallbackAddCarrito callbackAddCarrito;
    private RecyclerView rvArticulos, rvSugeridos;
    private LottieAnimationView alertEmptyListSugeridos;
    private TextView tvPrecio, tvDisponible, tvUnidadMedida, tvSubtotal;
    private EditText etCantidad;
    /**
     * Null until an article is tapped; it controls both the subtotal updates and whether adding is
     * allowed.
     */
    private Product productSelected;
    /**
     * Becomes true on the first SUCCESS answer, whatever its filter was; later answers leave the
     * suggested list as it is.
     */
    private boolean sugeridosCargados = false;

    /**
     * The request is stored in a static field, not in the arguments, so every instance shares the
     * request passed to the most recent newInstance call.
     */
    public static DialogAddCarritoFragment newInstance(CarritoRequest carritoRequest) {
        DialogAddCarritoFragment f = new DialogAddCarritoFragment();
        carritoRequestStatic = carritoRequest;
        return f;
    }

    public void setCallbackAddCarrito(CallbackAddCarrito callbackAddCarrito) {
        this.callbackAddCarrito = callbackAddCarrito;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.dialog_add_carrito_2, container, false);
        TextView titleToolbarDialog = root_view.findViewById(R.id.titleToolbarDialog);
        titleToolbarDialog.setText("Agregar artículo");
        MaterialButton ivClose = root_view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> getActivity().onBackPressed());

        rvArticulos = root_view.findViewById(R.id.rvArticulos);
        rvArticulos.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        rvSugeridos = root_view.findViewById(R.id.rvSugeridos);
        rvSugeridos.setLayoutManager(new LinearLayoutManager(getContextFragment(), RecyclerView.HORIZONTAL, false));
        alertEmptyListSugeridos = root_view.findViewById(R.id.alertEmptyListSugeridos);
        tvPrecio = root_view.findViewById(R.id.tvPrecio);
        tvDisponible = root_view.findViewById(R.id.tvDisponible);
        tvUnidadMedida = root_view.findViewById(R.id.tvUnidadMedida);
        tvSubtotal = root_view.findViewById(R.id.tvSubtotal);
        etCantidad = root_view.findViewById(R.id.etCantidad);
        EditText etSearchArticulo = root_view.findViewById(R.id.etSearchArticulo);

        etSearchArticulo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, each keystroke included, sends a new request; each answer replaces
                // the article list, so whichever answer arrives last is the one shown.
                callListProductos(s.toString());
            }
        });
        // Clearing the search text fires afterTextChanged, which reloads the articles with an
        // empty filter.
        root_view.findViewById(R.id.bt_cerrar).setOnClickListener(v -> etSearchArticulo.setText(""));
        etCantidad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Subtotal is quantity times base price, rounded to 2 decimals: quantity 3 at
                // price 4.25 gives 12.75, shown after "S/". An empty quantity field counts as 0.
                if (productSelected != null) {
                    tvSubtotal.setText("S/" + UtilAndroid.round(getCantidad() * productSelected.getPriceBase(), 2));
                }
            }
        });
        // From an empty field getCantidad gives 0, so the plus button sets the quantity to 1.
        root_view.findViewById(R.id.ivMas).setOnClickListener(v -> etCantidad.setText(String.valueOf(getCantidad() + 1)));
        root_view.findViewById(R.id.ivMenos).setOnClickListener(v -> {
            // The minus button never goes below 1; at 1, or with an empty field, it does nothing.
            if (getCantidad() > 1) etCantidad.setText(String.valueOf(getCantidad() - 1));
        });
        root_view.findViewById(R.id.btnAddCarrito).setOnClickListener(v -> agregarCarrito());

        callListProductos("");
        return root_view;
    }

    private int getCantidad() {
        String text = etCantidad.getText().toString();
        // Empty text counts as 0; any other text goes to Integer.parseInt, which throws
        // NumberFormatException on text that is not an int.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private void seleccionarProducto(Product product) {
        productSelected = product;
        tvPrecio.setText("S/" + product.getPriceBase());
        tvDisponible.setText(String.valueOf(product.getDisponible()));
        tvUnidadMedida.setText(product.getUm());
        // productSelected is set before this line, so the quantity watcher that this line fires
        // computes the subtotal of one unit of the new article.
        etCantidad.setText("1");
    }

    private void agregarCarrito() {
        if (productSelected == null) {
            ToastSilicon.toastWarningOne(getContextFragment(), "Seleccione un artículo.", Toast.LENGTH_SHORT);
            return;
        }
        // Zero comes from an empty field, and typed values below 1 are refused the same way.
        int cantidad = getCantidad();
        if (cantidad < 1) {
            ToastSilicon.toastWarningOne(getContextFragment(), "Ingrese una cantidad.", Toast.LENGTH_SHORT);
            return;
        }
        Carrito carrito = new Carrito();
        carrito.setProduct(productSelected);
        carrito.setCantidad(cantidad);
        // Same formula as the displayed subtotal, so the line amount matches what the user saw.
        carrito.setImporte(UtilAndroid.round(cantidad * productSelected.getPriceBase(), 2));
        // The line is handed to the caller first, and the back press then closes this dialog.
        callbackAddCarrito.addCarrito(carrito);
        getActivity().onBackPressed();
    }

    /**
     * The first answer, with no search text, also fills the suggested articles.
     */
    private void callListProductos(String filtro) {
        // Built from the shared static cart request, so that request must be set through
        // newInstance before any query runs.
        ArticuloRequest articuloRequest = new ArticuloRequest();
        articuloRequest.setCodCompany(carritoRequestStatic.getCodEmpresa());
        articuloRequest.setCodCondicion(carritoRequestStatic.getCodCondicion());
        articuloRequest.setCodLp(carritoRequestStatic.getCodLista());
        articuloRequest.setCodUsuario(carritoRequestStatic.getUsuario());
        articuloRequest.setFiltro(filtro);
        Call<ProductListResponse> call = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getUserService().postListProductos(articuloRequest);

        call.enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    ArrayList<Product> products = response.body().getProducts();
                    // A new adapter is made on every answer; productSelected is kept even if the
                    // new list no longer contains that article.
                    ArticuloAdapter articuloAdapter = new ArticuloAdapter(getContextFragment(), products);
                    articuloAdapter.setOnClickListener(new ArticuloAdapter.OnClickListener() {
                        @Override
                        public void onItemClick(View view, Product obj, int pos) {
                            seleccionarProducto(obj);
                        }

                        @Override
                        public void onItemLongClick(View view, Product obj, int pos) {
                        }
                    });
                    rvArticulos.setAdapter(articuloAdapter);
                    if (!sugeridosCargados) {
                        sugeridosCargados = true;
                        ArrayList<Product> sugeridos = new ArrayList<>();
                        for (Product product : products) {
                            // isSugerido returns an int, and only the value 1 marks an article as
                            // suggested.
                            if (product.isSugerido() == 1) sugeridos.add(product);
                        }
                        SugeridoAdapter sugeridoAdapter = new SugeridoAdapter(getContextFragment(), sugeridos);
                        sugeridoAdapter.setOnClickListener(new SugeridoAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(View view, Product obj, int pos) {
                                seleccionarProducto(obj);
                            }

                            @Override
                            public void onItemLongClick(View view, Product obj, int pos) {
                            }
                        });
                        rvSugeridos.setAdapter(sugeridoAdapter);
                        // The empty-state animation shows only when no article in that first
                        // answer was marked as suggested.
                        alertEmptyListSugeridos.setVisibility(sugeridos.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                // Failure only toasts the exception message; both lists keep what they showed
                // before.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Receives the finished cart line; agregarCarrito calls it once for each article that is
     * added.
     */
    public interface CallbackAddCarrito {
        void addCarrito(Carrito carrito);
    }
}
