/*
 * Binds CustomerLocal rows into item_customer and passes taps and long presses to one optional
 * OnClickListener. Rows arrive in pages through insertData, which appends to the shared list and
 * refreshes every row. Each newly reached position animates once through ItemAnimation, and
 * lastPosition tracks how far that has gone. The cobranza flag is fixed at construction and
 * decides whether the visit and bonus icons may appear at all.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.model.CustomerLocal;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.List;

/**
 * Lists customer locals page by page: name, dispatch address, and icons for status, visit of the
 * day, bonuses, phone and email. In the debtors list (cobranza) the visit and bonus icons are hidden.
 */
public class CustomerLocalListAdapter extends RecyclerView.Adapter<CustomerLocalListAdapter.ViewHolder> {

    private List<CustomerLocal> items;
    private Context ctx;
    private OnClickListener onClickListener = null;
    private SparseBooleanArray selected_items;
    private int animation_type = 0;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates.
     */
    private int lastPosition = -1;
    private boolean on_attach = true;
    /**
     * True for the debtors list, where the visit and bonus icons stay hidden whatever the data
     * says.
     */
    private boolean cobranza;

    public interface OnClickListener {
        void onItemClick(View view, CustomerLocal obj, int pos);
        void onItemLongClick(View view, CustomerLocal obj, int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The list is kept by reference, so insertData adds to the caller's list too.
     */
    public CustomerLocalListAdapter(Context mContext, List<CustomerLocal> items, int animation_type, boolean cobranza) {
        this.ctx = mContext;
        this.items = items;
        this.animation_type = animation_type;
        this.cobranza = cobranza;
        selected_items = new SparseBooleanArray();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView codeCustomer, addresCustomer;
        public ImageView ivStatusCustomer, ivStatusPedido, ivConBonif, ivConCelular, ivConEmail;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            codeCustomer = v.findViewById(R.id.codeCustomer);
            addresCustomer = v.findViewById(R.id.addresCustomer);
            ivStatusCustomer = v.findViewById(R.id.ivStatusCustomer);
            ivStatusPedido = v.findViewById(R.id.ivStatusPedido);
            ivConBonif = v.findViewById(R.id.ivConBonif);
            ivConCelular = v.findViewById(R.id.ivConCelular);
            ivConEmail = v.findViewById(R.id.ivConEmail);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CustomerLocal customerLocal = items.get(position);
        holder.codeCustomer.setText(String.format("%s - %s", customerLocal.getCustomer().getCode(), customerLocal.getCustomer().getDescription()));
        holder.addresCustomer.setText(customerLocal.getDispatchAddress().getDescription());
        // Status "I" shows the busy icon and every other value shows the online icon, null
        // included, since the literal is the object compared.
        holder.ivStatusCustomer.setImageResource("I".equals(customerLocal.getCustomer().getStatus())
                ? android.R.drawable.presence_busy : android.R.drawable.presence_online);
        // codTipoVisita of the day: "01" order taken, "02" visit without order, empty not visited.
        String visita = customerLocal.getDispatchAddress().getCodTipoVisita();
        // Visibility is set on every bind, so a recycled row never keeps another customer's icon.
        holder.ivStatusPedido.setVisibility(!cobranza && !TextUtils.isEmpty(visita) ? View.VISIBLE : View.GONE);
        // With "01" the check icon shows; any other non-empty code shows the delete icon.
        holder.ivStatusPedido.setImageResource("01".equals(visita)
                ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete);
        String totalBonif = customerLocal.getCustomer().getTotalBonif();
        // Shown only outside cobranza and when the bonus total is a positive number: "3" shows it,
        // while "0" or an empty value hides it.
        holder.ivConBonif.setVisibility(!cobranza && !TextUtils.isEmpty(totalBonif) && Integer.parseInt(totalBonif) > 0 ? View.VISIBLE : View.GONE);
        // The phone and email icons appear only when the value is non-empty.
        holder.ivConCelular.setVisibility(TextUtils.isEmpty(customerLocal.getCustomer().getCellPhone()) ? View.GONE : View.VISIBLE);
        holder.ivConEmail.setVisibility(TextUtils.isEmpty(customerLocal.getCustomer().getEmail()) ? View.GONE : View.VISIBLE);
        // The row highlight comes from selected_items by position and defaults to not activated.
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        // The listener is read when the tap happens, not at bind, so a listener set later still
        // receives it; the position passed is the one captured at this bind.
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener == null) return;
            onClickListener.onItemClick(v, customerLocal, position);
        });
        // Returns true to consume the long press when a listener handles it; with no listener it
        // returns false and leaves the press unconsumed.
        holder.lyt_parent.setOnLongClickListener(v -> {
            if (onClickListener == null) return false;
            onClickListener.onItemLongClick(v, customerLocal, position);
            return true;
        });
        setAnimation(holder.itemView, position);
    }

    /**
     * Adds one page after the rows shown; position is the 1-based place of its first item (1 for
     * the first page), which is the end of the list when pages come in order. The whole list is
     * refreshed, so that a list of fixed size inside a scroll view grows with it.
     */
    public void insertData(List<CustomerLocal> newItems, int position) {
        // Appends to the same list object the caller passed in. lastPosition is kept, so only the
        // appended rows animate.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    private void setAnimation(View view, int position) {
        // Only positions beyond the highest one animated so far animate, so scrolling back or
        // rebinding after notifyDataSetChanged does not replay the animation; for example, after
        // rows 0 to 9 are shown, a new page animates from 10.
        if (position > lastPosition) {
            // on_attach is true here, so the position itself goes to ItemAnimation together with
            // animation_type.
            ItemAnimation.animate(view, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
