/*
 * Turns a list of TipoDoc into spinner rows: getView inflates list_tipodocs_spinner_item only when
 * no view is recycled, keeps that row's TextView in a ViewHolderTipoDoc set as the view's tag, and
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
import com.solletor.inka.preventa.model.TipoDoc;

import java.util.List;

/**
 * Spinner adapter showing each document type's description. The dropdown uses the same row view.
 */
public class SpinnerTipoDocAdapter extends ArrayAdapter<TipoDoc> {
    /**
     * Reassigned on every getView call before it is used, so it carries nothing from one row to
     * the next; the tag on each view is what links a holder to its row.
     */
    ViewHolderTipoDoc holder;
    private List<TipoDoc> tipoDocs;
    private Activity activity;

    /**
     * The textViewResourceId only reaches ArrayAdapter; getView always inflates its own layout.
     * Rows are read by position from the list passed here.
     */
    public SpinnerTipoDocAdapter(Activity activity, int textViewResourceId, List<TipoDoc> tipoDocs) {
        super(activity, textViewResourceId, tipoDocs);
        this.tipoDocs = tipoDocs;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // Inflated only when there is no view to reuse. The holder is stored in the tag so
            // later calls skip findViewById.
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_tipodocs_spinner_item, null);
            holder = new ViewHolderTipoDoc();
            holder.tvDescTipoDoc = v.findViewById(R.id.tvDescTipoDoc);
            v.setTag(holder);
        } else {
            holder = (ViewHolderTipoDoc) v.getTag();
        }
        // A position outside the stored list throws IndexOutOfBoundsException.
        TipoDoc tipoDoc = tipoDocs.get(position);
        // A null entry leaves the reused view's previous text in place.
        if (tipoDoc != null) {
            holder.tvDescTipoDoc.setText(tipoDoc.getDescription());
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public static class ViewHolderTipoDoc {
        public TextView tvDescTipoDoc;
    }
}
