/*
 * Shows each bonus package as a card with its code and description, an optional type and progress
 * line, a nested list of sale items and a nested list of bonus mechanics. Both nested lists get
 * fresh adapters on each bind. The sale list is built by showItemsVenta, which shows at most
 * maxSee items until the row is expanded. The bonus list is built by ListBonifMecanicaAdapter with
 * the same header. Expansion state lives in the view holder, is reset to collapsed on every bind,
 * and is flipped by either of two click targets that rebuild the sale list.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.BonifHeader;
import com.solletor.inka.preventa.model.BonifPaquete;
import com.solletor.inka.preventa.model.Product;
import com.solletor.inka.preventa.util.ItemAnimation;
import com.solletor.inka.preventa.widget.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListBonifPaqueteAdapter extends RecyclerView.Adapter<ListBonifPaqueteAdapter.ViewHolder> {

    private Context context;
    private List<BonifPaquete> items;
    private BonifHeader cabecera;
    /**
     * Positions marked as activated. It starts empty and is read with a default of false.
     */
    private SparseBooleanArray selected_items;
    private int animation_type = 0;

    /**
     * Highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private boolean on_attach = true;


    public ListBonifPaqueteAdapter(Context mContext, List<BonifPaquete> items, BonifHeader cabecera, int animation_type) {
        this.context = mContext;
        this.items = items;
        this.cabecera = cabecera;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

// Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public View lyt_parent;
        public TextView textCantidad;
        public TextView textTipo;
        private ListBonifItemVentaAdapter mAdapter;
        private ListBonifMecanicaAdapter mAdapterMecanica;
        private RecyclerView recyclerView;
        private RecyclerView recyclerViewMecanica;
        private LinearLayoutManager layoutManager;
        private LinearLayoutManager layoutManagerMecanica;
        public LinearLayout layoutVenta;
        public LinearLayout layoutMecanica;
        public LinearLayout layoutPaqTitle;
        public LinearLayout layoutPaqTipoCant;
        public LinearLayout layoutAlertBonif;
        public LinearLayout layoutAlertVenta;
        public LinearLayout layoutExpandVenta;
        public TextView textExpandVenta;
        public TextView textMessageVenta;
        public TextView textMessageBonif;
        private MaterialRippleLayout lytPrincipal;
        /**
         * Number of sale items listed while collapsed; the constructor sets it to 3.
         */
        public int maxSee;
        /**
         * True while all sale items are listed. It belongs to the holder, so a recycled holder
         * keeps it until the next bind resets it.
         */
        public boolean expandVenta;

        Context context;

        public ViewHolder(View v) {
            super(v);
            context = v.getContext();
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            textCantidad = v.findViewById(R.id.textDate);
            textTipo = v.findViewById(R.id.textUm);
            recyclerView = v.findViewById(R.id.recyclerView);
            recyclerViewMecanica = v.findViewById(R.id.recyclerViewMecanica);
            // Each nested list gets its own layout manager, because one layout manager can serve
            // only a single RecyclerView.
            layoutManager = new LinearLayoutManager(context);
            layoutManagerMecanica = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerViewMecanica.setLayoutManager(layoutManagerMecanica);
            recyclerView.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.VERTICAL));
            recyclerView.setHasFixedSize(true);
            recyclerViewMecanica.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.VERTICAL));
            recyclerViewMecanica.setHasFixedSize(true);
            layoutVenta = v.findViewById(R.id.layoutVenta);
            layoutMecanica = v.findViewById(R.id.layoutMecanicas);
            layoutPaqTitle = v.findViewById(R.id.layoutPaqTitle);
            layoutPaqTipoCant = v.findViewById(R.id.layoutPaqTipoCant);
            layoutAlertBonif = v.findViewById(R.id.layoutAlertBonif);
            layoutAlertVenta = v.findViewById(R.id.layoutAlertVenta);
            layoutExpandVenta = v.findViewById(R.id.layoutExpandVenta);
            textExpandVenta = v.findViewById(R.id.textExpandVenta);
            textMessageVenta = v.findViewById(R.id.textMessageVenta);
            textMessageBonif = v.findViewById(R.id.textMessageBonif);
            lytPrincipal = v.findViewById(R.id.lytPrincipal);
            // Both alerts start hidden with fixed Spanish messages; binding decides when each
            // becomes visible.
            layoutAlertVenta.setVisibility(View.GONE);
            textMessageVenta.setText("No se encontraron art\u00edculos de venta");
            layoutAlertBonif.setVisibility(View.GONE);
            textMessageBonif.setText("No se encontraron art\u00edculos de bonificaci\u00f3n");
            maxSee = 3;
            expandVenta = false;
        }
    }

// Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
// create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bonif_paquete, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

