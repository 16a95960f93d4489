/*
 * Turns a list of Periodo into spinner rows: getView inflates list_periodo_spinner_item when no
 * view is recycled and writes the entry's description into tvDescPeriodo, and getDropDownView
 * delegates to getView.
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
import com.solletor.inka.preventa.model.Periodo;

import java.util.List;

/**
 * Spinner adapter showing each period's description. The dropdown uses the same row view.
 */
public class SpinnerPeriodoAdapter extends ArrayAdapter<Periodo> {
    private List<Periodo> periodos;
    private Activity activity;

    /**
     * The row layout is fixed here, so ArrayAdapter and getView both use the same resource.
     */
    public SpinnerPeriodoAdapter(Activity activity, List<Periodo> periodos) {
        super(activity, R.layout.list_periodo_spinner_item, periodos);
        this.periodos = periodos;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // No holder is kept, so tvDescPeriodo is looked up on every call. Each entry must be
        // non-null, because its description is read without a check.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_periodo_spinner_item, null);
        }
        ((TextView) v.findViewById(R.id.tvDescPeriodo)).setText(periodos.get(position).getDescription());
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
