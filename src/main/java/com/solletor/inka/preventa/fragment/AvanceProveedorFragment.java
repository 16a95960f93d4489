/*
 * Lists the seller's progress per supplier for one period. onCreateView sets the toolbar, gives
 * the RecyclerView a vertical layout manager and passes the spinner to loadPeriodos. onPeriodo,
 * overridden from PeriodoFragment, shows the progress overlay and posts consulta(periodo) to
 * getAvanceProveedor. It binds the returned list once isSuccess accepts the status.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.databinding.FragmentAvanceProveedorBinding;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.AvanceProveedorListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.AvanceProveedorListResponse;
import com.solletor.inka.preventa.model.Periodo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Proveedor": each of the seller's suppliers with the progress on its quota in the period chosen.
 */
public class AvanceProveedorFragment extends PeriodoFragment {

    private FragmentAvanceProveedorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvanceProveedorBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Avance por proveedor");
        binding.customToolbar.ivClose.setOnClickListener(v -> getActivity().onBackPressed());
        // Set once here; each answer only swaps the adapter.
        binding.rvDirecciones.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        loadPeriodos(binding.materialSpinner);
        return binding.getRoot();
    }

    @Override
    protected void onPeriodo(Periodo periodo) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        ApiRetrofitShort.getInstance(URL).getUserService().getAvanceProveedor(consulta(periodo)).enqueue(new Callback<AvanceProveedorListResponse>() {
            @Override
            public void onResponse(Call<AvanceProveedorListResponse> call, Response<AvanceProveedorListResponse> response) {
                AvanceProveedorListResponse avances = response.body();
                // A null body is passed as a null status, so getAvances is read only after
                // isSuccess returns true.
                if (isSuccess(avances == null ? null : avances.getStatus())) {
                    // A fresh adapter replaces the previous one on each successful answer, so
                    // choosing another period rebuilds the whole list.
                    binding.rvDirecciones.setAdapter(new AvanceProveedorListAdapter(avances.getAvances()));
                }
            }

            @Override
            public void onFailure(Call<AvanceProveedorListResponse> call, Throwable t) {
                // Qualified so that it reaches the fragment's onFailure and not this Callback's
                // own.
                AvanceProveedorFragment.this.onFailure(t);
            }
        });
    }
}