// Replace the contents of a view (invoked by the layout manager)

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BonifPaquete item = items.get(position);

        holder.description.setText(item.getCode() + " - " + item.getDescription());
        holder.lyt_parent.setActivated(selected_items.get(position, false));

        // Type and progress show only when alcance, paquete and agrupado are all 1, and a null
        // flag counts as not 1. For example, avance 2 and cantidad 5 display as "2/5".
        if ((cabecera.getFlagAlcance() != null && cabecera.getFlagAlcance() == 1)
                && (cabecera.getFlagPaquete() != null && cabecera.getFlagPaquete() == 1)
                && (cabecera.getFlagAgrupado() != null && cabecera.getFlagAgrupado() == 1)) {
            // A flagTipo of 1 shows "Obligatorio"; null or any other value shows "Sustituto".
            holder.textTipo.setText(item.getFlagTipo() != null && item.getFlagTipo() == 1 ? "Obligatorio" : "Sustituto");
            holder.textCantidad.setText(String.format("%s/%s", item.getAvance(), item.getCantidad()));
        } else {
            holder.layoutPaqTitle.setVisibility(View.GONE);
            holder.layoutPaqTipoCant.setVisibility(View.GONE);
        }

        // An empty sale list shows the alert instead of the nested list. A rebound row starts
        // collapsed.
        holder.expandVenta = false;
        if (item.getItemsVenta().size() > 0) {
            holder.layoutAlertVenta.setVisibility(View.GONE);

            // Called with the reset flag, so at most maxSee items are listed.
            showItemsVenta(holder.mAdapter, holder.context, holder.recyclerView, item, holder.expandVenta,
                    holder.maxSee, holder.textExpandVenta, holder.layoutExpandVenta);

        } else {
            holder.layoutAlertVenta.setVisibility(View.VISIBLE);
        }

        // Three cases. Bonus items present show the mechanics list; none with alcance 1 hides both
        // the list and the alert; none in any other case shows the alert.
        if (item.getItemsBonif().size() > 0) {
            holder.layoutMecanica.setVisibility(View.VISIBLE);
            holder.layoutAlertBonif.setVisibility(View.GONE);
            // The header is shared so nested rows follow the same flags; 2 is passed as their
            // animation type.
            holder.mAdapterMecanica = new ListBonifMecanicaAdapter(holder.context, item.getItemsBonif(), cabecera, 2);
            holder.recyclerViewMecanica.setAdapter(holder.mAdapterMecanica);

        } else if (cabecera.getFlagAlcance() != null && cabecera.getFlagAlcance() == 1) {
            holder.layoutMecanica.setVisibility(View.GONE);
            holder.layoutAlertBonif.setVisibility(View.GONE);

        } else {
            holder.layoutAlertBonif.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind so they capture this row's item. Each click flips
        // the holder's flag and rebuilds the sale list.
        holder.textExpandVenta.setOnClickListener(v -> {
            Log.e("JP", "Adapter ver todo 2");
            holder.expandVenta = !holder.expandVenta;
            showItemsVenta(holder.mAdapter, holder.context, holder.recyclerView, item, holder.expandVenta,
                    holder.maxSee, holder.textExpandVenta, holder.layoutExpandVenta);
        });

        // Tapping the whole card toggles the sale list the same way as the expand text.
        holder.lytPrincipal.setOnClickListener(v -> {
            holder.expandVenta = !holder.expandVenta;
            showItemsVenta(holder.mAdapter, holder.context, holder.recyclerView, item, holder.expandVenta,
                    holder.maxSee, holder.textExpandVenta, holder.layoutExpandVenta);
        });

        setAnimation(holder.itemView, position);

    }

    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    // Shows either all sale items or only the first maxSee of them
    private void showItemsVenta(ListBonifItemVentaAdapter mAdapter, Context context, RecyclerView recyclerView,
                                BonifPaquete item, boolean expandVenta, Integer maxSee, TextView textExpandVenta,
                                LinearLayout layoutExpandVenta) {
        ListBonifItemVentaAdapter adapter;

        // The expand control appears only when there are more items than maxSee. With maxSee 3,
        // three items hide it and four show it.
        if (item.getItemsVenta().size() <= maxSee) {
            layoutExpandVenta.setVisibility(View.GONE);
        } else {
            layoutExpandVenta.setVisibility(View.VISIBLE);
        }

        // The full list is shown only when expanded and the size is at least maxSee; otherwise the
        // collapsed branch runs.
        if (expandVenta && item.getItemsVenta().size() >= maxSee) {
            textExpandVenta.setText(R.string.labelSeeMinus);

            adapter = new ListBonifItemVentaAdapter(context, item.getItemsVenta(), cabecera, 2);

            recyclerView.setAdapter(adapter);

        } else {
            textExpandVenta.setText(R.string.labelSeeAll);
            int idx = 0;
            // Copies items until idx reaches maxSee - 1. For example, five items with maxSee 3
            // copy items 0, 1 and 2, then break; a list shorter than maxSee is copied whole.
            List<Product> temp = new ArrayList<>();
            for (Product v : item.getItemsVenta()) {
                temp.add(v);
                if (idx == maxSee - 1)
                    break;
                else
                    idx++;
            }

            // A new adapter is built on every call and replaces the previous one in the
            // RecyclerView.
            adapter = new ListBonifItemVentaAdapter(context, temp, cabecera, 2);
            recyclerView.setAdapter(adapter);
        }

    }

// Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }

}
