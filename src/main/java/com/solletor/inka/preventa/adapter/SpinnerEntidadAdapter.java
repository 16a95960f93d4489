/*
 * Shows EntidadFinanciera entries in a spinner by their description. The closed view and the
 * dropdown rows are built the same way, because getDropDownView calls getView. A holder kept in
 * each view's tag lets recycled rows skip the view lookup.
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
import com.solletor.inka.preventa.model.EntidadFinanciera;

import java.util.List;

public class SpinnerEntidadAdapter extends ArrayAdapter<EntidadFinanciera> {
    /**
     * Shared holder field that each getView call reassigns. It refers only to the row currently
     * being built.
     */
    ViewHolderEntidad holder;
    private List<EntidadFinanciera> entidadFinancieras;
    private Activity activity;
    private static final String TAG = "SpinnerSimpleAdapter";

    public SpinnerEntidadAdapter(Activity activity, int textViewResourceId, List<EntidadFinanciera> entidadFinancieras) {
        // The resource id goes only to the ArrayAdapter superclass. The rows come from
        // list_entidades_spinner_item.
        super(activity, textViewResourceId, entidadFinancieras);
        this.entidadFinancieras = entidadFinancieras;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // No parent is given when inflating, so the root's layout params are not taken from
            // the spinner.
            v = vi.inflate(R.layout.list_entidades_spinner_item, null);
            holder = new ViewHolderEntidad();
            holder.descEntidad = v.findViewById(R.id.tvDescEntidad);
            v.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was first inflated.
            holder = (ViewHolderEntidad) v.getTag();
        }
        EntidadFinanciera entidadFinanciera = entidadFinancieras.get(position);
        // For a null entry the text is not updated, so a reused row keeps what it showed before.
        if (entidadFinanciera != null) {
            holder.descEntidad.setText(entidadFinanciera.getDescription());
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public static class ViewHolderEntidad {
        public TextView descEntidad;
    }
}
