/*
 * Shows one customer's purchase planner as a list and a bar chart of the last three months of
 * purchases. newInstance stores the customer both in a static field and as JSON in the arguments.
 * onCreate restores the static field from those arguments when it is empty. onCreateView binds the
 * views and calls callInfoPlanificador, whose callback sets the list adapter and fills entries,
 * then draws them with setupBarChart. The customer field is static, so it is shared by every
 * instance, and the latest newInstance call overwrites it.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.PlanificadorAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.model.PlanificadorResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.Vendedor;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanificadorFragment extends BaseFragment {

    private TextView tvMes1Valor, tvMes2Valor, tvMes3Valor, tvMesTotalValor;
    static PlanificadorResponse planificadorResponseModel;
    /**
     * Shared by every instance of this fragment. It is read in onCreateView and
     * callInfoPlanificador, so it must be set by newInstance or onCreate before the view is
     * created.
     */
    static CustomerLocal customerLocalStatic;

    SessionUsuario sessionUsuario;

    private Vendedor vendedor;

   private RecyclerView rvPlanificador;
    private PlanificadorAdapter planificadorAdapter;

    private TextView tvTitle, profile_fullname;
    private MaterialButton ivClose;

    private HorizontalBarChart chart;
    /**
     * Rebuilt on every SUCCESS response and read by setupBarChart, so it must be filled before
     * that method runs.
     */
    ArrayList<BarEntry> entries;
    float[] rainfall;
    float barWidth = 2f;
    float spaceForBar = 10f;
    String[] name = {"MES1","MES2","MES3","TOTAL"};

    /**
     * Creates the fragment for one customer. The customer object goes into the static field at
     * once, and also into the arguments as a JSON string.
     */
    public static PlanificadorFragment newInstance(CustomerLocal customerLocal){
        PlanificadorFragment planificadorFragment = new PlanificadorFragment();
        customerLocalStatic = customerLocal;
        // The customer is also kept in the arguments, which outlive the process.
        Bundle args = new Bundle();
        args.putString("customerLocal", new Gson().toJson(customerLocal));
        planificadorFragment.setArguments(args);
        return planificadorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field can be empty after a process restart while the saved arguments survive,
        // so the customer is rebuilt from JSON. If the field is already set, the arguments are not
        // read at all.
        if (customerLocalStatic == null) {
            customerLocalStatic = new Gson().fromJson(getArguments().getString("customerLocal"), CustomerLocal.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        sessionUsuario = new SessionUsuario(getActivity());

        View view = inflater.inflate(R.layout.fragment_planificador, container, false);

        tvTitle = view.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText("Información de compras");

        profile_fullname = view.findViewById(R.id.profile_fullname);
        // Needs customerLocalStatic and its customer to be non-null, otherwise this throws a
        // NullPointerException.
        profile_fullname.setText(customerLocalStatic.getCustomer().getDescription());

        chart = view.findViewById(R.id.chart);

        ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> getActivity().onBackPressed());

        rvPlanificador = view.findViewById(R.id.rvPlanificador);
        rvPlanificador.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        rvPlanificador.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayout.VERTICAL));
        // The fixed-size hint lets the RecyclerView skip re-measuring itself when the adapter's
        // contents change.
        rvPlanificador.setHasFixedSize(true);

        callInfoPlanificador();

        return view;

    }

    /**
     * Sends the customer code, the session user and the dispatch-address code. Every branch of
     * both callbacks hides the progress indicator shown at the start.
     */
    private void callInfoPlanificador() {

        ((ContenedorActivity)getContextFragment()).showProgress(true);

        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("codCliente", customerLocalStatic.getCustomer().getCode());
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("codLocal", customerLocalStatic.getDispatchAddress().getCode());

        Call<PlanificadorResponse> planificadorResponseCall = ApiRetrofitShort
                .getInstance("https://api.example/backend_socios/preventaGps/").getCustomerService().getPlanificador(dataConsulta);

        planificadorResponseCall.enqueue(new Callback<PlanificadorResponse>() {
            @Override
            public void onResponse(Call<PlanificadorResponse> call, Response<PlanificadorResponse> response) {
                // Retrofit returns a null body for non-2xx responses, and that ends the call here
                // before any view is touched.
                if (response.body() == null) {
                    ((ContenedorActivity) getContextFragment()).showProgress(false);
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();

                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){

                    // Each SUCCESS response creates a new adapter that replaces any earlier one.
                    planificadorAdapter = new PlanificadorAdapter(getContextFragment(), response.body().getPlanificadorList(), 2);
                    rvPlanificador.setAdapter(planificadorAdapter);

                    // Bars sit at fixed x positions: a zero placeholder at 1, then months one to
                    // three at 3, 6 and 9. A null month string becomes "0", so the bar is drawn at
                    // height 0. For example, if getMes2 returns "120.5", the entry is BarEntry(6,
                    // 120.5f). Any value that is not numeric makes Float.parseFloat throw.
                    entries = new ArrayList<>();
                    entries.add(new BarEntry(1, 0));
                    entries.add(new BarEntry(3, Float.parseFloat(
                            response.body().getHistorialCompras().getMes1() == null ? "0" : response.body().getHistorialCompras().getMes1())));
                    entries.add(new BarEntry(6, Float.parseFloat(
                            response.body().getHistorialCompras().getMes2() == null ? "0" : response.body().getHistorialCompras().getMes2())));
                    entries.add(new BarEntry(9, Float.parseFloat(
                            response.body().getHistorialCompras().getMes3() == null ? "0" : response.body().getHistorialCompras().getMes3())));
                    setupBarChart();

                    // An empty planner list still fills the chart and only adds a warning.
                    if(response.body().getPlanificadorList().isEmpty())
                        ToastSilicon.toastWarningOne(getContextFragment(), "No tiene configurado un planificador", Toast.LENGTH_SHORT);

                    ((ContenedorActivity) getContextFragment()).showProgress(false);

                } else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                    ((ContenedorActivity)getContextFragment()).showProgress(false);
                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                } else {
                    ((ContenedorActivity)getContextFragment()).showProgress(false);
                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onFailure(Call<PlanificadorResponse> call, Throwable t) {
                ((ContenedorActivity)getContextFragment()).showProgress(false);
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });


    }

    /**
     * Android calls this only for fragments that have opted into an options menu. It inflates
     * menu_tab into that menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tab, menu);
    }

    /**
     * Builds one data set from entries under a fixed label and replaces the chart data.
     * invalidate() forces a redraw, because setData alone does not repaint the chart.
     */
    private void setupBarChart() {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // MPAndroidChart draws value labels only while fewer than 60 entries are visible, and the
        // four entries here stay well under that.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        // Zoom is turned off, both by pinch and by double tap, so the four fixed bars always stay
        // in view.
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        BarDataSet depenses = new BarDataSet(entries,"HISTORIAL DE COMPRAS 3 ULTIMOS MESES");
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(depenses);
        BarData barData = new BarData(dataSets);
        chart.setData(barData);
        chart.invalidate();
    }
}
