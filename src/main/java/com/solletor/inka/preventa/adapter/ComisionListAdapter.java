/*
 * Turns each Comision of the given list into one row of item_comisiones, showing its description
 * and its amount as money. The list is kept by reference and read on every bind, so the caller
 * must notify the adapter after changing it.
 */
package com.solletor.inka.preventa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.Comision;
import com.solletor.inka.preventa.model.Constants;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The lines of the salary: description and amount.
 */
public class ComisionListAdapter extends RecyclerView.Adapter<ComisionListAdapter.ViewHolder> {

    private final List<Comision> items;
    /**
     * Always two decimals, with grouping of thousands: 1234.5 becomes "1,234.50" under a US
     * locale, while the grouping and decimal signs follow the device's default locale.
     */
    private final DecimalFormat df = new DecimalFormat("#,##0.00");

    public ComisionListAdapter(List<Comision> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comisiones, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comision comision = items.get(position);
        holder.tvDescComision.setText(comision.getDescription());
        // The currency symbol is put directly in front of the formatted amount, with no space
        // between them.
        holder.lblMonto.setText(Constants.Config.SIMBOLO_SOLES + df.format(comision.getMonto()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescComision, lblMonto;

        public ViewHolder(View v) {
            super(v);
            tvDescComision = v.findViewById(R.id.tvDescComision);
            lblMonto = v.findViewById(R.id.lblMonto);
        }
    }
}
