/*
 * Shows DocumentoDeuda entries in a spinner, labelling each one with its DocumentoCxC series and
 * pre-printed number joined by a dash. The closed spinner and its dropdown use the same row
 * layout, because getDropDownView delegates to getView. Recycled rows get their holder back from
 * the view tag.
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
import com.solletor.inka.preventa.model.DocumentoDeuda;

import java.util.List;

public class SpinnerDocumentoDeudaAdapter extends ArrayAdapter<DocumentoDeuda> {
    /**
     * A single field that each getView call overwrites. It is valid only for the row being built
     * in that call.
     */
    ViewHolderDocumentoDeuda holder;
    private List<DocumentoDeuda> documentos;
    private Activity activity;
    private static final String TAG = "SpinnerSimpleAdapter";

    public SpinnerDocumentoDeudaAdapter(Activity activity, int textViewResourceId, List<DocumentoDeuda> documentos) {
        // textViewResourceId is passed only to ArrayAdapter. getView ignores it and inflates its
        // own layout.
        super(activity, textViewResourceId, documentos);
        this.documentos = documentos;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the row root gets no layout params from the spinner.
            v = vi.inflate(R.layout.list_docudeuda_spinner_item, null);
            holder = new ViewHolderDocumentoDeuda();
            holder.tvDescDocumento = v.findViewById(R.id.tvDescDocumento);
            v.setTag(holder);
        } else {
            holder = (ViewHolderDocumentoDeuda) v.getTag();
        }
        DocumentoDeuda documento = documentos.get(position);
        // A null entry leaves a recycled row showing its previous text.
        if (documento != null) {
            // For example, series A1 and pre-printed number 45 show as "A1-45". getDocumentoCxC
            // must be non-null for a non-null entry.
            holder.tvDescDocumento.setText(documento.getDocumentoCxC().getSerie()+"-"+documento.getDocumentoCxC().getPreImpreso());
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public static class ViewHolderDocumentoDeuda {
        public TextView tvDescDocumento;
    }
}
