/*
 * Shows the orders of the session's user for one chosen date, loaded from a remote service.
 * onCreateView wires the views, puts today's date (or the last picked one) into tvFecha and then
 * requests the orders. Picking a date in the dialog stores its parts and requests again. The
 * request reads its date from tvFecha's text, so that text must be set before each call. Each
 * result replaces the list adapter, and tapping a row asks ContenedorActivity to open the detail
 * screen with this fragment as the callback that reloads the list.
 */
package com.solletor.inka.preventa.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.PedidoListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.Pedido;
import com.solletor.inka.preventa.model.PedidoListResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.UtilInterfaces;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing the detail fragment's callback lets the detail screen trigger callGetPedidos, the
 * overridden method below.
 */
public class PedidoListFragment extends BaseFragment implements DetallePedidoFragment.CallbackBackPedidosList {

    private RecyclerView rvPedidos;
    private TextView     tvFecha;
    private LottieAnimationView emptyList;
    private PedidoListAdapter mAdapter;
    /**
     * onCreateView overwrites this with the fragment itself, so a value given through the setter
     * before the view is created does not survive.
     */
    private DetallePedidoFragment.CallbackBackPedidosList callbackBackPedidosList;
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;

    private ConstraintLayout contenedorFiltros;
    /**
     * True while the filter bar is slid out of view; animateSearchPedido uses it to skip
     * animations that would not change anything.
     */
    boolean isSearchPedido = false;
    SessionUsuario sessionUsuario;

    /**
     * -1 marks that no date is chosen yet. Month is zero-based, as in Calendar and
     * DatePickerDialog. These fields belong to the fragment instance, so a rebuilt view keeps the
     * last picked date.
     */
    private int yearSelected = -1;
    private int monthSelected;
    private int daySelected;

    public PedidoListFragment() {
    }

    public DetallePedidoFragment.CallbackBackPedidosList getCallbackBackPedidosList() {
        return callbackBackPedidosList;
    }

