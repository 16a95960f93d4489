/*
 * Binds the given Route list into item_route, each row with its description and a served count.
 * There is no click handling, and the only state besides the list is lastPosition, which lets each
 * position animate the first time it is bound.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.Route;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.List;

/**
 * Lists the day's routes with how many of their customers have been served. Rows animate in the
 * first time they appear.
 */
public class RutaListAdapter extends RecyclerView.Adapter<RutaListAdapter.ViewHolder> {

    private List<Route> items;
    private Context context;
    private int animation_type = 0;
    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    private int lastPosition = -1;

    public RutaListAdapter(Context mContext, List<Route> items, int animation_type) {
        this.context = mContext;
        this.items = items;
        this.animation_type = animation_type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDescRuta, tvCountRutaAndCob;

        public ViewHolder(View v) {
            super(v);
            tvDescRuta = v.findViewById(R.id.tvDescRuta);
            tvCountRutaAndCob = v.findViewById(R.id.tvCountRutaAndCob);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Route route = items.get(position);
        holder.tvDescRuta.setText(route.getDescription());
        // Prints the served count and then the total, so 3 effective of 10 customers gives "3 / 10
        // atendidos"; %s prints whatever the getters return.
        holder.tvCountRutaAndCob.setText(String.format("%s / %s atendidos", route.getCountEfectivos(), route.getCountClientes()));
        // There is no on_attach flag here, so the position always goes to ItemAnimation, and
        // rebinding a position already reached does nothing.
        if (position > lastPosition) {
            ItemAnimation.animate(holder.itemView, position, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
