/*
 * Shows PostApp posts as coloured slides in a RecyclerView. Each slide_item row gets a background
 * colour cycled from the colorslide array resource, the title, subtitle and short text, and an
 * image that Glide loads asynchronously. The image callback compares the holder's current adapter
 * position with the bound one, so a late result is not drawn on a recycled row. Rows at positions
 * higher than any bound before are animated through ItemAnimation, which lastPosition tracks.
 */
package com.solletor.inka.preventa.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solletor.inka.R;
import com.solletor.inka.preventa.model.PostApp;
import com.solletor.inka.preventa.model.ProductExtended;
import com.solletor.inka.preventa.util.ItemAnimation;

import java.util.List;

public class PostListAdapter extends RecyclerView.Adapter<PostListAdapter.ViewHolder> {

    private List<PostApp> items;
    private Context context;
    private PostListAdapter.OnClickListener onClickListener = null;
    private SparseBooleanArray selected_items;
    private int animation_type = 0;
    /**
     * Highest position animated so far, starting at -1 so position 0 animates.
     */
    private int lastPosition = -1;
    private boolean on_attach = true;

    public interface OnClickListener {
        void onItemClick(View view, ProductExtended obj, int pos);
    }

    public void setOnClickListener(PostListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PostListAdapter(Context mContext, List<PostApp> items, int animation_type) {
        this.context = mContext;
        this.items = items;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleSlide,contenidoShort,subTitleSlide;
        public ImageView imagePost;

        public ViewHolder(View v) {
            super(v);
            titleSlide = v.findViewById(R.id.titleSlide);
            contenidoShort = v.findViewById(R.id.contenidoShort);
            subTitleSlide = v.findViewById(R.id.subTitleSlide);
            imagePost = v.findViewById(R.id.ivPost);
        }
    }

    @Override
    public PostListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item, parent, false);
        return new PostListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PostListAdapter.ViewHolder holder, int position) {
        final PostApp item = items.get(position);
        int nroColor = 0;
        // The colour array is read from resources on every bind.
        int[] androidColors = context.getResources().getIntArray(R.array.colorslide);
        // Positions inside the array use their own colour. Larger positions wrap around: fact =
        // position / length, and the index is position - length * fact, which is position modulo
        // length. For example, with 5 colours position 12 gives fact 2 and index 2. colorslide
        // must hold at least one colour, or the division throws.
        if (position < androidColors.length){
            nroColor = androidColors[position];
        }else{
            int fact= position/androidColors.length;
            if (fact>0){
                nroColor = androidColors[(position - (androidColors.length*fact))];
            }else{
                nroColor = 0;
            }
        }
        // The background is set on the whole row view, so the colour fills the entire slide.
        holder.itemView.setBackgroundColor(nroColor);
        holder.titleSlide.setText(item.getTitle());
        holder.subTitleSlide.setText(item.getSubTitle());
        holder.contenidoShort.setText(item.getContenidoShort());

        // A reused row shows no earlier post's image. Null or empty URIs load nothing.
        holder.imagePost.setImageDrawable(null);
        if(item.getUriImagen()!=null && !item.getUriImagen().isEmpty()){
            System.out.println(item.getUriImagen());
            Glide.with(context)
                    .asBitmap()
                    .load(item.getUriImagen().replace("http://", "https://"))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // An image that arrives after the row was reused for another post is dropped.
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }
                            holder.imagePost.setImageBitmap(resource);
                            holder.imagePost.buildDrawingCache();
                        }
                        // Nothing is cleared here, because the row's image is already reset at the
                        // start of each bind.
                        @Override
                        public void onLoadCleared(Drawable placeholder) { }
                    });
        }
        setAnimation(holder.itemView, position);
    }

    /**
     * Animates a row only the first time a higher position is bound, and records that position so
     * the same row does not animate again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
