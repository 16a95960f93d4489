/*
 * Shows a dialog that lists bonus headers (bonificaciones) fetched from the backend and opens the
 * detail of the one the user picks. onCreate rebuilds the shared BonifHeaderRequest from a JSON
 * argument. onCreateView then either loads at once (scope flag "0") or shows two spinners whose
 * selections change that request's flags before loading. callLoadBonifPaq posts the request and,
 * on success, stores the result in bonificaciones and calls showBonificaciones, which binds the
 * list and hands any chosen item to ContenedorActivity.loadBonifDetailFragment. Every network and
 * detail path casts the host activity to ContenedorActivity, so the fragment must be hosted there.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.ListBonifHeaderAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.BonifDetailRequest;
import com.solletor.inka.preventa.model.BonifHeader;
import com.solletor.inka.preventa.model.BonifHeaderRequest;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.ListBonifHeaderResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BonifListFragment extends DialogFragment {

    private Gson gson = new Gson();
    /**
     * The single request object for the whole dialog: spinner handlers edit its flags in place,
     * every load sends it as it stands, and its customer and item codes are copied into detail
     * requests.
     */
    BonifHeaderRequest bonifHeaderRequest;
    private LinearLayoutManager layoutManager;
    private MaterialButton btnBack;
    private ListBonifHeaderAdapter mAdapter;
    private RecyclerView recyclerView;
    private LinearLayout layoutToCustomer;
    private Spinner selectTypeBonif, selectTypePaq;
    /**
     * The list the next adapter is built from; filter changes swap in a fresh empty list and a
     * successful load swaps in the server's list.
     */
    List<BonifHeader> bonificaciones = new ArrayList<>();
    private LinearLayout layoutAlert;
    private TextView textAlert;

    public BonifListFragment() {
        // Required empty public constructor
    }

    /**
     * Neither parameter is stored and no arguments bundle is set, so a fragment built here takes
     * the empty-request branch in onCreate.
     */
    public static BonifListFragment newInstance(String param1, String param2) {
        BonifListFragment fragment = new BonifListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry the request as JSON under "bonifHeaderRequest". Without a
        // bundle the request is empty, so flagAlcance is null: onCreateView then shows the
        // spinners, but neither spinner listener acts, because both require "1".
        if (getArguments() != null) {
            Log.e("JP", "BonifListFragment: Bundle " + getArguments().getString("bonifHeaderRequest"));
            bonifHeaderRequest = gson.fromJson(getArguments().getString("bonifHeaderRequest"), BonifHeaderRequest.class);
        }else {
            bonifHeaderRequest = new BonifHeaderRequest();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bonif_list, container, false);
        ((TextView) v.findViewById(R.id.titleToolbarDialog)).setText(R.string.labelListBonif);
        recyclerView = v.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // requireNonNull makes view creation throw if the fragment is not attached to an activity.
        recyclerView.addItemDecoration(new LineItemDecoration(Objects.requireNonNull(getActivity()), LinearLayout.VERTICAL));
        recyclerView.setHasFixedSize(true);
        layoutToCustomer = v.findViewById(R.id.lytToCustomer);
        selectTypeBonif = v.findViewById(R.id.selectTypeBonif);
        selectTypePaq = v.findViewById(R.id.selectTypePaq);
        layoutAlert = v.findViewById(R.id.layoutAlert);
        textAlert = v.findViewById(R.id.textMessage);
        textAlert.setText("No se encontraron bonificaciones");
        // The alert stays hidden until a successful load returns an empty list.
        layoutAlert.setVisibility(View.GONE);
        btnBack = v.findViewById(R.id.ivClose);
        btnBack.setOnClickListener(v1 -> Objects.requireNonNull(getActivity()).onBackPressed());
        // An ArrayAdapter reports each row's id as its position, so l is 0 for SELECCIONAR, 1 for
        // PAQUETES and 2 for INDIVIDUALES, matching the order the categories are added below.
        selectTypeBonif.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (bonifHeaderRequest.getFlagAlcance() != null && bonifHeaderRequest.getFlagAlcance().equals("1")) {
                    // Packages do not load yet: the package spinner is enabled and the list is
                    // emptied, and the load waits for a grouping choice in selectTypePaq.
                    if (l == 1) {
                        selectTypePaq.setEnabled(true);
                        bonifHeaderRequest.setFlagPaquete("1");
                        bonifHeaderRequest.setFlagArticulo("0");
                        bonificaciones = new ArrayList<>();
                        showBonificaciones();
                    } else if (l == 2) {
                        // Individual items load at once; the package spinner is reset and disabled
                        // and the grouping flag cleared, so no stale package grouping is sent.
                        selectTypePaq.setSelection(0);
                        selectTypePaq.setEnabled(false);
                        bonifHeaderRequest.setFlagPaquete("0");
                        bonifHeaderRequest.setFlagArticulo("1");
                        bonifHeaderRequest.setFlagAgrupado(null);
                        bonificaciones = new ArrayList<>();
                        callLoadBonifPaq();
                    }else {
                        // Back on SELECCIONAR, all three flags are cleared and an empty list is
                        // shown.
                        selectTypePaq.setSelection(0);
                        selectTypePaq.setEnabled(false);
                        bonifHeaderRequest.setFlagPaquete(null);
                        bonifHeaderRequest.setFlagArticulo(null);
                        bonifHeaderRequest.setFlagAgrupado(null);
                        bonificaciones = new ArrayList<>();
                        showBonificaciones();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // In the package spinner, position 1 (ESPECIALES) sends flagAgrupado "1" and position 2
        // (SIMPLES) sends "0", each followed by a load. Position 0 clears grouping and the stored
        // list but leaves the RecyclerView's current adapter in place.
        selectTypePaq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (bonifHeaderRequest.getFlagAlcance() != null && bonifHeaderRequest.getFlagAlcance().equals("1")) {
                    if (l != 0) {
                        bonifHeaderRequest.setFlagAgrupado(l == 1 ? "1" : "0");
                        bonificaciones = new ArrayList<>();
                        callLoadBonifPaq();
                    }else {
                        bonifHeaderRequest.setFlagAgrupado(null);
                        bonificaciones = new ArrayList<>();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A null or any non-"0" scope takes the else branch and shows the filter spinners; only
        // "0" loads immediately with the request unchanged.
        if (bonifHeaderRequest.getFlagAlcance() != null && bonifHeaderRequest.getFlagAlcance().equals("0")) {
            layoutToCustomer.setVisibility(View.GONE);
            callLoadBonifPaq();
        } else {
            layoutToCustomer.setVisibility(View.VISIBLE);
            // The order of these labels must match the l values tested in the listeners above.
            List<String> categories = new ArrayList<>();
            categories.add("SELECCIONAR");
            categories.add("PAQUETES");
            categories.add("INDIVIDUALES");
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, categories);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            selectTypeBonif.setEnabled(true);
            selectTypeBonif.setClickable(true);
            selectTypeBonif.setAdapter(dataAdapter);
            // categories is reassigned to a new list rather than cleared, so the first adapter
            // keeps its own three labels.
            categories = new ArrayList<>();
            categories.add("SELECCIONAR");
            categories.add("ESPECIALES");
            categories.add("SIMPLES");
            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, categories);
            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            selectTypePaq.setEnabled(true);
            selectTypePaq.setClickable(true);
            selectTypePaq.setAdapter(dataAdapter1);
        }
        return v;
    }

    /**
     * Hides the empty alert and shows the host's progress indicator before posting; each response
     * branch below hides the progress again. Retrofit's enqueue delivers these callbacks on the
     * Android main thread, so views can be touched directly.
     */
    private void callLoadBonifPaq() {
        layoutAlert.setVisibility(View.GONE);
        Log.e("JP", "callLoadBonifPaq: bonifHeaderRequest " + bonifHeaderRequest);
        ((ContenedorActivity) getActivity()).showProgress(true);
        Call<ListBonifHeaderResponse> request = ApiRetrofitShort.getInstance("https://sistemas.example/backend_socios/preventaGps/").getUserService().postListBonifHeader(bonifHeaderRequest);
        request.enqueue(new Callback<ListBonifHeaderResponse>() {
            @Override
            public void onResponse(Call<ListBonifHeaderResponse> call, Response<ListBonifHeaderResponse> response) {
                // The reply can arrive after the dialog is dismissed; without this check
                // getActivity() would be null and the casts below would fail.
                if (!isAdded()) { return; }
                if (response.body() != null) {
                    StatusResponse statusResponse = response.body().getStatus();
                    // On success the server list replaces bonificaciones. An empty list makes the
                    // alert visible, but showBonificaciones still runs so the RecyclerView is
                    // rebound to the empty list.
                    if (statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        Log.e("JP", "callLoadBonifPaq: bonificaciones " + response.body().getBonificaciones());
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        bonificaciones = response.body().getBonificaciones();
                        if (bonificaciones == null) {
                            throw new AssertionError();
                        }
                        if (bonificaciones.size() == 0) {
                            layoutAlert.setVisibility(View.VISIBLE);
                        }
                        showBonificaciones();
                    } else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)) {
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        // Status 0 is shown as a warning and -1 or any other code as an error,
                        // both using the server's own text.
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    } else {
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    // Retrofit gives a null body for non-2xx responses, so those end here with a
                    // fixed message instead of the server's status text.
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<ListBonifHeaderResponse> call, Throwable t) {
                // Same detachment guard as onResponse; the throwable's own message is shown to the
                // user.
                if (!isAdded()) { return; }
                ((ContenedorActivity) getActivity()).showProgress(false);
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * A new adapter is built on every call from the current bonificaciones, passing 2 as its third
     * argument. A tap builds a detail request from the item's code, company code and list code.
     * The sale-item and customer codes are copied only when non-null and non-empty.
     */
    private void showBonificaciones() {
        mAdapter = new ListBonifHeaderAdapter(getContext(), bonificaciones, 2);
        mAdapter.setOnClickListener((view, obj, pos) -> {
            Log.e("JP", "mAdapter: setOnClickListener , " + obj + ", " + pos);
            BonifDetailRequest data = new BonifDetailRequest();
            data.setCodBonif(obj.getCode());
            data.setCodCompany(obj.getCompany().getCode());
            data.setCodLp(obj.getLp().getCode());
            if (bonifHeaderRequest.getCodItemVenta() != null && !bonifHeaderRequest.getCodItemVenta().isEmpty()) {
                data.setCodItemVenta(bonifHeaderRequest.getCodItemVenta());
            }
            if (bonifHeaderRequest.getCodCustomer() != null && !bonifHeaderRequest.getCodCustomer().isEmpty()) {
                data.setCodCustomer(bonifHeaderRequest.getCodCustomer());
            }
            ((ContenedorActivity) getActivity()).loadBonifDetailFragment(data);
        });
        recyclerView.setAdapter(mAdapter);
        // Clearing first stops repeated calls from stacking one scroll listener per load; the
        // listener added here only logs.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        System.out.println("The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These counts are only logged; nothing in the listener loads more items.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                Log.e("JP", "recyclerView: addOnScrollListener " + visibleItemCount + ", " + totalItemCount + ", " + lastVisibleItemPosition);
            }
        });
        // With exactly one result, its detail opens without a tap. The customer code is copied
        // here unconditionally, so an empty code such as "" reaches the detail request, whereas
        // the tap handler would skip it.
        if (bonificaciones.size() == 1) {
            BonifDetailRequest data = new BonifDetailRequest();
            data.setCodBonif(bonificaciones.get(0).getCode());
            data.setCodCompany(bonificaciones.get(0).getCompany().getCode());
            data.setCodLp(bonificaciones.get(0).getLp().getCode());
            data.setCodCustomer(bonifHeaderRequest.getCodCustomer());
            if (bonifHeaderRequest.getCodItemVenta() != null && !bonifHeaderRequest.getCodItemVenta().isEmpty()) {
                data.setCodItemVenta(bonifHeaderRequest.getCodItemVenta());
            }
            ((ContenedorActivity) getActivity()).loadBonifDetailFragment(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from the detail screen, moves both spinners back to
        // SELECCIONAR. When that changes the selection and the scope is "1", the listeners'
        // position-0 branches clear the flags and the list.
        selectTypeBonif.setSelection(0);
        selectTypePaq.setSelection(0);
    }
}
