/*
 * Shows suggested Product items as cards in a RecyclerView. Each card_sugerido_item row loads the
 * product image from its URI with Glide and shows the product description. A tap on the card goes
 * to an optional listener with the product and its bound position.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.Product;

import java.util.ArrayList;

public class SugeridoAdapter extends RecyclerView.Adapter<SugeridoAdapter.SugeridoViewHolder> {

    public static class SugeridoViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;
        CardView cvCategoria;

        public SugeridoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImagen);
            title = itemView.findViewById(R.id.tvTitle);
            cvCategoria  = itemView.findViewById(R.id.cvCategoria);
        }
    }

    /**
     * The empty list made here is replaced by the constructor's argument, whose reference the
     * adapter keeps.
     */
    ArrayList<Product> productos = new ArrayList<Product>();
    private OnClickListener onClickListener = null;
    Context context;

    public interface OnClickListener {
        void onItemClick(View view, Product obj, int pos);
        void onItemLongClick(View view, Product obj, int pos);
    }

    public SugeridoAdapter(Context context,ArrayList<Product> productos){
        this.productos = productos;
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SugeridoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_sugerido_item, parent, false);

        return new SugeridoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SugeridoViewHolder holder, int position) {
        final Product product = productos.get(position);
        // The comestibles drawable shows until the image arrives. DiskCacheStrategy.ALL keeps both
        // source and transformed data on disk for later binds of the same URI. Loading into the
        // ImageView lets Glide replace the earlier request when a holder is recycled.
        Glide.with(context).load(product.getUri())
                .placeholder(R.drawable.comestibles).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        // Only the CardView takes taps, so taps outside it are not forwarded.
        holder.cvCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the tap happens, so one set after binding is still
                // used.
                if(onClickListener == null) return;
                // The position is the one captured at bind time, not re-read when the tap happens.
                onClickListener.onItemClick(v, product, position);
            }
        });
        holder.title.setText(product.getDescription());
    }


    @Override
    public int getItemCount() {
        return productos.size();
    }


}
