/*
 * Binds each Cobranza to a row with customer, document number, payment type, amount and a status
 * text mapped from its code through STATUS_COBRANZA_ENUM. Clicks and long clicks on the row are
 * passed to an optional listener with the bound item and position. getMontoCobrado sums the same
 * list's amounts that are not yet deposited.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.Cobranza;
import com.solletor.inka.preventa.model.Constants;

import java.util.List;
import java.util.Locale;

/**
 * Lists collections: customer, document, payment type, amount and status. Item clicks and long
 * clicks are passed to the registered OnClickListener.
 */
public class CobranzaListAdapter extends RecyclerView.Adapter<CobranzaListAdapter.ViewHolder> {

    /**
     * The caller's list, read both for binding and by getMontoCobrado.
     */
    private List<Cobranza> cobranzas;
    private Context ctx;
    private OnClickListener onClickListener = null;

    public interface OnClickListener {
        void onItemClick(View view, Cobranza obj, int position);
        void onItemLongClick(View view, Cobranza obj, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CobranzaListAdapter(Context mContext, List<Cobranza> cobranzas) {
        this.ctx = mContext;
        this.cobranzas = cobranzas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descCliente, nroDoc, descTipoCobro, montoCobrado, statusCobranza;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            descCliente = v.findViewById(R.id.tvDescCliente);
            nroDoc = v.findViewById(R.id.tvNroDoc);
            descTipoCobro = v.findViewById(R.id.tvDescTipoCobro);
            montoCobrado = v.findViewById(R.id.tvMontoCobrado);
            statusCobranza = v.findViewById(R.id.tvStatusCobranza);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public CobranzaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cobranza, parent, false);
        return new CobranzaListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CobranzaListAdapter.ViewHolder holder, final int position) {
        final Cobranza cobranza = cobranzas.get(position);
        holder.descCliente.setText(cobranza.getCustomer().getDescription());
        // The document is shown as serie and pre-printed number joined by a hyphen.
        holder.nroDoc.setText(cobranza.getDocumentoCxC().getSerie() + "-" + cobranza.getDocumentoCxC().getPreImpreso());
        holder.descTipoCobro.setText(cobranza.getTipoPago().getDescription());
        // Locale.US fixes the decimal point, so 125.5 always shows as "S/125.50" regardless of the
        // device language.
        holder.montoCobrado.setText(String.format(Locale.US, "S/%.2f", cobranza.getMontoCobranza()));
        // The status arrives as the one-letter code; the row shows its description.
        holder.statusCobranza.setText(cobranza.getStatusCobranza());
        // The raw code set above remains when no enum value matches; otherwise the matching
        // description replaces it.
        for (Constants.STATUS_COBRANZA_ENUM status : Constants.STATUS_COBRANZA_ENUM.values()) {
            if (status.getCodigo().equals(cobranza.getStatusCobranza())) {
                holder.statusCobranza.setText(status.getDescripcion());
            }
        }
        holder.lyt_parent.setOnClickListener(v -> {
            // The listener is read when the row is tapped, not when it is bound, so one set later
            // still receives taps on rows already shown.
            if (onClickListener == null) return;
            onClickListener.onItemClick(v, cobranza, position);
        });
        holder.lyt_parent.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so no click follows. Without a listener it
            // returns false and the press falls through.
            if (onClickListener == null) return false;
            onClickListener.onItemLongClick(v, cobranza, position);
            return true;
        });
    }

    /**
     * What is still to be deposited: the sum of the collections that are not deposited yet.
     */
    public Double getMontoCobrado() {
        // Starts at zero, so an empty list yields 0.0. Example: amounts of 100 pending and 50
        // deposited give 100.0. The constant's equals is called with the item's code, so a null
        // status counts as not deposited.
        double monto = 0;
        for (Cobranza cobranza : cobranzas) {
            if (!Constants.STATUS_COBRANZA_ENUM.DEPOSITADO.getCodigo().equals(cobranza.getStatusCobranza())) {
                monto += cobranza.getMontoCobranza();
            }
        }
        return monto;
    }

    @Override
    public int getItemCount() {
        return cobranzas.size();
    }
}
