/*
 * Shows the seller's sales progress for one period. onCreateView sets the toolbar and passes the
 * spinner to the inherited loadPeriodos. onPeriodo, overridden from PeriodoFragment, shows the
 * progress overlay and posts consulta(periodo) to getAvanceVentas. Once isSuccess accepts the
 * status, it fills the day counts, the sales with their percentage, the progress bar, linearity,
 * daily need, projection and customers attended.
 */
package com.solletor.inka.preventa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solletor.inka.databinding.FragmentAvanceBinding;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.AvanceVentaResponse;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.Periodo;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Ventas": the seller's sales progress over the period chosen.
 */
public class AvanceFragment extends PeriodoFragment {

    private FragmentAvanceBinding binding;
    /**
     * Two fixed decimals with grouping, e.g. 12345.6 prints as 12,345.60; the separators follow
     * the device's default locale.
     */
    private final DecimalFormat df = new DecimalFormat("#,##0.00");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvanceBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Avance de ventas");
        binding.customToolbar.ivClose.setOnClickListener(v -> getActivity().onBackPressed());
        loadPeriodos(binding.materialSpinner);
        return binding.getRoot();
    }

    @Override
    protected void onPeriodo(Periodo periodo) {
        ((ContenedorActivity) getContextFragment()).showProgress(true);
        ApiRetrofitShort.getInstance(URL).getUserService().getAvanceVentas(consulta(periodo)).enqueue(new Callback<AvanceVentaResponse>() {
            @Override
            public void onResponse(Call<AvanceVentaResponse> call, Response<AvanceVentaResponse> response) {
                AvanceVentaResponse avance = response.body();
                // A null body reaches isSuccess as a null status, and the fields are read only
                // when it returns true.
                if (isSuccess(avance == null ? null : avance.getStatus())) {
                    binding.tvCountAvanceDias.setText(String.valueOf(avance.getDiasAvance()));
                    binding.tvCountRestoDias.setText(String.valueOf(avance.getDiasRestantes()));
                    binding.tvCountTotalDias.setText(String.valueOf(avance.getDiasTotal()));
                    // E.g. sales of 1500 and a percentage of 75.5 print as SIMBOLO_SOLES followed
                    // by 1,500.00 (75.50%); %% is a literal percent sign.
                    binding.txtAvance.setText(String.format("%s%s (%s%%)", Constants.Config.SIMBOLO_SOLES,
                            df.format(avance.getAvanceVentas()), df.format(avance.getPorcentajeAvance())));
                    // Capped at 100 before the cast truncates: 120.7 gives 100 and 49.9 gives 49.
                    binding.pbAvanceDia.setProgress((int) Math.min(100, avance.getPorcentajeAvance()));
                    binding.tvLinealidad.setText(df.format(avance.getLinealidad()) + "%");
                    binding.tvNecesidad.setText(Constants.Config.SIMBOLO_SOLES + df.format(avance.getNecesidadDiaria()));
                    binding.tvProyeccion.setText(Constants.Config.SIMBOLO_SOLES + df.format(avance.getProyeccion()));
                    binding.tvAtendidos.setText(String.valueOf(avance.getClientesAtendidos()));
                }
            }

            @Override
            public void onFailure(Call<AvanceVentaResponse> call, Throwable t) {
                // Qualified with the outer class, because a plain call would reach this Callback's
                // own onFailure and recurse.
                AvanceFragment.this.onFailure(t);
            }
        });
    }
}
