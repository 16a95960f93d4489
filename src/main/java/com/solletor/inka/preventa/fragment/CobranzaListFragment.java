/*
 * Loads the current user's collection records (cobranzas) for one chosen date from a backend and
 * shows them in a list, or an empty-list animation when there are none. onCreateView wires the
 * views and the activity's floating action options, sets the date text to today and starts the
 * first request; picking a new date, or a call to updateRecyclerCobranza, runs the same request
 * again. Each successful response replaces the shared list and its total (montoCobrado), which the
 * deposit option reads to build a DepositoRequest. The fragment passes itself as the refresh
 * callback to the deposit screens it opens.
 */
package com.solletor.inka.preventa.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.CobranzaListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.Cobranza;
import com.solletor.inka.preventa.model.CobranzaListResponse;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.DepositoRequest;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.UtilInterfaces;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Label;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the deposit list's callback so that screens opened from here can ask this fragment to
 * reload its list through updateRecyclerCobranza.
 */
public class CobranzaListFragment extends BaseFragment implements DepositoListFragment.CallbackBackCobranza {

    SessionUsuario sessionUsuario;
    private TextView tvFecha;
    private RecyclerView rvCobranza;
    /**
     * Replaced by a new adapter on every successful load, never updated in place.
     */
    private CobranzaListAdapter mAdapter;
    /**
     * Comes from the setter, or else from the activity in onCreateView; it is called at creation
     * and again after every request finishes.
     */
    private UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem;
    private LottieAnimationView emptyList;
    /**
     * onCreateView sets this to the fragment itself, so any value given earlier through the setter
     * is overwritten once the view is built.
     */
    private DepositoListFragment.CallbackBackCobranza callbackBackCobranza;
    /**
     * Holds the list from the last successful load and is sent as-is in the deposit request.
     */
    private List<Cobranza> cobranzas = new ArrayList<>();
    /**
     * Starts at zero, so the deposit option only shows a warning until a load succeeds with a
     * positive total.
     */
    private Double montoCobrado = new Double(0);


    public DepositoListFragment.CallbackBackCobranza getCallbackBackCobranza() {
        return callbackBackCobranza;
    }

    public void setCallbackBackCobranza(DepositoListFragment.CallbackBackCobranza callbackBackCobranza) {
        this.callbackBackCobranza = callbackBackCobranza;
    }

    // Constructor
    public CobranzaListFragment() {
        // Required empty public constructor
    }

    private ConstraintLayout contenedorFiltros;

    private NestedScrollView nestedScroll;

    /**
     * True while the filter bar is slid out of view; animateSearch uses it to skip repeating the
     * same animation.
     */
    boolean isSearchPedido = false;
    /**
     * -1 means no date chosen yet; inicializarFecha then fills in today. The month keeps
     * Calendar's zero-based numbering.
     */
    private int yearSelected = -1;
    private int monthSelected;
    private int daySelected;

    public static CobranzaListFragment newInstance() {
        return new CobranzaListFragment();
    }


