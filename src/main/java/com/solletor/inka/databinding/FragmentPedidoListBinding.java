/*
 * Holds typed references to the views of the fragment_pedido_list layout, so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every field is final and set once by the private
 * constructor, so an instance keeps pointing at the tree it was bound to.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.R;

public final class FragmentPedidoListBinding implements ViewBinding {
  /**
   * Same object as lytParent: bind casts the inflated root once for each of the two.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyList;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvPedidos;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvFecha;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentPedidoListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyList, @NonNull ImageView ivImagen,
      @NonNull LinearLayout lytParent, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvPedidos, @NonNull TextView textView36, @NonNull TextView tvFecha) {
    this.rootView = rootView;
    this.alertEmptyList = alertEmptyList;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.nestedScroll = nestedScroll;
    this.rvPedidos = rvPedidos;
    this.textView36 = textView36;
    this.tvFecha = tvFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the view. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_pedido_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. A break out of this block therefore leaves id holding
    // the first missing view's id, which the code after the block reports.
    missingId: {
      id = R.id.alertEmptyList;
      LottieAnimationView alertEmptyList = rootView.findViewById(id);
      if (alertEmptyList == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      // The root itself is used here rather than a child lookup, so there is no null check. A root
      // that is not a LinearLayout fails this cast with a ClassCastException instead of the
      // missing-view message.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvPedidos;
      RecyclerView rvPedidos = rootView.findViewById(id);
      if (rvPedidos == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = rootView.findViewById(id);
      if (tvFecha == null) {
        break missingId;
      }

      return new FragmentPedidoListBinding((LinearLayout) rootView, alertEmptyList, ivImagen,
          lytParent, nestedScroll, rvPedidos, textView36, tvFecha);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception text names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
