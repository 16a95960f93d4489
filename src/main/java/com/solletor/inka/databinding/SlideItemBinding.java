/*
 * Keeps typed references to the views of the slide_item layout: three text views and an image, all
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up each
 * child by ID and either returns a complete binding or throws, naming the first missing view.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class SlideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contenidoShort;

  @NonNull
  public final ImageView ivPost;

  /**
   * bind assigns the root itself here, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView subTitleSlide;

  @NonNull
  public final TextView titleSlide;

  private SlideItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contenidoShort,
      @NonNull ImageView ivPost, @NonNull ConstraintLayout linearLayout6,
      @NonNull TextView subTitleSlide, @NonNull TextView titleSlide) {
    this.rootView = rootView;
    this.contenidoShort = contenidoShort;
    this.ivPost = ivPost;
    this.linearLayout6 = linearLayout6;
    this.subTitleSlide = subTitleSlide;
    this.titleSlide = titleSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens by hand below when
    // requested.
    View root = inflater.inflate(R.layout.slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.contenidoShort;
      TextView contenidoShort = rootView.findViewById(id);
      if (contenidoShort == null) {
        break missingId;
      }

      id = R.id.ivPost;
      ImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      // There is no lookup and no null check, so this view can never be the one reported missing;
      // a root that is not a ConstraintLayout fails with a ClassCastException instead.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.subTitleSlide;
      TextView subTitleSlide = rootView.findViewById(id);
      if (subTitleSlide == null) {
        break missingId;
      }

      id = R.id.titleSlide;
      TextView titleSlide = rootView.findViewById(id);
      if (titleSlide == null) {
        break missingId;
      }

      return new SlideItemBinding((ConstraintLayout) rootView, contenidoShort, ivPost,
          linearLayout6, subTitleSlide, titleSlide);
    }
    // Resolves the ID to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
