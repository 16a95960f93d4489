/*
 * Binds each DispatchAddress of the given list into item_direcciones, one row per address, with no
 * click handling or animation. The route, and the route's company and division, are read on every
 * bind.
 */
package com.solletor.inka.preventa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.DispatchAddress;

import java.util.List;

/**
 * Lists a customer's dispatch addresses with their route, company and division.
 */
public class DireccionListAdapter extends RecyclerView.Adapter<DireccionListAdapter.ViewHolder> {

    /**
     * Kept by reference, so changes to the list need a notify from the caller.
     */
    private List<DispatchAddress> items;

    public DireccionListAdapter(List<DispatchAddress> items) {
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDescDirDespacho, tvDescRuta, tvEmpresa, tvDivision;

        public ViewHolder(View v) {
            super(v);
            tvDescDirDespacho = v.findViewById(R.id.tvDescDirDespacho);
            tvDescRuta = v.findViewById(R.id.tvDescRuta);
            tvEmpresa = v.findViewById(R.id.tvEmpresa);
            tvDivision = v.findViewById(R.id.tvDivision);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direcciones, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DispatchAddress address = items.get(position);
        holder.tvDescDirDespacho.setText(address.getDescription());
        // The address must carry a route, and the route must carry a company and a division; a
        // null anywhere in that chain throws during bind.
        holder.tvDescRuta.setText(address.getRoute().getDescription());
        holder.tvEmpresa.setText(address.getRoute().getCompany().getDescription());
        holder.tvDivision.setText(address.getRoute().getDivision().getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
