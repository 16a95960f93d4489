/*
 * Binds the Product list of one package into item_bonif_venta: title, unit and, when a uri exists,
 * the image loaded through Glide. Each newly reached position animates once through ItemAnimation.
 * The list and the header are kept as given at construction.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.BonifHeader;
import com.solletor.inka.preventa.model.Product;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.List;

/**
 * Binds the sale items of one package: code and description, unit and image. Sale items carry
 * no quotas, so the quota rows of the shared row layout stay hidden.
 */
public class ListBonifItemVentaAdapter extends RecyclerView.Adapter<ListBonifItemVentaAdapter.ViewHolder> {

    private Context context;
    private List<Product> items;
    private BonifHeader cabecera;
    private int animation_type = 0;

    private int lastPosition = -1;
    private boolean on_attach = true;

    public ListBonifItemVentaAdapter(Context mContext, List<Product> items, BonifHeader cabecera, int animation_type) {
        this.context = mContext;
        this.items = items;
        this.cabecera = cabecera;
        this.animation_type = animation_type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView textUm;
        public ImageView ivImagen;
        public View layoutMinCant;
        public View layoutMaxMul;

        public ViewHolder(View v) {
            super(v);
            description = v.findViewById(R.id.tvTitle);
            textUm = v.findViewById(R.id.textUm);
            ivImagen = v.findViewById(R.id.ivImagen);
            layoutMinCant = v.findViewById(R.id.layoutMinCant);
            layoutMaxMul = v.findViewById(R.id.layoutMaxMul);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonif_venta, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product item = items.get(position);
        // The title reads "code - description", and a null part prints as "null".
        holder.description.setText(String.format("%s - %s", item.getCode(), item.getDescription()));
        holder.textUm.setText(item.getUm());
        // Set on every bind, so both quota sections are hidden whatever the layout's default.
        holder.layoutMinCant.setVisibility(View.GONE);
        holder.layoutMaxMul.setVisibility(View.GONE);
        // A null or empty uri skips Glide entirely, so no placeholder is applied for it.
        if (item.getUri() != null && !item.getUri().isEmpty()) {
            Glide.with(context)
                    .load(item.getUri().replace("http://", "https://"))
                    .placeholder(R.drawable.comestibles)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivImagen);
        }
        setAnimation(holder.itemView, position);
    }

    private void setAnimation(View view, int position) {
        // Same first-appearance rule as the other lists: only a position past lastPosition
        // animates, and lastPosition then moves to it.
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
