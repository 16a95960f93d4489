/*
 * Gives typed access to the views of the dialog_copy_address layout: a close image, two
 * ConstraintLayouts named yes and no, and a question text. inflate parses the layout and passes
 * its root to bind. bind checks each required child by id in turn and either builds the holder or
 * throws naming the first one it could not find. The root LinearLayout is exposed both through
 * getRoot and as coordinatorLayout.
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

public final class DialogCopyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final ConstraintLayout btnNo;

  @NonNull
  public final ConstraintLayout btnYes;

  /**
   * Not a descendant: bind fills it with the root itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final TextView txtQuestionAddress;

  private DialogCopyAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCerrar,
      @NonNull ConstraintLayout btnNo, @NonNull ConstraintLayout btnYes,
      @NonNull LinearLayout coordinatorLayout, @NonNull TextView txtQuestionAddress) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.coordinatorLayout = coordinatorLayout;
    this.txtQuestionAddress = txtQuestionAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value attaches the root through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_copy_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnCerrar;
      // A view with this id but another class causes a ClassCastException at this assignment, not
      // the missing-view error.
      ImageView btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnNo;
      ConstraintLayout btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ConstraintLayout btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // This is a cast of the root rather than a search. A root that is not a LinearLayout throws
      // ClassCastException before txtQuestionAddress is checked.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.txtQuestionAddress;
      TextView txtQuestionAddress = rootView.findViewById(id);
      if (txtQuestionAddress == null) {
        break missingId;
      }

      return new DialogCopyAddressBinding((LinearLayout) rootView, btnCerrar, btnNo, btnYes,
          coordinatorLayout, txtQuestionAddress);
    }
    // With btnNo absent, for example, id is R.id.btnNo and the message names that resource; btnYes
    // and txtQuestionAddress are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
