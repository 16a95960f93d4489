/*
 * Shows TipoPago entries in a spinner by their description text. The same row view serves both the
 * selected item and the dropdown list, through getDropDownView delegating to getView. Row views
 * are recycled with their holder stored in the view tag.
 */
package com.solletor.inka.preventa.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.TipoPago;

import java.util.List;

public class SpinnerTipoPagoAdapter extends ArrayAdapter<TipoPago> {
    /**
     * Reassigned on every getView call. It holds the holder of the row being bound at that moment.
     */
    ViewHolderTipoPago holder;
    private List<TipoPago> tiposPago;
    private Activity activity;
    private static final String TAG = "SpinnerSimpleAdapter";

    public SpinnerTipoPagoAdapter(Activity activity, int textViewResourceId, List<TipoPago> tiposPago) {
        // ArrayAdapter receives the resource id, but getView inflates list_tipopago_spinner_item
        // regardless.
        super(activity, textViewResourceId, tiposPago);
        this.tiposPago = tiposPago;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so no parent-derived layout params apply to the row root.
            v = vi.inflate(R.layout.list_tipopago_spinner_item, null);
            holder = new ViewHolderTipoPago();
            holder.tvDescTipoPago = v.findViewById(R.id.tvDescTipoPago);
            v.setTag(holder);
        } else {
            holder = (ViewHolderTipoPago) v.getTag();
        }
        TipoPago tipoPago = tiposPago.get(position);
        // A null entry skips the update, and a recycled row keeps its old text.
        if (tipoPago != null) {
            holder.tvDescTipoPago.setText(tipoPago.getDescription());
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public static class ViewHolderTipoPago {
        public TextView tvDescTipoPago;
    }
}
