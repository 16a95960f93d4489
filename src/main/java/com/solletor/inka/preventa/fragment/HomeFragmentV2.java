/*
 * Home screen for the logged-in user: a welcome text with the user's name, a horizontal menu of
 * three fixed entries, sales quota figures, order counts and amounts by status, and the user's
 * routes. onCreateView binds the views, builds the menu and starts the daily-sales request. The
 * routes request is only chained from that request's success branch, so routes always load after
 * the summary has been filled. Both requests show the container activity's progress indicator, and
 * an optional callEnabledMenuItem is notified after each request ends. All amounts go through one
 * shared DecimalFormat.
 */
package com.solletor.inka.preventa.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.MenuHomeAdapter;
import com.solletor.inka.preventa.adapter.RutaListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.AvancePedido;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.InfoVentaDiariaResponse;
import com.solletor.inka.preventa.model.MenuHome;
import com.solletor.inka.preventa.model.Route;
import com.solletor.inka.preventa.model.RouteListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.UtilInterfaces;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentV2 extends BaseFragment {

    private RecyclerView rvMenuHome, rvRutas;
    /**
     * Optional hook set by the host through the setter; when it is null the notifications are
     * skipped.
     */
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;
    private RutaListAdapter mAdapter;
    LinearLayout lyt_parent;
    TextView tvParrafoBienvenida, tvNameUser;
    TextView titlePedidos,textIngresado,textIngresadoMonto,textAprobado,textAprobadoMonto,textAnulado,textAnuladoMonto;
    SessionUsuario sessionUsuario;
    TextView txtDiasAvance, txtDiastotal, txtCuotaGeneral, txtAvanceVentas, txtNecesidad, txtPorcentajeCuota,txtNecesidadAvance;

    MenuHomeAdapter menuHomeAdapter;

    /**
     * Groups thousands and keeps up to two decimals without trailing zeros; in a locale with comma
     * grouping and dot decimals, 1234.5 prints "1,234.5" and 1234567.891 prints "1,234,567.89".
     */
    final DecimalFormat df = new DecimalFormat("###,###.##");

    public static HomeFragmentV2 newInstance() {
        return new HomeFragmentV2();
    }

    public UtilInterfaces.CallEnabledMenuItem getCallEnabledMenuItem() {
        return callEnabledMenuItem;
    }

    /**
     * Set this before the view is created so that the notifications from the first load reach it.
     */
    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The session supplies the usuario value sent by both requests.
        sessionUsuario = new SessionUsuario(getActivity());

        View root = inflater.inflate(R.layout.fragment_homev3, container, false);
        rvMenuHome = root.findViewById(R.id.rvMenuHome);
        tvParrafoBienvenida = root.findViewById(R.id.tvParrafoBienvenida);
        tvNameUser = root.findViewById(R.id.tvNameUser);


        lyt_parent = root.findViewById(R.id.lyt_parent);
        rvRutas = root.findViewById(R.id.rvRutas);
        rvRutas.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        rvRutas.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayout.VERTICAL));
        rvRutas.setHasFixedSize(true);

        titlePedidos = root.findViewById(R.id.titlePedidos);
        textIngresado= root.findViewById(R.id.txtIngresado);
        textIngresadoMonto= root.findViewById(R.id.txtIngresadoMonto);
        textAprobado= root.findViewById(R.id.txtAprobado);
        textAprobadoMonto= root.findViewById(R.id.txtAprobadoMonto);
        textAnulado= root.findViewById(R.id.txtAnulado);
        textAnuladoMonto= root.findViewById(R.id.txtAnuladoMonto);

        txtDiasAvance = root.findViewById(R.id.diasAvance);
        txtDiastotal = root.findViewById(R.id.diasTotal);
        txtCuotaGeneral = root.findViewById(R.id.cuotaTotal);
        txtAvanceVentas = root.findViewById(R.id.avanceVentas);
        txtNecesidad = root.findViewById(R.id.necesidadTotal);
        txtPorcentajeCuota = root.findViewById(R.id.porcentajeCuota);
        txtNecesidadAvance = root.findViewById(R.id.necesidadAvance);

        // The menu and the data request run only after every view is bound, because the async
        // callbacks write straight into these fields.
        loadMenus();
        callDatosHome();



        ((ContenedorActivity) getActivity()).getNested_content().setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        return root;
    }

    /**
     * **********************************************RUTAS************************************************
     */


    /**
     * MÉTODOS PRIVADOS
     */
    private void callRutas() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);

        // Only usuario, page and limit are sent, and page "1" with limit "10" are the only values
        // this code ever uses.
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("page", "1");
        dataConsulta.put("limit", "10");

        Call<RouteListResponse> rutasCall = ApiRetrofitShort.getInstance("https://sistemas.backend.example/backend_socios/preventaGps/").getUserService().getRutasByUsuario(dataConsulta);

        rutasCall.enqueue(new Callback<RouteListResponse>() {
            @Override
            public void onResponse(Call<RouteListResponse> call, Response<RouteListResponse> response) {
                RouteListResponse routeListResponse = response.body();

                // A null body, such as the one from a non-2xx response, is reported as the service
                // being down.
                if (routeListResponse != null) {
                    StatusResponse statusResponse = routeListResponse.getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        List<Route> items = routeListResponse.getRoutes();
                        // With an empty list the warning toast shows the server's text and the
                        // adapter is left unchanged, but the routes panel is still made visible
                        // below.
                        if (items.isEmpty()) {
                            ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                        } else {
                            mAdapter = new RutaListAdapter(getContextFragment(), items, 2);
                            rvRutas.setAdapter(mAdapter);
                        }
                        // The routes panel is shown only on a success status, whether or not any
                        // routes came back.
                        lyt_parent.setVisibility(View.VISIBLE);
                        ((ContenedorActivity) getContextFragment()).showProgress(false);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        /*Status 0: un error en backend*/
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        /*Status -1: error desconocido*/
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                // Runs after every response, whatever its status, so the host learns that the
                // request has finished.
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<RouteListResponse> call, Throwable t) {
                // A failed call also has the activity show its connection-error view, in addition
                // to the toast.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }
        });
    }

    private void callDatosHome() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);

        // This request sends only the user, with no paging values.
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        Call<InfoVentaDiariaResponse> infoVentaDiariaResponseCall =
                ApiRetrofitShort.getInstance("https://sistemas.backend.example/backend_socios/preventaGps/").getUserService().getInfoDiariaVentas(dataConsulta);
        infoVentaDiariaResponseCall.enqueue(new Callback<InfoVentaDiariaResponse>() {
            @Override
            public void onResponse(Call<InfoVentaDiariaResponse> call, Response<InfoVentaDiariaResponse> response) {
                // The HTTP code is checked, not the body, so a 200 reply is assumed to carry a
                // body.
                if (response.code() == 200) {
                    // On success every summary view is filled from the same body before the routes
                    // request starts.
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        loadParrafoBienvenida(response.body().getNombres());
                        loadParrafoCuota(response.body().getCuotaVentas(), response.body().getPorcentajeCuota());
                        loadParrafoDias(response.body().getDiasAvance(), response.body().getDiasTotal());
                        loadParrafoNecesidadVentaDiaria(response.body().getNecesidadDiaria(), response.body().getAvanceNecesidad());
                        loadParrafoAvance(response.body().getAvanceVentas());
                        showAvancePedidos(response.body().getAvancePedidos());



                        /**LLAMAMOS A RUTAS */
                        callRutas();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        /*Status 0: un error en backend*/
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        /*Status -1: error desconocido*/
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                }
                // On status 1, callRutas has already started and hides the indicator when it ends.
                if (response.code() != 200 || !response.body().getStatus().getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                }
                // This callback fires here and again when the routes call ends.
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<InfoVentaDiariaResponse> call, Throwable t) {
                // The failure path mirrors callRutas' failure path: toast, hide the indicator,
                // show the connection error and notify the host.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
                if (callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }
        });
    }

    /**
     * Both daily figures use the shared format, for example 1500.0 prints "1,500".
     */
    private void loadParrafoNecesidadVentaDiaria(double necesidadDiaria, double avanceNecesidad) {
        txtNecesidad.setText(df.format(necesidadDiaria)
        );
        txtNecesidadAvance.setText(df.format(avanceNecesidad)
        );

    }

    private void loadParrafoAvance(double avanceVentas) {
        txtAvanceVentas.setText(df.format(avanceVentas)
        );
    }

    private void loadParrafoCuota(double cuotaVentas, double porcentajeCuota) {

        txtCuotaGeneral.setText(df.format(cuotaVentas));
        // The percentage is not formatted: Double.toString is appended after a leading "%", so
        // 85.5 shows "%85.5" and 80 shows "%80.0".
        txtPorcentajeCuota.setText("%"+porcentajeCuota);
    }

    /**
     * Day counts arrive as strings and are shown exactly as received.
     */
    private void loadParrafoDias(String diasAvance, String diasTotal) {
        txtDiasAvance.setText(diasAvance);
        txtDiastotal.setText(diasTotal);
    }


    /**
     * The menu is a fixed list of three entries, each with a code, label, icon and three colour
     * resources. Sueldo and Proveedor use the same blue colours.
     */
    private void loadMenus() {
        rvMenuHome.setHasFixedSize(true);
        rvMenuHome.setLayoutManager(new LinearLayoutManager(getContextFragment(), RecyclerView.HORIZONTAL, false));

        List<MenuHome> menuHomeList = new ArrayList<>();
        menuHomeList.add(new MenuHome("01", "Ventas", R.drawable.home_ventas, R.color.orange_400, R.color.orange_700, R.color.orange_200));
        menuHomeList.add(new MenuHome("02", "Sueldo", R.drawable.home_sueldo, R.color.blue_400, R.color.blue_700, R.color.blue_200));
        menuHomeList.add(new MenuHome("03", "Proveedor", R.drawable.home_proveedor, R.color.blue_400, R.color.blue_700, R.color.blue_200));

        menuHomeAdapter = new MenuHomeAdapter(getContext(), menuHomeList);
        rvMenuHome.setAdapter(menuHomeAdapter);
    }

    /**
     * The welcome sentence is fixed text; only the name comes from the response, and it goes into
     * a separate view.
     */
    private void loadParrafoBienvenida(String nombreUsuario) {
        String parrafoBienvenida = "Bienvenid@ a SOCIOS, tu socio en la ruta";
        final SpannableStringBuilder textoParrafoBienvenida = new SpannableStringBuilder(parrafoBienvenida);
        final StyleSpan letraEnNegrita1 = new StyleSpan(Typeface.BOLD);
        textoParrafoBienvenida.setSpan(letraEnNegrita1, 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvParrafoBienvenida.setText(textoParrafoBienvenida);
        tvNameUser.setText(nombreUsuario);
    }

    /**
     * Only entries whose status is INGRESADO, APROBADO or ANULADO update a row. Any other or null
     * status is skipped, and a status that appears twice leaves the last entry's values. A status
     * missing from the list keeps whatever its views held before.
     */
    private void showAvancePedidos(List<AvancePedido> avancePedidos){
        if (avancePedidos!=null && avancePedidos.size() > 0) {
            for (AvancePedido avancePedido : avancePedidos) {
                if (avancePedido.getStatusPedido()!=null && avancePedido.getStatusPedido().equals("INGRESADO")) {
                    // The label is plural only when the total is greater than 1: a total of 3
                    // shows "3 Ingresados", while 1 or 0 shows "1 Ingresado" or "0 Ingresado".
                    textIngresado.setText(String.format("%s %s", avancePedido.getTotal(), avancePedido.getTotal() != null && avancePedido.getTotal() > 1 ? "Ingresados" : "Ingresado"));
                    // The amount goes through the shared format, so 2500.5 shows "2,500.5".
                    textIngresadoMonto.setText(String.format("%s", df.format( avancePedido.getTotalImporte())));
                } else if (avancePedido.getStatusPedido()!=null && avancePedido.getStatusPedido().equals("APROBADO")) {
                    textAprobado.setText(String.format("%s %s", avancePedido.getTotal(), avancePedido.getTotal() != null && avancePedido.getTotal() > 1 ? "Aprobados" : "Aprobado"));
                    textAprobadoMonto.setText(String.format("%s", df.format(avancePedido.getTotalImporte())));
                } else if (avancePedido.getStatusPedido()!=null && avancePedido.getStatusPedido().equals("ANULADO")) {
                    textAnulado.setText(String.format("%s %s", avancePedido.getTotal(), avancePedido.getTotal() != null && avancePedido.getTotal() > 1 ? "Anulados" : "Anulado"));
                    textAnuladoMonto.setText(String.format("%s", df.format(avancePedido.getTotalImporte())));
                }
            }
        }

    }



}
