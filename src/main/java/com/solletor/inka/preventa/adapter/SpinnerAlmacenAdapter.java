/*
 * Turns a list of Almacen into spinner rows: getView inflates list_almacen_spinner_item only when
 * no view is recycled, keeps that row's TextView in a ViewHolderAlmacen set as the view's tag, and
 * writes the entry's description into it; getDropDownView delegates to getView.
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
import com.solletor.inka.preventa.model.Almacen;

import java.util.List;

/**
 * Spinner adapter showing each warehouse's description. The dropdown uses the same row view.
 */
public class SpinnerAlmacenAdapter extends ArrayAdapter<Almacen> {
    /**
     * Reassigned on every getView call before it is used, so it carries nothing from one row to
     * the next; the tag on each view is what links a holder to its row.
     */
    ViewHolderAlmacen holder;
    private List<Almacen> almacenes;
    private Activity activity;

    /**
     * The textViewResourceId only reaches ArrayAdapter; getView always inflates its own layout.
     * Rows are read by position from the list passed here.
     */
    public SpinnerAlmacenAdapter(Activity activity, int textViewResourceId, List<Almacen> almacenes) {
        super(activity, textViewResourceId, almacenes);
        this.almacenes = almacenes;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // Inflated only when there is no view to reuse. The holder is stored in the tag so
            // later calls skip findViewById.
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_almacen_spinner_item, null);
            holder = new ViewHolderAlmacen();
            holder.tvDescAlmacen = v.findViewById(R.id.tvDescAlmacen);
            v.setTag(holder);
        } else {
            holder = (ViewHolderAlmacen) v.getTag();
        }
        // A position outside the stored list throws IndexOutOfBoundsException.
        Almacen almacen = almacenes.get(position);
        // A null entry leaves the reused view's previous text in place.
        if (almacen != null) {
            holder.tvDescAlmacen.setText(almacen.getDescription());
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public static class ViewHolderAlmacen {
        public TextView tvDescAlmacen;
    }
}
