/*
 * Gives typed, final references to the views of the fragment_cobranza_list layout, which has no
 * toolbar include. inflate builds the tree and calls bind. bind checks six child IDs in order and
 * throws on the first absent one. The root LinearLayout is reachable as getRoot() and, under
 * another name, as lytParent.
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

public final class FragmentCobranzaListBinding implements ViewBinding {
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
  public final RecyclerView rvCobranza;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvFecha;

  private FragmentCobranzaListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyList, @NonNull ImageView ivImagen,
      @NonNull LinearLayout lytParent, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvCobranza, @NonNull TextView textView36, @NonNull TextView tvFecha) {
    this.rootView = rootView;
    this.alertEmptyList = alertEmptyList;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.nestedScroll = nestedScroll;
    this.rvCobranza = rvCobranza;
    this.textView36 = textView36;
    this.tvFecha = tvFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCobranzaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent for layout params, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCobranzaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cobranza_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCobranzaListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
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

      // The root is lytParent by cast, not lookup. The cast sits after two lookups, so a root that
      // is not a LinearLayout throws ClassCastException only when alertEmptyList and ivImagen both
      // exist; otherwise the missing-view error is thrown first.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      // findViewById takes its type from this declaration, so a view with this ID that is not a
      // NestedScrollView throws ClassCastException, not the missing-view error.
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvCobranza;
      RecyclerView rvCobranza = rootView.findViewById(id);
      if (rvCobranza == null) {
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

      return new FragmentCobranzaListBinding((LinearLayout) rootView, alertEmptyList, ivImagen,
          lytParent, nestedScroll, rvCobranza, textView36, tvFecha);
    }
    // id holds the failing ID; a missing tvFecha, checked last, yields a message ending in
    // id/tvFecha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
