/*
 * Shows Planificador entries in a RecyclerView, one item_planificador row each, with the indicator
 * description, measure code and value. A row is animated through ItemAnimation only when its
 * position is higher than any bound before, which lastPosition tracks. The adapter also holds an
 * optional click listener and a selection array that callers can count or clear.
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
import com.solletor.inka.preventa.model.Planificador;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.ArrayList;
import java.util.List;

public class PlanificadorAdapter extends RecyclerView.Adapter<PlanificadorAdapter.ViewHolder> {

    private List<Planificador> items;
    private Context context;
    private OnClickListener onClickListener = null;
    private SparseBooleanArray selected_items;
    /**
     * Passed unchanged to ItemAnimation.animate as the style selector.
     */
    private int animation_type = 0;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 qualifies on the first
     * bind.
     */
    private int lastPosition = -1;
    /**
     * While true, ItemAnimation receives the real position; otherwise it receives -1.
     */
    private boolean on_attach = true;
    private int current_selected_idx = -1;

    public interface OnClickListener {
        void onItemClick(View view, Planificador obj, int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PlanificadorAdapter(Context mContext, List<Planificador> items, int animation_type) {
        this.context = mContext;
        this.items = items;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtIndicadorId,tvCodMedida,tvValor;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            txtIndicadorId = v.findViewById(R.id.txtIndicadorId);
            tvCodMedida = v.findViewById(R.id.tvCodMedida);
            tvValor = v.findViewById(R.id.tvValor);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public PlanificadorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_planificador, parent, false);
        return new PlanificadorAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PlanificadorAdapter.ViewHolder holder, final int position) {
        final Planificador planificador = items.get(position);
        List<String> infoRangoArray = new ArrayList<String>();
        if (planificador.getDescIndicador()!=null){
            infoRangoArray.add(planificador.getDescIndicador());
        }
        if (planificador.getDescProveedor()!=null){
            infoRangoArray.add(planificador.getDescProveedor());
        }
        if (planificador.getDescCategoria()!=null){
            infoRangoArray.add(planificador.getDescCategoria());
        }
        if (planificador.getDescMarca()!=null){
            infoRangoArray.add(planificador.getDescMarca());
        }
        if (planificador.getDescTipo()!=null){
            infoRangoArray.add(planificador.getDescTipo());
        }
        if (planificador.getDescPresentacion()!=null){
            infoRangoArray.add(planificador.getDescPresentacion());
        }
        if (planificador.getDescSku()!=null){
            infoRangoArray.add(planificador.getDescSku());
        }
        // txtIndicadorId shows the indicator's description text, not an id.
        holder.txtIndicadorId.setText(planificador.getDescIndicador());
        holder.tvCodMedida.setText(planificador.getCodMedida());
        // Concatenating with "" gives the value's text form. setText given a bare int would read
        // it as a string resource id instead.
        holder.tvValor.setText(planificador.getValor()+"");
        setAnimation(holder.itemView, position);
    }

    /**
     * Only positions beyond lastPosition animate, so scrolling back or rebinding a row does not
     * replay the animation. For example, binding 0, 1 and 2 animates each one, and later binding 1
     * again does nothing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

    /**
     * Every flag is removed and all rows are rebound, so getSelectedItemCount then returns 0.
     */
    public void clearSelections() {
        selected_items.clear();
        notifyDataSetChanged();
    }
}
