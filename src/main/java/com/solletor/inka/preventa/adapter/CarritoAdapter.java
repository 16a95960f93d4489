/*
 * Keeps the cart's lines and their views in step in both directions. onBindViewHolder copies each
 * Carrito into its row. One TextWatcher per row writes edits back into the same Carrito, which the
 * plus and minus buttons also use by only setting the text. Every model change, and every removal,
 * ends with the optional OnChangeListener, so the screen can recompute its totals from the shared
 * list.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.Carrito;
import com.solletor.inka.preventa.util.UtilAndroid;

import java.util.List;

/**
 * The cart's lines. The quantity is typed or changed with plus and minus (never under one by
 * minus); each change sets the line's importe to quantity times the base price, and a line can be
 * removed. The list is the caller's own, so the caller sees every change; the listener hears of
 * each one.
 */
public class CarritoAdapter extends RecyclerView.Adapter<CarritoAdapter.CarritoViewHolder> {
    Context context;
    /**
     * The caller's list, edited in place by the watcher and by removals.
     */
    List<Carrito> carritos;
    /**
     * Optional; every notification is null-checked, so it may be set or left unset at any time.
     */
    private OnChangeListener onChangeListener = null;

    public interface OnChangeListener {
        void onChange();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public CarritoAdapter(Context context, List<Carrito> carritos) {
        this.context = context;
        this.carritos = carritos;
    }

    public static class CarritoViewHolder extends RecyclerView.ViewHolder {
        ImageView image, ibMas, ibMenos, ivDelete;
        TextView tvDescArticulo, tvUnidadMedida, tvSubTotal;
        EditText etCantidad;

        public CarritoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImagen);
            tvDescArticulo = itemView.findViewById(R.id.tvDescArticulo);
            tvUnidadMedida = itemView.findViewById(R.id.tvUnidadMedida);
            tvSubTotal = itemView.findViewById(R.id.tvSubTotal);
            etCantidad = itemView.findViewById(R.id.etCantidad);
            ibMas = itemView.findViewById(R.id.ibMas);
            ibMenos = itemView.findViewById(R.id.ibMenos);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }

    @NonNull
    @Override
    public CarritoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_carrito_item, parent, false);
        CarritoViewHolder holder = new CarritoViewHolder(view);
        // One watcher per row view: it reads the row's current position, so it follows recycling.
        holder.etCantidad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or laid out; such edits are
                // ignored.
                if (position == RecyclerView.NO_POSITION) return;
                Carrito carrito = carritos.get(position);
                // An empty field counts as 0, so clearing the box zeroes the line. The minus
                // button never goes below one, but typing can.
                int cantidad = s.toString().isEmpty() ? 0 : Integer.parseInt(s.toString());
                // Breaks the loop with onBindViewHolder: its setText fires this watcher too, and
                // an unchanged quantity must neither recompute nor notify.
                if (cantidad == carrito.getCantidad()) return;
                carrito.setCantidad(cantidad);
                // Example: quantity 3 at base price 2.50 gives 7.5, rounded to two decimals and
                // shown as "S/7.5".
                carrito.setImporte(UtilAndroid.round(cantidad * carrito.getProduct().getPriceBase(), 2));
                holder.tvSubTotal.setText("S/" + carrito.getImporte());
                if (onChangeListener != null) onChangeListener.onChange();
            }
        });
        holder.ibMas.setOnClickListener(v -> {
            Carrito carrito = carritos.get(holder.getAdapterPosition());
            // Only sets the text; the watcher then updates the quantity and importe and notifies
            // the listener.
            holder.etCantidad.setText(String.valueOf(carrito.getCantidad() + 1));
        });
        holder.ibMenos.setOnClickListener(v -> {
            Carrito carrito = carritos.get(holder.getAdapterPosition());
            // At quantity 1 the button does nothing, so a line is only removed with the delete
            // icon.
            if (carrito.getCantidad() > 1) {
                holder.etCantidad.setText(String.valueOf(carrito.getCantidad() - 1));
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Removes the line from the caller's list itself; notifyItemRemoved animates the
            // removal and shifts the positions after it.
            carritos.remove(position);
            notifyItemRemoved(position);
            if (onChangeListener != null) onChangeListener.onChange();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CarritoViewHolder holder, int position) {
        Carrito carrito = carritos.get(position);
        // The product's image, with a placeholder until it loads, cached on disk in both original
        // and resized forms.
        Glide.with(context).load(carrito.getProduct().getUri())
                .placeholder(R.drawable.comestibles)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        holder.tvDescArticulo.setText(carrito.getProduct().getDescription());
        holder.tvUnidadMedida.setText(carrito.getProduct().getUm());
        // Fires the row's watcher, which returns early because the text matches the model's
        // quantity.
        holder.etCantidad.setText(String.valueOf(carrito.getCantidad()));
        holder.tvSubTotal.setText("S/" + carrito.getImporte());
    }

    @Override
    public int getItemCount() {
        return carritos.size();
    }
}
