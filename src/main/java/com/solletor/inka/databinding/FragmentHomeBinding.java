/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind resolves each listed id under the root and passes the results to the private
 * constructor, and callers may also call bind directly on a tree inflated elsewhere. The root must
 * be a LinearLayout, and it is stored both as the private root and as lytParent. If a required
 * view cannot be found, binding stops with a NullPointerException that names that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as lytParent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final RecyclerView rvMenuSueldos;

  @NonNull
  public final RecyclerView rvMenuVentas;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this, and only after every reference has been checked non-null, so each public
   * field is set once and is never null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout lytParent,
      @NonNull RecyclerView rvMenuSueldos, @NonNull RecyclerView rvMenuVentas,
      @NonNull TextView textView29, @NonNull TextView textView33, @NonNull TextView textView4,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.lytParent = lytParent;
    this.rvMenuSueldos = rvMenuSueldos;
    this.rvMenuVentas = rvMenuVentas;
    this.textView29 = textView29;
    this.textView33 = textView33;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one;
    // for example, ivClose is reported before textView8.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root itself is lytParent, so it is cast rather than searched for. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.rvMenuSueldos;
      RecyclerView rvMenuSueldos = rootView.findViewById(id);
      if (rvMenuSueldos == null) {
        break missingId;
      }

      id = R.id.rvMenuVentas;
      RecyclerView rvMenuVentas = rootView.findViewById(id);
      if (rvMenuVentas == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, imageView, ivClose, linearLayout2,
          linearLayout4, lytParent, rvMenuSueldos, rvMenuVentas, textView29, textView33, textView4,
          textView8);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.solletor.inka:id/ivClose for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
