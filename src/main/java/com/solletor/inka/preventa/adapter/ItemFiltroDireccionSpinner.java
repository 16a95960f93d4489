/*
 * Feeds a Spinner with ItemFiltroDireccion entries and draws both the closed view and the dropdown
 * rows with one icon layout. The same list is handed to ArrayAdapter, which answers the count and
 * item lookups, while getView reads the list directly by position.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.ItemFiltroDireccion;

import java.util.List;

/**
 * Spinner adapter of the search filters: an icon per filter, "01" (name) a person, any other
 * (address) a map. The dropdown uses the same row view.
 */
public class ItemFiltroDireccionSpinner extends ArrayAdapter<ItemFiltroDireccion> {
    private List<ItemFiltroDireccion> filtros;

    public ItemFiltroDireccionSpinner(Context context, List<ItemFiltroDireccion> filtros) {
        super(context, R.layout.list_item_filtro_dir_spinner_item, filtros);
        this.filtros = filtros;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and a new one is inflated only when none is given; the icon and
        // content description are reset on every call.
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.list_item_filtro_dir_spinner_item, parent, false);
        }
        ItemFiltroDireccion filtro = filtros.get(position);
        ImageView ivFiltro = v.findViewById(R.id.ivFiltro);
        // equals is called on the code, so every filter must have a non-null code.
        ivFiltro.setImageResource(filtro.getCode().equals("01")
                ? android.R.drawable.ic_menu_myplaces : android.R.drawable.ic_menu_mapmode);
        // No text is set on the row here, so the description is what accessibility services read
        // for the icon.
        ivFiltro.setContentDescription(filtro.getDescription());
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
