/*
 * Provides typed, final references into the fragment_bonif_list layout, including two Spinners and
 * a RecyclerView. inflate creates the tree and calls bind. bind checks nine child IDs in order and
 * throws for the first absent one, so a constructed binding has no null field. The LinearLayout
 * root serves both as getRoot() and as coordinatorLayout.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentBonifListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final LinearLayout lytToCustomer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner selectTypeBonif;

  @NonNull
  public final Spinner selectTypePaq;

  @NonNull
  public final TextView textMessage;

  /**
   * A ConstraintLayout in this layout, whereas the field of the same name in the avance bindings
   * is a LinearLayout, so code written against one needs changes to use the other.
   */
  @NonNull
  public final ConstraintLayout textTotalDias;

  private FragmentBonifListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull ImageView ivImagen, @NonNull LinearLayout layoutAlert,
      @NonNull LinearLayout lytToCustomer, @NonNull RecyclerView recyclerView,
      @NonNull Spinner selectTypeBonif, @NonNull Spinner selectTypePaq,
      @NonNull TextView textMessage, @NonNull ConstraintLayout textTotalDias) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.layoutAlert = layoutAlert;
    this.lytToCustomer = lytToCustomer;
    this.recyclerView = recyclerView;
    this.selectTypeBonif = selectTypeBonif;
    this.selectTypePaq = selectTypePaq;
    this.textMessage = textMessage;
    this.textTotalDias = textTotalDias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonifListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent to supply layout params, and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bonif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonifListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // Cast, not lookup: the root is coordinatorLayout, and a root of another class throws
      // ClassCastException before any ID is tried.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Only reached after the null check, so the include binding always receives the real toolbar
      // view.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.lytToCustomer;
      LinearLayout lytToCustomer = rootView.findViewById(id);
      if (lytToCustomer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectTypeBonif;
      // The Spinner type comes from this declaration through findViewById's generic return, so a
      // view with this ID that is not a Spinner throws ClassCastException, not the missing-view
      // error.
      Spinner selectTypeBonif = rootView.findViewById(id);
      if (selectTypeBonif == null) {
        break missingId;
      }

      id = R.id.selectTypePaq;
      Spinner selectTypePaq = rootView.findViewById(id);
      if (selectTypePaq == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      ConstraintLayout textTotalDias = rootView.findViewById(id);
      if (textTotalDias == null) {
        break missingId;
      }

      return new FragmentBonifListBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, ivImagen, layoutAlert, lytToCustomer, recyclerView,
          selectTypeBonif, selectTypePaq, textMessage, textTotalDias);
    }
    // id still holds the failing ID, and earlier IDs in the sequence are reported first; a missing
    // selectTypePaq with everything before it present produces a message ending in
    // id/selectTypePaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
