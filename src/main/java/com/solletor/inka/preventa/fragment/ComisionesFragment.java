/*
 * Shows the seller's salary breakdown for one period. onCreateView sets the toolbar and the list
 * layout and passes the spinner to loadPeriodos. onPeriodo, overridden from PeriodoFragment, shows
 * the progress overlay and posts consulta(periodo) to getSueldo. Once isSuccess accepts the
 * status, it builds the rows and binds them to a ComisionListAdapter.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.databinding.FragmentAvanceComisionesBinding;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.adapter.ComisionListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.Comision;
import com.solletor.inka.preventa.model.Periodo;
import com.solletor.inka.preventa.model.SueldoResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Sueldo": the seller's salary, quota and progress of the period chosen, then the lines that
 * make up the salary.
 */
public class ComisionesFragment extends PeriodoFragment {

    private FragmentAvanceComisionesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvanceComisionesBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Sueldo y comisiones");
        binding.customToolbar.ivClose.setOnClickListener(v -> getActivity().onBackPressed());
        // Set once here; each successful answer only replaces the adapter.
        binding.rvDirecciones.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        loadPeriodos(binding.materialSpinner);
        return binding.getRoot();
    }

    @Override
    protected void onPeriodo(Periodo periodo) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        ApiRetrofitShort.getInstance(URL).getUserService().getSueldo(consulta(periodo)).enqueue(new Callback<SueldoResponse>() {
            @Override
            public void onResponse(Call<SueldoResponse> call, Response<SueldoResponse> response) {
                SueldoResponse sueldo = response.body();
                // A null body reaches isSuccess as a null status, so the salary fields are read
                // only after it returns true.
                if (isSuccess(sueldo == null ? null : sueldo.getStatus())) {
                    // Three summary rows built as Comision entries come first, then the server's
                    // commissions in their order; e.g. two commissions give five rows.
                    List<Comision> lineas = new ArrayList<>();
                    lineas.add(new Comision("Sueldo", sueldo.getSueldo()));
                    lineas.add(new Comision("Cuota", sueldo.getCuota()));
                    lineas.add(new Comision("Avance de cuota", sueldo.getAvanceCuota()));
                    // getComisiones must not return null, or addAll throws before the list is
                    // bound.
                    lineas.addAll(sueldo.getComisiones());
                    binding.rvDirecciones.setAdapter(new ComisionListAdapter(lineas));
                }
            }

            @Override
            public void onFailure(Call<SueldoResponse> call, Throwable t) {
                // Qualified so that it reaches the fragment's onFailure rather than this
                // Callback's own.
                ComisionesFragment.this.onFailure(t);
            }
        });
    }
}
