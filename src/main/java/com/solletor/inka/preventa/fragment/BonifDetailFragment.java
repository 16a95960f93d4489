/*
 * Shows a detail dialog for a Bonificacion. onCreate reads a BonifDetailRequest from a JSON
 * argument, or uses a default one. onCreateView builds the views and starts an asynchronous
 * Retrofit post of that request. The callback either fills the title, unit text, date and package
 * list through showBonifDetail, or shows a toast. The request and the returned Bonificacion are
 * fields shared across these steps. The host activity must be a ContenedorActivity, because it is
 * cast to that type to toggle the progress indicator.
 */
package com.solletor.inka.preventa.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.ListBonifPaqueteAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.BonifDetailRequest;
import com.solletor.inka.preventa.model.BonifHeader;
import com.solletor.inka.preventa.model.Bonificacion;
import com.solletor.inka.preventa.model.BonificacionResponse;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.widget.LineItemDecoration;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BonifDetailFragment extends DialogFragment{

    private TextView tvTitle, textUm, textDate;
    private ListBonifPaqueteAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private MaterialButton btnBack;
    private RecyclerView recyclerView;
    /**
     * Stays null until a response with the success status arrives; only showBonifDetail reads it.
     */
    private Bonificacion bonificacion;
    /**
     * Set once in onCreate, before onCreateView, so it is ready when the request is sent.
     */
    BonifDetailRequest bonifDetailRequest;
    private Gson gson = new Gson();

    public BonifDetailFragment() {

    }

    public static BonifDetailFragment newInstance(String param1, String param2) {
        BonifDetailFragment fragment = new BonifDetailFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, a freshly constructed request is sent as it is.
        if (getArguments() != null) {
            Log.e("JP", "bonifDetailRequest: Bundle " + getArguments().getString("bonifDetailRequest"));
            bonifDetailRequest = gson.fromJson(getArguments().getString("bonifDetailRequest"), BonifDetailRequest.class);
        } else {
            bonifDetailRequest = new BonifDetailRequest();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_bonif_detail, container, false);
        tvTitle = v.findViewById(R.id.titleToolbarDialog);
        tvTitle.setText(R.string.labelListBonif);

        recyclerView = v.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineItemDecoration(Objects.requireNonNull(getActivity()), LinearLayout.VERTICAL));
        // Fixed size lets the list skip re-measuring itself when the adapter content changes.
        recyclerView.setHasFixedSize(true);

        textUm = v.findViewById(R.id.textUm);
        textDate = v.findViewById(R.id.textDate);

        btnBack = v.findViewById(R.id.ivClose);
        // Closing goes through the activity's back handling rather than calling dismiss() on the
        // dialog.
        btnBack.setOnClickListener(view -> Objects.requireNonNull(getActivity()).onBackPressed());

        // The load starts on every view creation, so a recreated view posts the request again.
        callLoadBonifDetail();

        return v;
    }

    private void callLoadBonifDetail() {

        Log.e("JP", "bonifDetailRequest: bonifDetailRequest " + bonifDetailRequest);
        ((ContenedorActivity) getActivity()).showProgress(true);

        Call<BonificacionResponse> request = ApiRetrofitShort.getInstance("https://backend.example/backend_socios/preventaGps/").getUserService().postListBonifDetail(bonifDetailRequest);

        // enqueue runs the call off the main thread and delivers onResponse or onFailure back on
        // it.
        request.enqueue(new Callback<BonificacionResponse>() {
            @Override
            public void onResponse(Call<BonificacionResponse> call, Response<BonificacionResponse> response) {
                // The response can arrive after the fragment is detached, when getActivity() would
                // be null. Returning early avoids touching views or the activity in that state.
                if (!isAdded()) { return; }
                // Retrofit leaves the body null for non-2xx replies or bodies that cannot be
                // parsed, so those cases fall through to the generic error toast.
                if (response.body() != null){
                    StatusResponse statusResponse = response.body().getStatus();
                    // Status 1 shows the detail, 0 shows the server text as a warning and -1 or
                    // any other code shows it as an error.
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){
                        Log.e("JP", "callLoadBonifPaq: bonificaciones " + response.body().getBonificacion());
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        // The field must be stored before showBonifDetail, which reads it rather
                        // than taking a parameter.
                        bonificacion = response.body().getBonificacion();
                        showBonifDetail();

                    }else if (statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        ToastSilicon.toastWarningOne(Objects.requireNonNull(getContext()),statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }else {
                        ((ContenedorActivity) getActivity()).showProgress(false);
                        ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), statusResponse.getStatusText(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ((ContenedorActivity) getActivity()).showProgress(false);
                    ToastSilicon.toastDangerOne(Objects.requireNonNull(getContext()), "Ocurrió un error inesperado.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<BonificacionResponse> call, Throwable t) {
                // Same detachment guard as in onResponse.
                if (!isAdded()) { return; }
                ((ContenedorActivity) getActivity()).showProgress(false);

                // Network and conversion failures land here. The throwable's own message is shown
                // to the user.
                ToastSilicon.toastDangerOne(Objects.requireNonNull(getActivity()), t.getMessage(), Toast.LENGTH_SHORT);
            }

        });
    }

    private void showBonifDetail(){
        // This replaces the static label from onCreateView. For example, header code "B01" and
        // description "Pack" give the title "B01 - Pack". A missing header throws a
        // NullPointerException here.
        tvTitle.setText(Objects.requireNonNull(bonificacion.getHeader()).getCode() + " - " + bonificacion.getHeader().getDescription());
        textUm.setText(bonificacion.getHeader().getDescManejo());
        textDate.setText(bonificacion.getHeader().getFechaFin());

        // The adapter is built only once data has arrived, so the list stays empty while loading
        // or after an error.
        mAdapter = new ListBonifPaqueteAdapter(getContext(), bonificacion.getPaquetes(), bonificacion.getHeader(), 2);
        recyclerView.setAdapter(mAdapter);
    }



}
