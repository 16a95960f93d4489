/*
 * Shows the lines of an order in card_pedido_item: product image loaded through Glide,
 * description, unit, quantity, discount and subtotal. The mode given at construction only changes
 * whether the out-of-stock mark may appear; for example, in mode 0 a line asking for 6 units with
 * 5 available is marked, while one asking for 5 with 5 available is not. The list is kept by
 * reference and each bind reads the line's product fresh, so the caller decides when rows refresh.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.DetallePedido;
import com.solletor.inka.preventa.util.UtilAndroid;

import java.util.List;

/**
 * Read-only lines of an order. Mode 0 is the preview of an order not yet sent, where a line asking
 * for more than the stock shows "Agotado"; mode 1 is an order already taken.
 */
public class DetallePedidoAdapter extends RecyclerView.Adapter<DetallePedidoAdapter.DetallePedidoViewHolder> {
    Context context;
    List<DetallePedido> detalles;
    /**
     * Any value other than 0 behaves like 1, since only 0 is tested.
     */
    int mode;

    public DetallePedidoAdapter(Context context, List<DetallePedido> detalles, int mode) {
        this.context = context;
        this.detalles = detalles;
        this.mode = mode;
    }

    public static class DetallePedidoViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tvDescArticulo, tvUnidadMedida, tvCantidad, tvDctos, tvSubTotal;
        View lytAgotado;

        public DetallePedidoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImagen);
            tvDescArticulo = itemView.findViewById(R.id.tvDescArticulo);
            tvUnidadMedida = itemView.findViewById(R.id.tvUnidadMedida);
            tvCantidad = itemView.findViewById(R.id.tvCantidad);
            tvDctos = itemView.findViewById(R.id.tvDctos);
            tvSubTotal = itemView.findViewById(R.id.tvSubTotal);
            lytAgotado = itemView.findViewById(R.id.lytAgotado);
        }
    }

    @NonNull
    @Override
    public DetallePedidoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pedido_item, parent, false);
        return new DetallePedidoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetallePedidoViewHolder holder, int position) {
        DetallePedido detalle = detalles.get(position);
        // Glide shows the placeholder while loading, and DiskCacheStrategy.ALL keeps both the
        // source and the resized image on disk, so scrolling back does not download the image
        // again.
        Glide.with(context).load(detalle.getProduct().getUri())
                .placeholder(R.drawable.comestibles)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        holder.tvDescArticulo.setText(detalle.getProduct().getDescription());
        holder.tvUnidadMedida.setText(detalle.getProduct().getUm());
        holder.tvCantidad.setText(String.valueOf(detalle.getCantidad()));
        // Discount and subtotal are rounded to two decimals by UtilAndroid.round and printed as
        // String.valueOf renders them, with no thousands grouping or forced trailing zeros.
        holder.tvDctos.setText(String.valueOf(UtilAndroid.round(detalle.getDescuento(), 2)));
        holder.tvSubTotal.setText(String.valueOf(UtilAndroid.round(detalle.getImporte(), 2)));
        // Set on every bind, so a recycled row never keeps another line's mark.
        holder.lytAgotado.setVisibility(mode == 0 && detalle.getProduct().getDisponible() < detalle.getCantidad()
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return detalles.size();
    }
}
