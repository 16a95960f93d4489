/*
 * Displays a list of Product objects as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout, the holder looks up its views once, and onBindViewHolder fills them from the
 * product at each position. Images are fetched with Glide, which shows a local drawable until the
 * image loads and caches it on disk. Taps on a card go to an optional OnClickListener, which is
 * read when the tap happens, so it can be set before or after binding.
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

public class ArticuloAdapter extends RecyclerView.Adapter<ArticuloAdapter.ArticuloViewHolder>{
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so getItemCount
     * and binding follow whatever that list holds.
     */
    ArrayList<Product> productos = new ArrayList<>();

    public ArticuloAdapter(Context context, ArrayList<Product> productos) {
        this.productos = productos;
        this.context = context;

    }

    public static class ArticuloViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView title;
        CardView lyt_parent;
        TextView tvUnidadMedida;
        TextView tvCodItem;

        public ArticuloViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImagen);
            title = itemView.findViewById(R.id.tvTitle);
            tvUnidadMedida = itemView.findViewById(R.id.tvUnidadMedida);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
            tvCodItem = itemView.findViewById(R.id.tvCodItem);
        }
    }

    public interface OnClickListener {
        void onItemClick(View view, Product obj, int pos);
        void onItemLongClick(View view, Product obj, int pos);
    }

    private OnClickListener onClickListener = null;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ArticuloViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the view itself while the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_articulo_item, parent, false);
        return new ArticuloViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ArticuloViewHolder holder, final int position) {
        final Product product = productos.get(position);
        Glide.with(context).load(product.getUri())
                .placeholder(R.drawable.comestibles)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);

        holder.tvUnidadMedida.setText(product.getUm());
        holder.title.setText(product.getDescription());
        // The product and position are captured when the row is bound, so a tap reports the values
        // from that bind. A tap is ignored while no listener is set.
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener == null) return;
            onClickListener.onItemClick(v, product, position);
        });

        holder.tvCodItem.setText(product.getCode());

    }

    @Override
    public int getItemCount() {
        return productos.size();
    }

}