    public void setCallbackBackPedidosList(DetallePedidoFragment.CallbackBackPedidosList callbackBackPedidosList) {
        this.callbackBackPedidosList = callbackBackPedidosList;
    }
    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }
    public static PedidoListFragment newInstance() {
        return new PedidoListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("JP", "PedidoListFragment: onCreate " );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // callGetPedidos reads the user name from this session for the request.
        sessionUsuario = new SessionUsuario(getActivity());
        View root = inflater.inflate(R.layout.fragment_pedido_list, container, false);
        callbackBackPedidosList = this;
        TextView tvTitle = getActivity().findViewById(R.id.tvTitle);
        BottomNavigationView navigation = getActivity().findViewById(R.id.navigation);
        navigation.getMenu().findItem(R.id.goPedidos).setChecked(true);
        tvTitle.setText("Pedidos");
        tvFecha = root.findViewById(R.id.tvFecha);
        rvPedidos = root.findViewById(R.id.rvPedidos);

        contenedorFiltros = root.findViewById(R.id.contenedorFiltros);
        NestedScrollView nestedScroll = root.findViewById(R.id.nestedScroll);
        emptyList = root.findViewById(R.id.alertEmptyList);
        // Limits the empty-list animation to a set number of repeats instead of looping forever.
        emptyList.setRepeatCount(3);

        // The dialog opens on the stored selection, and a null dialog is simply not shown.
        tvFecha.setOnClickListener(v -> {
            Dialog datePickerDialog = onCreateDialog();
            if(datePickerDialog != null) {
                datePickerDialog.show();
            }
        });

        rvPedidos.setLayoutManager( new LinearLayoutManager(getActivity()));
        rvPedidos.addItemDecoration( new LineItemDecoration( getActivity(), LinearLayoutManager.VERTICAL));
        rvPedidos.setHasFixedSize(true);

        // Scrolling down (scrollY growing) hides the filter bar, and scrolling up brings it back.
        // Equal values do nothing.
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY < oldScrollY) {
                animateSearchPedido(false);
            }
            if (scrollY > oldScrollY) {
                animateSearchPedido(true);
            }
        });

        // Replace the activity's scroll listener with one that does nothing
        ((ContenedorActivity)getActivity()).getNested_content().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });
        // This must come before callGetPedidos, because the request sends tvFecha's text as its
        // date.
        inicializarFecha();
        callGetPedidos();
        View floating = getActivity().findViewById(R.id.floating);
        View floatingExpand = getActivity().findViewById(R.id.floating_expand);
        // This screen does not use the activity's floating buttons, so they are hidden while it
        // shows.
        floating.setVisibility(View.GONE);
        floatingExpand.setVisibility(View.GONE);
        return root;
    }
    /**
     * On confirm, the listener writes the formatted date to tvFecha first and only then reloads,
     * so the new request carries the picked date. It also saves the date parts so that the next
     * dialog opens on them.
     */
    private Dialog onCreateDialog() {
        DatePickerDialog.OnDateSetListener ondate = (view, year, month, day) -> {
            tvFecha.setText(getFormatoFecha(year, month, day));
            yearSelected = year;
            monthSelected = month;
            daySelected = day;
            callGetPedidos();
        };

        return new DatePickerDialog(
                getActivity(), R.style.DialogTheme, ondate, yearSelected, monthSelected,
                daySelected);
    }

    /**
     * Builds an unpadded "d-M-yyyy" string, parses it and formats it back, which pads day and
     * month. For example, day 5 with month index 8 gives "5-9-…", which comes out as "05-09-…".
     * The +1 turns the zero-based month into a calendar month.
     */
    private String getFormatoFecha(int year, int month, int day){
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = sdf.parse(day + "-" + (month + 1) + "-"+ year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }

    /**
     * Shows the progress indicator, builds the query from the user and the date text, and sends
     * the request asynchronously. The callbacks update the list and always hide the progress
     * again.
     */
    @Override
    public void callGetPedidos() {
        ((ContenedorActivity)getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        // The date goes out in the dd-MM-yyyy form produced by getFormatoFecha.
        dataConsulta.put("fecha", tvFecha.getText().toString());
        Call<PedidoListResponse> pedidosCall = ApiRetrofitShort.getInstance("https://api.example/backend_socios/preventaGps/")
                .getPedidoService().getPedidosByVendedor(dataConsulta);

        pedidosCall.enqueue(new Callback<PedidoListResponse>() {
            @Override
            public void onResponse(Call<PedidoListResponse> call, Response<PedidoListResponse> response) {
                // A missing body, as on a non-success HTTP reply, is reported with a generic
                // stopped-service toast.
                if(response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        List<Pedido> items = response.body().getPedidos();
                        // An empty result swaps the list for the animation. The adapter is still
                        // replaced below, so rows from the previous date are cleared.
                        if(items.isEmpty()) {
                            emptyList.setVisibility(View.VISIBLE);
                            rvPedidos.setVisibility(View.GONE);
                            emptyList.playAnimation();
                        }else {
                            emptyList.setVisibility(View.GONE);
                            rvPedidos.setVisibility(View.VISIBLE);
                        }
                        // A fresh adapter is created for each load rather than updating the old
                        // one.
                        mAdapter = new PedidoListAdapter(getContext(), items);
                        rvPedidos.setAdapter(mAdapter);
                        mAdapter.setOnClickListener(new PedidoListAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(View view, Pedido obj, int pos) {
                                ((ContenedorActivity) getContextFragment()).loadDetallePedidoFragment(obj, callbackBackPedidosList);
                            }

                            @Override
                            public void onItemLongClick(View view, Pedido obj, int pos) {

                            }
                        });
                    } else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        // Warning and error statuses show the server's own text. Any other status
                        // code leaves the list unchanged and only hides the progress.
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity)getContextFragment()).showProgress(false);
                // The menu item is re-enabled after every reply, successful or not, when a
                // listener was set.
                if(callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }

            @Override
            public void onFailure(Call<PedidoListResponse> call, Throwable t) {
                // A network or conversion failure shows the throwable's message, then runs the
                // same cleanup as onResponse.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity)getContextFragment()).showProgress(false);
                if(callEnabledMenuItem != null) {
                    callEnabledMenuItem.enabledMenuItem();
                }
            }
        });

    }
    /**
     * Fills the date from the current calendar only on first use. Later view creations keep the
     * previous selection.
     */
    private void inicializarFecha() {
        if(yearSelected == -1) {
            final Calendar c = Calendar.getInstance();
            yearSelected = c.get(Calendar.YEAR);
            monthSelected = c.get(Calendar.MONTH);
            daySelected = c.get(Calendar.DAY_OF_MONTH);
        }
        tvFecha.setText(getFormatoFecha(yearSelected, monthSelected, daySelected));
    }
    /**
     * The guard lets only real state changes animate: hiding when already hidden, or showing when
     * already shown, returns early. Hiding moves the bar up by twice its height, so an 80-pixel
     * bar goes to -160. Showing returns it to 0 after a 100 ms delay, over 300 ms.
     */
    private void animateSearchPedido(boolean hide) {
        if ((isSearchPedido && hide) || (!isSearchPedido && !hide)) return;
        isSearchPedido = hide;
        int moveY = hide ? -(2 * contenedorFiltros.getHeight()) : 0 ;
        contenedorFiltros.animate().translationY(moveY).setStartDelay(100).setDuration(300).start();
    }
}
