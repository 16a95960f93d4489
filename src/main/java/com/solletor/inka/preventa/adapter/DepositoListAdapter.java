/*
 * Binds each Deposito into item_deposito by flattening the collections it covers into two
 * comma-joined texts: one of distinct customer names and one of document numbers. The bank
 * description, operation number and amount follow. Both lists are rebuilt on every bind from the
 * deposit's collections, so nothing is cached between binds.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.Cobranza;
import com.solletor.inka.preventa.model.Deposito;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists deposits: the customers and documents of the collections each one covers, its bank,
 * operation number and amount.
 */
public class DepositoListAdapter extends RecyclerView.Adapter<DepositoListAdapter.ViewHolder> {

    private List<Deposito> depositos;
    private Context ctx;

    public DepositoListAdapter(Context mContext, List<Deposito> depositos) {
        this.ctx = mContext;
        this.depositos = depositos;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descCliente, nroDoc, statusDeposito, nroOperacion, montoDeposito;

        public ViewHolder(View v) {
            super(v);
            descCliente = v.findViewById(R.id.tvDescCliente);
            nroDoc = v.findViewById(R.id.tvNroDoc);
            statusDeposito = v.findViewById(R.id.tvStatusDeposito);
            nroOperacion = v.findViewById(R.id.tvNroOperacion);
            montoDeposito = v.findViewById(R.id.tvMontoDeposito);
        }
    }

    @Override
    public DepositoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposito, parent, false);
        return new DepositoListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DepositoListAdapter.ViewHolder holder, final int position) {
        final Deposito deposito = depositos.get(position);
        // Customer names are kept once each, in first-seen order, but documents are never merged;
        // for example, two collections of the same customer for documents F001-12 and F001-13 give
        // one name and "F001-12, F001-13".
        List<String> clientes = new ArrayList<>();
        List<String> documentos = new ArrayList<>();
        for (Cobranza cobranza : deposito.getCobranzas()) {
            if (!clientes.contains(cobranza.getCustomer().getDescription())) {
                clientes.add(cobranza.getCustomer().getDescription());
            }
            documentos.add(cobranza.getDocumentoCxC().getSerie() + "-" + cobranza.getDocumentoCxC().getPreImpreso());
        }
        // A deposit without collections shows two empty texts.
        holder.descCliente.setText(TextUtils.join(", ", clientes));
        holder.nroDoc.setText(TextUtils.join(", ", documentos));
        // statusDeposito receives the bank's description.
        holder.statusDeposito.setText(deposito.getEntidadFinanciera().getDescription());
        holder.nroOperacion.setText(deposito.getNroOperacion());
        // Locale.US keeps a dot as the decimal sign on any device, so 150.5 becomes "S/150.50".
        holder.montoDeposito.setText(String.format(Locale.US, "S/%.2f", deposito.getMontoDeposito()));
    }

    @Override
    public int getItemCount() {
        return depositos.size();
    }
}
