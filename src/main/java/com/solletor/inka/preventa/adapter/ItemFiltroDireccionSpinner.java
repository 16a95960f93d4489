package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.ItemFiltroDireccion;

import java.util.List;

/**
 * Spinner adapter of the search filters: the closed spinner shows the filter icon, the dropdown
 * each filter's description.
 */
public class ItemFiltroDireccionSpinner extends ArrayAdapter<ItemFiltroDireccion> {

    public ItemFiltroDireccionSpinner(Context context, List<ItemFiltroDireccion> filtros) {
        super(context, android.R.layout.simple_spinner_dropdown_item, filtros);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_filtro_dir_spinner_item, parent, false);
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setText(getItem(position).getDescription());
        return v;
    }
}
