/*
 * Binds MotivoNoPedido entries into item_motivo_nopedido and reports taps to an optional listener.
 * The selection lives in selected_items, keyed by position. toggleSelection rewrites it so that at
 * most one position is marked and then rebinds every row, and each row reads it to set its
 * activated state and check mark. getSelectedItemCount lets the caller tell whether a reason was
 * chosen.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.MotivoNoPedido;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.List;

/**
 * Lists the reasons for a visit without order; one reason at a time is marked as chosen.
 */
public class MotivoNoPedidoListAdapter extends RecyclerView.Adapter<MotivoNoPedidoListAdapter.ViewHolder> {

    private List<MotivoNoPedido> items;
    private Context ctx;
    private OnClickListener onClickListener = null;
    /**
     * Holds at most one entry, mapping a position to true.
     */
    private SparseBooleanArray selected_items;
    private int animation_type = 0;
    private int lastPosition = -1;
    private boolean on_attach = true;

    public interface OnClickListener {
        void onItemClick(View view, MotivoNoPedido obj, int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MotivoNoPedidoListAdapter(Context mContext, List<MotivoNoPedido> items, int animation_type) {
        this.ctx = mContext;
        this.items = items;
        this.animation_type = animation_type;
        selected_items = new SparseBooleanArray();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descMotivo;
        public View lyt_parent, lyt_checked;

        public ViewHolder(View v) {
            super(v);
            descMotivo = v.findViewById(R.id.descMotivo);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            lyt_checked = v.findViewById(R.id.lyt_checked);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_motivo_nopedido, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MotivoNoPedido motivo = items.get(position);
        holder.descMotivo.setText(motivo.getDescription());
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        // The activation and the check mark come from the same entry, so they always agree.
        holder.lyt_checked.setVisibility(selected_items.get(position, false) ? View.VISIBLE : View.GONE);
        // The tap only reports the reason; marking it is left to the caller, through
        // toggleSelection.
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener == null) return;
            onClickListener.onItemClick(v, motivo, position);
        });
        setAnimation(holder.itemView, position);
    }

    /**
     * Marks the reason at position, or unmarks it when it was marked; any other mark is cleared.
     */
    public void toggleSelection(int position) {
        // For example, with 2 marked, toggling 3 clears 2 and marks 3; toggling 3 again clears it
        // and leaves nothing, so the count drops to 0.
        boolean marked = selected_items.get(position, false);
        selected_items.clear();
        if (!marked) {
            selected_items.put(position, true);
        }
        // Every row rebinds so that the old mark disappears too, and none animates again because
        // their positions are not past lastPosition.
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        // Either 0 or 1, given how toggleSelection fills the map.
        return selected_items.size();
    }

    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
