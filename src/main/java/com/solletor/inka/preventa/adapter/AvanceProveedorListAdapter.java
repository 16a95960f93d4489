/*
 * Binds each AvanceProveedor to a row showing the supplier name, a progress bar and the text
 * "progress / quota (percentage%)".
 */
package com.solletor.inka.preventa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.AvanceProveedor;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Each supplier with the seller's progress on its quota.
 */
public class AvanceProveedorListAdapter extends RecyclerView.Adapter<AvanceProveedorListAdapter.ViewHolder> {

    private final List<AvanceProveedor> items;
    /**
     * Two fixed decimals with grouping; in a locale using commas and points, 1234.5 becomes
     * "1,234.50".
     */
    private final DecimalFormat df = new DecimalFormat("#,##0.00");

    public AvanceProveedorListAdapter(List<AvanceProveedor> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avance_proveedor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AvanceProveedor avance = items.get(position);
        holder.tvProveedor.setText(avance.getProveedor().getDescription());
        // Capped at 100 so an exceeded quota fills the bar; the cast drops decimals, so 130.5
        // gives 100 and 99.9 gives 99.
        holder.pbAvance.setProgress((int) Math.min(100, avance.getPorcentaje()));
        // With progress 1500, quota 2000 and 75 percent, the text reads "1,500.00 / 2,000.00
        // (75.00%)"; %% prints the percent sign.
        holder.tvAvance.setText(String.format("%s / %s (%s%%)", df.format(avance.getAvance()),
                df.format(avance.getCuota()), df.format(avance.getPorcentaje())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProveedor, tvAvance;
        ProgressBar pbAvance;

        public ViewHolder(View v) {
            super(v);
            tvProveedor = v.findViewById(R.id.tvProveedor);
            tvAvance = v.findViewById(R.id.tvAvance);
            pbAvance = v.findViewById(R.id.pbAvance);
        }
    }
}
