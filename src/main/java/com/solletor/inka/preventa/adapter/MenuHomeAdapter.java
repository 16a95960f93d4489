/*
 * Binds the home menu entries, each showing an image resource and a title. Entries with code "01",
 * "02" or "03" get a click handler that opens one of three screens by calling the matching load
 * method on the hosting ContenedorActivity.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.model.MenuHome;

import java.util.List;

public class MenuHomeAdapter extends RecyclerView.Adapter<MenuHomeAdapter.MenuHomeViewHolder>{

    List<MenuHome> menuHomeList;
    Context context;
    /**
     * The context must be a ContenedorActivity, because the click handlers cast it; any other
     * context fails with a ClassCastException when an entry is tapped.
     */
    public MenuHomeAdapter(Context context, List<MenuHome> menuHomes){
        this.menuHomeList = menuHomes;
        this.context = context;
    }
    @NonNull
    @Override
    public MenuHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_home, parent, false);
        MenuHomeViewHolder menuHomeViewHolder = new MenuHomeViewHolder(view);

        return menuHomeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHomeViewHolder holder, int position) {

        MenuHome menuHome = menuHomeList.get(position);

        holder.ivMenu.setImageResource(menuHome.getImagen());
        holder.tvTitleMenu.setText(menuHome.getTitle());

        // Codes are matched as exact strings, and getCode must not return null here. A code other
        // than the three gets no listener from this bind.
        if(menuHome.getCode().equals("01")){
            holder.llMenuHome.setOnClickListener(v -> {
                ((ContenedorActivity) context).loadAvanceFragment();
            });
        } else if(menuHome.getCode().equals("02")){
            holder.llMenuHome.setOnClickListener(v -> {
                ((ContenedorActivity) context).loadComisionesFragment();
            });
        } else if(menuHome.getCode().equals("03")){
            holder.llMenuHome.setOnClickListener(v -> {
                ((ContenedorActivity) context).loadAvanceProveedorFragment();
            });
        }

    }

    @Override
    public int getItemCount() {
        return menuHomeList.size();
    }

    /**
     * Holds the views found once per inflated row, so binding does not repeat the lookups.
     */
    public static class MenuHomeViewHolder extends RecyclerView.ViewHolder{

        ImageView ivMenu;
        TextView tvTitleMenu;
        LinearLayout llMenuHome;
        ConstraintLayout cnstImage;
        public MenuHomeViewHolder(@NonNull View itemView) {
            super(itemView);

            ivMenu = itemView.findViewById(R.id.ivMenu);
            tvTitleMenu = itemView.findViewById(R.id.tvTitleMenu);
            llMenuHome = itemView.findViewById(R.id.llMenuHome);
            cnstImage = itemView.findViewById(R.id.cnstImage);

        }
    }
}
