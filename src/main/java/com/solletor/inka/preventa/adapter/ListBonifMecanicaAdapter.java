/*
 * Fills each row of a bonus-mechanics list with the bonus item's description, unit, quantity and
 * image, and uses the shared header's flags to decide whether the minimum, maximum and multiple
 * fields appear. The header passed at construction is read on every bind, so all rows follow the
 * same flags. Images load through Glide with a placeholder. A row animates only the first time a
 * position higher than any earlier one is bound, which lastPosition tracks.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.BonifHeader;
import com.solletor.inka.preventa.model.BonifMecanica;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.List;

public class ListBonifMecanicaAdapter extends RecyclerView.Adapter<ListBonifMecanicaAdapter.ViewHolder> {

    private Context context;
    private List<BonifMecanica> items;
    private BonifHeader cabecera;
    /**
     * Row positions marked as activated. It starts empty and is read with a default of false, so
     * any position not in it binds as not activated.
     */
    private SparseBooleanArray selected_items;
    private int animation_type = 0;

    /**
     * Highest position animated so far. The -1 start means none yet, so position 0 animates on its
     * first bind.
     */
    private int lastPosition = -1;
    /**
     * While true, the animation receives the row position as its index; when false, it receives
     * -1.
     */
    private boolean on_attach = true;


    public ListBonifMecanicaAdapter(Context mContext, List<BonifMecanica> items, BonifHeader cabecera, int animation_type) {
        this.context = mContext;
        this.items = items;
        this.cabecera = cabecera;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

// Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public View lyt_parent;
        public TextView textUm;
        public ImageView ivImagen;
        public LinearLayout layoutMinCant;
        public LinearLayout layoutMaxMul;
        public TextView textMin;
        public TextView textMax;
        public TextView textCant;
        public TextView textMult;
        public LinearLayout layoutMin;
        public LinearLayout layoutMax;
        public LinearLayout layoutCant;
        public LinearLayout layoutMul;

        public ViewHolder(View v) {
            super(v);
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            textUm = v.findViewById(R.id.textUm);
            ivImagen = v.findViewById(R.id.ivImagen);
            layoutMinCant = v.findViewById(R.id.layoutMinCant);
            layoutMaxMul = v.findViewById(R.id.layoutMaxMul);
            textMin = v.findViewById(R.id.textMin);
            textMax = v.findViewById(R.id.textMax);
            textCant = v.findViewById(R.id.textCantidad);
            textMult = v.findViewById(R.id.textMultiplo);
            layoutMin = v.findViewById(R.id.layoutMin);
            layoutMax = v.findViewById(R.id.layoutMax);
            layoutCant = v.findViewById(R.id.layoutCant);
            layoutMul = v.findViewById(R.id.layoutMul);
        }
    }

// Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
// create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bonif_venta, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

// Replace the contents of a view (invoked by the layout manager)

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BonifMecanica item = items.get(position);

        holder.description.setText(item.getItemBonif().getDescription());
        holder.textUm.setText(item.getItemBonif().getUm());

        // Limits show when alcance is 0, or when alcance is 1 and agrupado is 0. For example,
        // alcance 1 with agrupado 1, or any null flag, takes the else branch and hides the
        // minimum, maximum and multiple layouts.
        if ((cabecera.getFlagAlcance() != null && cabecera.getFlagAlcance() == 0)
                || (cabecera.getFlagAlcance() != null && cabecera.getFlagAlcance() == 1 && cabecera.getFlagAgrupado() != null && cabecera.getFlagAgrupado() == 0)) {
            holder.textMin.setText(item.getCuotaMin());
            holder.textMax.setText(item.getCuotaMax());
            // The multiple is filled only when flagMultiplo is 1; any other value, null included,
            // hides its layout.
            if (cabecera.getFlagMultiplo() != null && cabecera.getFlagMultiplo() == 1) {
                holder.textMult.setText(item.getMultiplo());
            } else {
                holder.layoutMul.setVisibility(View.GONE);
            }
        } else {
            holder.layoutMin.setVisibility(View.GONE);
            holder.layoutMax.setVisibility(View.GONE);
            holder.layoutMul.setVisibility(View.GONE);
        }
        // Quantity is set whatever the header flags are.
        holder.textCant.setText(item.getCantidad());

        // A null or empty URI skips the image load and shows the layout's own image.
        if (item.getItemBonif().getUri() != null && !item.getItemBonif().getUri().isEmpty()) {
            // Rewrites an http scheme to https before loading. The placeholder shows until the
            // image arrives, and both source and transformed images are cached on disk.
            Glide.with(context)
                    .load(item.getItemBonif().getUri().replace("http://", "https://"))
                    .placeholder(R.drawable.comestibles)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivImagen);

        } else {
            // Clearing cancels any pending load on a recycled view, so a late result cannot
            // replace the fixed image.
            Glide.with(context).clear(holder.ivImagen);
            holder.ivImagen.setImageResource(R.drawable.comestibles);
        }
        holder.lyt_parent.setActivated(selected_items.get(position, false));

        setAnimation(holder.itemView, position);

    }

    private void setAnimation(View view, int position) {
        // Binding a position at or below the highest one seen skips animation. For example, after
        // 0 to 4 are bound, rebinding 2 does nothing.
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

// Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }

}
