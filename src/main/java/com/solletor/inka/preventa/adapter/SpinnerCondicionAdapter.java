/*
 * Turns a list of CondicionPago into spinner rows: getView inflates list_condicion_spinner_item
 * only when no view is recycled, keeps that row's TextView in a ViewHolderCondicion set as the
 * view's tag, and writes the entry's description into it; getDropDownView delegates to getView.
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
import com.solletor.inka.preventa.model.CondicionPago;

import java.util.List;

/**
 * Spinner adapter showing each payment condition's description. The dropdown uses the same row view.
 */
public class SpinnerCondicionAdapter extends ArrayAdapter<CondicionPago> {
    /**
     * Reassigned on every getView call before it is used, so it carries nothing from one row to
     * the next; the tag on each view is what links a holder to its row.
     */
    ViewHolderCondicion holder;
    private List<CondicionPago> condiciones;
    private Activity activity;

    /**
     * The textViewResourceId only reaches ArrayAdapter; getView always inflates its own layout.
     * Rows are read by position from the list passed here.
     */
    public SpinnerCondicionAdapter(Activity activity, int textViewResourceId, List<CondicionPago> condiciones) {
        super(activity, textViewResourceId, condiciones);
        this.condiciones = condiciones;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // Inflated only when there is no view to reuse. The holder is stored in the tag so
            // later calls skip findViewById.
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_condicion_spinner_item, null);
            holder = new ViewHolderCondicion();
            holder.tvDescCondicion = v.findViewById(R.id.tvDescCondicion);
            v.setTag(holder);
        } else {
            holder = (ViewHolderCondicion) v.getTag();
        }
        // Positions index the stored list directly, so a position outside it throws
        // IndexOutOfBoundsException.
        CondicionPago condicion = condiciones.get(position);
        // A null entry leaves the reused view's previous text in place.
        if (condicion != null) {
            holder.tvDescCondicion.setText(condicion.getDescription());
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public static class ViewHolderCondicion {
        public TextView tvDescCondicion;
    }
}