    public void setCallEnabledMenuItem(UtilInterfaces.CallEnabledMenuItem callEnabledMenuItem) {
        this.callEnabledMenuItem = callEnabledMenuItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        sessionUsuario = new SessionUsuario(getActivity());

        View view = inflater.inflate(R.layout.fragment_cobranza_list, container, false);


        // Habilitamos el menu despues de la reconstruccion
        // Rebuilt by the system (e.g. the device was turned), the fragment tells the container.
        if (callEnabledMenuItem == null) {
            // Requires the host activity to implement the interface when no setter was called,
            // otherwise this cast throws.
            callEnabledMenuItem = (UtilInterfaces.CallEnabledMenuItem) getActivity();
        }
        callEnabledMenuItem.enabledMenuItem();

        // Reference Views
        tvFecha = view.findViewById(R.id.tvFecha);
        rvCobranza = view.findViewById(R.id.rvCobranza);
        contenedorFiltros = view.findViewById(R.id.contenedorFiltros);
        nestedScroll = view.findViewById(R.id.nestedScroll);
        emptyList = view.findViewById(R.id.alertEmptyList);


        // Stops the empty-list animation after a fixed number of repeats instead of looping for as
        // long as the list stays empty.
        emptyList.setRepeatCount(3);


        tvFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only id 999 yields a dialog, so the null check covers any other id.
                Dialog dialogDatePicker = onCreateDialog(999);
                if (dialogDatePicker != null) {
                    dialogDatePicker.show();
                }
            }
        });


        // Reuses the fragment as the callback handed to the deposit list and the deposit dialog.
        callbackBackCobranza = this;


        // Recycler View
        rvCobranza.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        rvCobranza.addItemDecoration(new LineItemDecoration(getContextFragment(), LinearLayoutManager.VERTICAL));
        rvCobranza.setHasFixedSize(true);

        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only the direction of the scroll matters; when the position is unchanged neither
                // branch runs.
                if (scrollY < oldScrollY) {
                    animateSearch(false);
                }
                if (scrollY > oldScrollY) {
                    animateSearch(true);
                }

            }
        });


        // The floating button belongs to the activity layout, so it is found through the activity;
        // each new view re-binds its listeners to this fragment.
        View viewFloatingExpanded = getActivity().findViewById(R.id.floating_expand);
        ExpandableFab expandableFab = viewFloatingExpanded.findViewById(R.id.fabExpand);


        expandableFab.setClosingAnimationDurationMs(100L);
        expandableFab.setOpeningAnimationDurationMs(100L);

        FabOption fabOptionGenerarCobranza = viewFloatingExpanded.findViewById(R.id.fabGenerarCobranza);
        // Zero durations and zero tension make the option appear and disappear with no animation.
        fabOptionGenerarCobranza.setOpeningAnimationDurationMs(0L);
        fabOptionGenerarCobranza.setOpeningOvershootTension(0F);
        fabOptionGenerarCobranza.setClosingAnimationDurationMs(0L);
        fabOptionGenerarCobranza.setFabOptionEnabled(true);

        Label labelOptionGenerarCobranza = fabOptionGenerarCobranza.getLabel();
        labelOptionGenerarCobranza.setHiddenToVisibleAnimationDurationMs(0L);
        labelOptionGenerarCobranza.setVisibleToHiddenAnimationDurationMs(0L);
        Log.e("JP", "fabOptionGenerarCobranza: " + fabOptionGenerarCobranza.getOpeningAnimationDurationMs());
        fabOptionGenerarCobranza.setOnClickListener(v -> {
            ((ContenedorActivity) getContextFragment()).loadCustomerMorosoListFragment();
        });

        FabOption fabOptionListDepositos = viewFloatingExpanded.findViewById(R.id.fabListDepositos);
        fabOptionListDepositos.setOpeningAnimationDurationMs(0L);
        fabOptionListDepositos.setOpeningOvershootTension(0F);
        fabOptionListDepositos.setClosingAnimationDurationMs(0L);
        Label labelOptionDepositos = fabOptionListDepositos.getLabel();
        labelOptionDepositos.setHiddenToVisibleAnimationDurationMs(0L);
        labelOptionDepositos.setVisibleToHiddenAnimationDurationMs(0L);
        // Passes the callback so the deposit list can make this fragment reload after changes.
        fabOptionListDepositos.setOnClickListener(v -> {
            ((ContenedorActivity) getContextFragment()).loadDepositoListFragment(callbackBackCobranza);
        });


        FabOption fabOptionGenerarDeposito = viewFloatingExpanded.findViewById(R.id.fabGenerarDeposito);
        fabOptionGenerarDeposito.setOpeningAnimationDurationMs(0L);
        fabOptionGenerarDeposito.setOpeningOvershootTension(0F);
        fabOptionGenerarDeposito.setClosingAnimationDurationMs(0L);
        Label labelOptionGenerarDeposito = fabOptionGenerarDeposito.getLabel();
        labelOptionGenerarDeposito.setHiddenToVisibleAnimationDurationMs(0L);
        labelOptionGenerarDeposito.setVisibleToHiddenAnimationDurationMs(0L);
        fabOptionGenerarDeposito.setOnClickListener(v -> {
            // Only a positive total from the last successful load allows a deposit; with no load
            // yet, or a zero total, the user gets a warning instead.
            if (montoCobrado > 0) {
                DepositoRequest depositoRequest = new DepositoRequest();
                depositoRequest.setCobranzas(cobranzas);
                depositoRequest.setMontoDeposito(montoCobrado);
                depositoRequest.setUsuario(sessionUsuario.getUsuario());
                showDialogDeposito(depositoRequest);
            } else {
                ToastSilicon.toastWarningOne(getContext(), "No tiene cobranza en el dia!!", Toast.LENGTH_SHORT);
            }

        });


        // Inicializamos la fecha
        inicializarFecha();

        // Request Get Cobranza
        callGetCobranza();

        return view;
    }


    private Dialog onCreateDialog(int id) {
        if (id == 999) {
            // Opens the picker on the currently selected date, using the same zero-based month the
            // picker returns.
            return new DatePickerDialog(getContextFragment(), R.style.DialogTheme, myDateListener, yearSelected, monthSelected, daySelected);
        }
        return null;
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int yyyy, int mm, int dd) {
            tvFecha.setText(getFormatoFecha(yyyy, mm, dd));
            yearSelected = yyyy;
            monthSelected = mm;
            daySelected = dd;
            // Runs the request again because callGetCobranza reads the date from the text set just
            // above.
            callGetCobranza();
        }
    };

    /**
     * Builds an unpadded day-month-year string, shifting the month from zero-based to one-based,
     * then parses and formats it again to zero-pad. For example, day 5 and month index 2 become
     * "5-3-" plus the year and come back as "05-03-" plus the year.
     */
    private String getFormatoFecha(int yyyy, int mm, int dd) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = dateFormat.parse(dd + "-" + (mm + 1) + "-" + yyyy);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date);
    }


    /**
     * Sends the user and the date text currently shown, so tvFecha must be set before the first
     * call, as onCreateView does with inicializarFecha. Progress stays visible until one of the
     * two callbacks hides it.
     */
    private void callGetCobranza() {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("fecha", tvFecha.getText().toString());

        // The request is sent asynchronously by enqueue; its result arrives later in one of the
        // callbacks below.
        Call<CobranzaListResponse> cobranzasCall = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/")
                .getUserService().getCobranzaByUsuario(dataConsulta);

        cobranzasCall.enqueue(new Callback<CobranzaListResponse>() {
            @Override
            public void onResponse(Call<CobranzaListResponse> call, Response<CobranzaListResponse> response) {
                // A missing body is reported as the service being stopped, and the list on screen
                // is left as it was.
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {

                        List<Cobranza> items = response.body().getCobranzas();
                        // An empty result hides the list and plays the animation; otherwise the
                        // list is shown.
                        if (items.isEmpty()) {
                            emptyList.setVisibility(View.VISIBLE);
                            rvCobranza.setVisibility(View.GONE);
                            emptyList.playAnimation();
                        } else {
                            emptyList.setVisibility(View.GONE);
                            rvCobranza.setVisibility(View.VISIBLE);
                        }
                        // The list, the adapter and the total are all replaced together, so the
                        // deposit option always uses the items that are on screen.
                        cobranzas = items;
                        mAdapter = new CobranzaListAdapter(getContext(), items);
                        rvCobranza.setAdapter(mAdapter);
                        montoCobrado = mAdapter.getMontoCobrado();
                        // Short taps do nothing; a long press opens the edit dialog for that
                        // record.
                        mAdapter.setOnClickListener(new CobranzaListAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(View view, Cobranza obj, int pos) {
                            }

                            @Override
                            public void onItemLongClick(View view, Cobranza obj, int pos) {
                                showDialogEditCobranza(obj);
                            }
                        });


                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        // Warning and error statuses only show the server's text; the previous
                        // list and total stay in place. A status code matching none of the three
                        // branches changes nothing.
                        ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)) {
                        ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                }
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                callEnabledMenuItem.enabledMenuItem();
            }

            @Override
            public void onFailure(Call<CobranzaListResponse> call, Throwable t) {
                ((ContenedorActivity) getContextFragment()).showErrorConexion();
                ((ContenedorActivity) getContextFragment()).showProgress(false);
                callEnabledMenuItem.enabledMenuItem();
            }
        });


    }


    /**
     * Adds the edit dialog as a fragment over the activity's content and puts it on the back
     * stack, so Back removes it. No refresh callback is given to it.
     */
    private void showDialogEditCobranza(Cobranza cobranza) {
        FragmentManager fm = getFragmentManager();
        DialogEditCobranzaFragment dialogEditCobranzaFragment = DialogEditCobranzaFragment.newInstance(cobranza);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .setCustomAnimations(R.anim.animate_fade_enter, 0, 0, R.anim.animate_fade_exit);
        transaction.add(android.R.id.content, dialogEditCobranzaFragment).addToBackStack(null).commit();
    }

    /**
     * Fills in today only on the first run; a date chosen earlier survives while the fragment
     * instance lives, even if its view is rebuilt.
     */
    private void inicializarFecha() {
        if (yearSelected == -1) {
            Calendar c = Calendar.getInstance();
            yearSelected = c.get(Calendar.YEAR);
            monthSelected = c.get(Calendar.MONTH);
            daySelected = c.get(Calendar.DAY_OF_MONTH);
        }
        tvFecha.setText(getFormatoFecha(yearSelected, monthSelected, daySelected));
    }

    // Slides the filter bar out of view when scrolling down and back when scrolling up
    private void animateSearch(boolean hide) {
        // True only when hide differs from the current state, so repeated scroll events in one
        // direction start the animation once.
        if (!(isSearchPedido && hide) && !(!isSearchPedido && !hide)) {
            isSearchPedido = hide;
            // Hiding moves the bar up by twice its height so it fully clears the top; showing
            // returns it to offset 0.
            int moveY = hide ? -(2 * contenedorFiltros.getHeight()) : 0;
            contenedorFiltros.animate().translationY(moveY).setStartDelay(100).setDuration(300).start();
        }
    }

    /**
     * Gives the dialog this fragment's callback so that, after a deposit is made, it can trigger
     * updateRecyclerCobranza and reload the list.
     */
    private void showDialogDeposito(DepositoRequest depositoRequest) {
        FragmentManager fm = getFragmentManager();
        DialogAddDepositoFragment dialogAddDepositoFragment = DialogAddDepositoFragment.newInstance(depositoRequest);
        dialogAddDepositoFragment.setCallbackBackCobranza(callbackBackCobranza);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .setCustomAnimations(R.anim.animate_fade_enter, 0, 0, R.anim.animate_fade_exit);
        transaction.add(android.R.id.content, dialogAddDepositoFragment).addToBackStack(null).commit();
    }




    /**
     * Reloads the list for the date currently shown.
     */
    @Override
    public void updateRecyclerCobranza() {
        callGetCobranza();
    }
}
