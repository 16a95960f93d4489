/*
 * Binds BonifHeader entries into item_bonif_header and passes taps, with the header and its
 * position, to one optional listener. The first time each position is bound, the row animates
 * through ItemAnimation, and lastPosition remembers how far that has gone. selected_items drives
 * the activated state of each row's parent view.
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
import com.solletor.inka.preventa.model.BonifHeader;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.List;

/**
 * Lists bonus headers: code and description, type, handling and end date. A tap opens the bonus.
 */
public class ListBonifHeaderAdapter extends RecyclerView.Adapter<ListBonifHeaderAdapter.ViewHolder> {

    public interface OnClickListener {
        void onItemClick(View view, BonifHeader obj, int pos);
    }

    /**
     * Starts at -1 so that the first bound row, position 0, animates.
     */
    private int lastPosition = -1;
    private boolean on_attach = true;

    private OnClickListener onClickListener = null;
    private Context context;
    private List<BonifHeader> items;
    private SparseBooleanArray selected_items;
    private int animation_type = 0;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView textStock;
        public TextView textUm;
        public TextView textDate;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            description = v.findViewById(R.id.tvTitle);
            textStock = v.findViewById(R.id.textStock);
            textUm = v.findViewById(R.id.textUm);
            textDate = v.findViewById(R.id.textDate);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    public ListBonifHeaderAdapter(Context context, List<BonifHeader> items, int animation_type) {
        this.context = context;
        this.items = items;
        this.selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonif_header, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BonifHeader item = items.get(position);
        // A null code or description prints as "null" through %s.
        holder.description.setText(String.format("%s - %s", item.getCode(), item.getDescription()));
        // A null type clears the field instead of leaving a recycled row's text; otherwise a
        // trailing space is appended.
        holder.textStock.setText(item.getDescTipo() == null ? "" : item.getDescTipo() + " ");
        holder.textUm.setText(item.getDescManejo());
        // The end date is shown as given, without reformatting.
        holder.textDate.setText(item.getFechaFin());
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        // The listener is looked up at tap time, so setting it after binding still works.
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener == null) return;
            onClickListener.onItemClick(v, item, position);
        });
        setAnimation(holder.itemView, position);
    }

    private void setAnimation(View view, int position) {
        // A row animates only on its first bind at a new highest position, so scrolling back does
        // not replay the animation.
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
