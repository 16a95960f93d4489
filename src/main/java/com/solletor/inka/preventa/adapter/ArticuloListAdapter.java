/*
 * Shows ProductExtended items in a RecyclerView. Each row has the code and description, stock,
 * unit, a suggested price with two decimals, and a bonus button that is visible only when the
 * item's bonus total is non-zero. Row images come from the item's URI through Glide, or from a
 * local drawable when there is no URI. A row's activated state comes from a sparse boolean map
 * keyed by position, and taps reach an optional listener only for items with a bonus. setAnimation
 * animates a row only when its position goes past the highest one seen so far.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.ProductExtended;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.text.DecimalFormat;
import java.util.List;

public class ArticuloListAdapter extends RecyclerView.Adapter<ArticuloListAdapter.ViewHolder> {
    public interface OnClickListener {
        void onItemClick(View view, ProductExtended obj, int pos);
    }

    /**
     * Highest position animated so far, starting at -1 so that position 0 qualifies first.
     */
    private int lastPosition = -1;
    /**
     * While true, ItemAnimation receives the row's real position; otherwise it receives -1.
     */
    private boolean on_attach = true;

    private OnClickListener onClickListener = null;
    private Context context;
    private List<ProductExtended> items;
    private SparseBooleanArray selected_items;
    private int animation_type = 0;

    public static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView description;
        public View lyt_parent;
        public TextView textStock;
        public TextView textUm;
        public TextView textPrice;
        public ImageButton btnBonif;

        public ViewHolder(View v) {
            super(v);
            ivImage = v.findViewById(R.id.ivImagen);
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            textStock = v.findViewById(R.id.textStock);
            textUm = v.findViewById(R.id.textUm);
            textPrice = v.findViewById(R.id.textDate);
            btnBonif = v.findViewById(R.id.btnBonif);
        }
    }

    public ArticuloListAdapter(Context context, List<ProductExtended> items, int animation_type) {
        this.context = context;
        this.items = items;
        this.selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    public void setOnClickListener(OnClickListener   onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The pattern gives at least one integer digit and exactly two decimals, so 5 becomes
        // "5.00" and 3.456 becomes "3.46".
        DecimalFormat df = new DecimalFormat("0.00");
        final ProductExtended item = items.get(position);

        holder.description.setText(String.format("%s - %s", item.getCode(), item.getDescription()));
        holder.textStock.setText(item.getStock());
        holder.textUm.setText(item.getUm());
        holder.textPrice.setText(df.format(item.getPriceSugerido()));
        if(item.getTotalBonif() == 0){
            // INVISIBLE rather than GONE keeps the button's space, so rows with and without a
            // bonus keep the same layout.
            holder.btnBonif.setVisibility(View.INVISIBLE);
        } else {
            holder.btnBonif.setVisibility(View.VISIBLE);
        }

        // An empty or null URI shows the default image, and plain http addresses are loaded over
        // https.
        if (item.getUri() != null && !item.getUri().isEmpty()) {
            Glide.with(context).load(item.getUri().replace("http://", "https://"))
                    .placeholder(R.drawable.comestibles)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivImage);
        } else {
            // Clearing any pending Glide request first stops a recycled row from later receiving
            // the image of the product it showed before.
            Glide.with(context).clear(holder.ivImage);
            holder.ivImage.setImageResource(R.drawable.comestibles);
        }

        // Positions not stored in selected_items default to false, so the row is not activated.
        holder.lyt_parent.setActivated(selected_items.get(position, false));

        // only products with bonifications react to a click
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener == null || item.getTotalBonif() == 0) return;
            onClickListener.onItemClick(v, item, position);
        });
    }

    private void setAnimation(View view, int position) {
        // Positions at or below lastPosition are not animated again. For example, after scrolling
        // to position 5, going back to 3 skips the animation.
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
