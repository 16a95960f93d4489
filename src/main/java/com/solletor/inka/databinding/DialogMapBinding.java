/*
 * Gives typed access to dialog_map: a close image, a ConstraintLayout and two text views, with the
 * LinearLayout root exposed both through getRoot and as coordinatorLayout. inflate feeds the
 * parsed root to bind. bind searches the required children in order and either builds the holder
 * or throws naming the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * Set from the root itself rather than a search, so it always refers to the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCerrar,
      @NonNull ConstraintLayout btnNext, @NonNull LinearLayout coordinatorLayout,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnNext = btnNext;
    this.coordinatorLayout = coordinatorLayout;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnCerrar;
      ImageView btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment.
      ConstraintLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after btnCerrar and
      // btnNext were found but before either text view is checked.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.txtSubtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogMapBinding((LinearLayout) rootView, btnCerrar, btnNext, coordinatorLayout,
          txtSubtitle, txtTitle);
    }
    // For example, if only txtTitle is absent, the three earlier views are found and the message
    // names txtTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
