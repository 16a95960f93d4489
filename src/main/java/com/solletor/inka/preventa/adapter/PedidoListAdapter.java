/*
 * Binds a list of Pedido orders into RecyclerView rows, inflating item_pedido for each row and
 * filling it with the order number, customer description, date, amount, status and condition code.
 * The status label gets a rounded MaterialShapeDrawable background, and its fill and stroke
 * colours are picked by matching the status text. Clicks and long clicks on a row go to an
 * optional OnClickListener with the bound Pedido and its position. A SparseBooleanArray of
 * selected positions sets each row's activated state, and callers can clear or count it.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.Pedido;
import com.solletor.inka.preventa.util.CircleImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

public class PedidoListAdapter extends RecyclerView.Adapter<PedidoListAdapter.ViewHolder> {

    private List<Pedido> pedidos;
    private Context ctx;
    private OnClickListener onClickListener = null;
    /**
     * Selection flags keyed by adapter position. A position with no entry reads as false, so its
     * row binds as not activated.
     */
    private SparseBooleanArray selected_items;
    /**
     * -1 means no current index. removeData resets it to this value.
     */
    private int current_selected_idx = -1;

    /**
     * Callback contract for row taps. Both methods receive the tapped row view, the Pedido bound
     * to it and the position captured when the row was bound.
     */
    public interface OnClickListener {
        void onItemClick(View view, Pedido obj, int position);
        void onItemLongClick(View view, Pedido obj, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The caller's list is kept by reference, so removeData removes from that same list.
     */
    public PedidoListAdapter(Context mContext, List<Pedido> pedidos) {
        this.ctx = mContext;
        this.pedidos = pedidos;
        selected_items = new SparseBooleanArray();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nroPedido,descCliente,statusPedido,fechaPedido,montoPedido;
        public CircleImageView image;
        public View lyt_parent;
        public TextView tvCp;

        public ViewHolder(View v) {
            super(v);
            nroPedido = v.findViewById(R.id.tvNroPedido);
            descCliente = v.findViewById(R.id.tvCliente);
            statusPedido = v.findViewById(R.id.tvStatusPedido);
            fechaPedido = v.findViewById(R.id.tvFecha);
            montoPedido = v.findViewById(R.id.tvMonto);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            tvCp = v.findViewById(R.id.tvCp);
        }
    }

    @Override
    public PedidoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pedido, parent, false);
        return new PedidoListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PedidoListAdapter.ViewHolder holder, final int position) {
        final Pedido pedido = pedidos.get(position);
        holder.nroPedido.setText(pedido.getNroPedido());
        holder.descCliente.setText(pedido.getCustomer().getDescription());
        holder.fechaPedido.setText(pedido.getFechaPedido());
        // The total's string form goes after the "S/" prefix, so a total whose text is 25.50 shows
        // as "S/25.50".
        holder.montoPedido.setText(String.format("S/%s",pedido.getTotalImporte()));
        holder.statusPedido.setText(pedido.getStatusPedido());
        holder.statusPedido.setTextColor(ctx.getResources().getColor(R.color.white));
        // The corner radius is resolved to pixels from the dimension resource, and it is the same
        // for every row.
        float radius = ctx.getResources().getDimension(R.dimen._6sdp);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED,radius)
                .build();

        // A new drawable is built on each bind, so colours set for one order do not carry over to
        // a recycled holder showing another order.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // Apply the shapeDrawable as the background for a view
        ViewCompat.setBackground(holder.statusPedido,shapeDrawable);
        // The match is exact and case-sensitive, and getStatusPedido must be non-null here. A
        // status that matches none of the branches keeps the drawable's default fill, and this
        // code sets no stroke for it.
        if(pedido.getStatusPedido().equals("REFACTURADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this.ctx,R.color.purple_A100));
            // In the REFACTURADO branch the stroke colour differs from the fill. In the other
            // branches stroke and fill use the same colour.
            shapeDrawable.setStroke(2.0f, ContextCompat.getColor(this.ctx, R.color.green_A700));
        }
        else if (pedido.getStatusPedido().equals("REBOTADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this.ctx,R.color.red_A100));
            shapeDrawable.setStroke(2.0f, ContextCompat.getColor(this.ctx, R.color.red_A100));
        }
        else if (pedido.getStatusPedido().equals("APROBADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this.ctx,R.color.green_A700));
            shapeDrawable.setStroke(2.0f, ContextCompat.getColor(this.ctx, R.color.green_A700));
        }
        else if (pedido.getStatusPedido().equals("INGRESADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this.ctx,R.color.orange_A400));
            shapeDrawable.setStroke(2.0f, ContextCompat.getColor(this.ctx, R.color.orange_A400));
        }
        else if (pedido.getStatusPedido().equals("FACTURADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this.ctx,R.color.blue_A400));
            shapeDrawable.setStroke(2.0f, ContextCompat.getColor(this.ctx, R.color.blue_A400));
        }
        else if (pedido.getStatusPedido().equals("ANULADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this.ctx,R.color.red_A700));
            shapeDrawable.setStroke(2.0f, ContextCompat.getColor(this.ctx, R.color.red_A700));
        }else if (pedido.getStatusPedido().equals("ENTREGADO")){
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this.ctx,R.color.yellow_A700));
            shapeDrawable.setStroke(2.0f, ContextCompat.getColor(this.ctx, R.color.yellow_A700));
        }

        // The activated state is set on every bind, so a holder recycled from a selected position
        // is reset to this position's flag.
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        holder.tvCp.setText(pedido.getCodCondicion());
        // The listener is read when the click happens, so a listener set after binding still
        // receives the click.
        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) return;
                onClickListener.onItemClick(v, pedido, position);
            }
        });
        holder.lyt_parent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener the method returns false, so the long press is not consumed.
                // Returning true after the callback consumes it.
                if (onClickListener == null) return false;
                onClickListener.onItemLongClick(v, pedido, position);
                return true;
            }
        });
    }

    public Pedido getItem(int position) {
        return pedidos.get(position);
    }

    @Override
    public int getItemCount() {
        return pedidos.size();
    }

    /**
     * All flags are dropped and every row is rebound, so each activated state goes back to false.
     */
    public void clearSelections() {
        selected_items.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    /**
     * This only changes the backing list and the index; the caller must notify the RecyclerView
     * afterwards so the rows match the list.
     */
    public void removeData(int position) {
        pedidos.remove(position);
        resetCurrentIndex();
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

}
