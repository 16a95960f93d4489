/*
 * Binds the include_comisiones layout, a LinearLayout root with a button, two cards, three images,
 * a RelativeLayout and one TextView. The inflate overloads create the tree and delegate to bind.
 * bind performs eight ID lookups in order and builds the binding only when each one succeeds. A
 * failed lookup ends binding with a NullPointerException that names the absent view.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;

/**
 * The private constructor means instances exist only after bind has found every view.
 */
public final class IncludeComisionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvCategoria;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Held as an ImageView, matching include_basico, while include_avance reads the same ID as a
   * ProgressBar.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvTitleAvance;

  private IncludeComisionesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGo,
      @NonNull CardView cardView, @NonNull CardView cvCategoria, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView progressBar,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvTitleAvance) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.cardView = cardView;
    this.cvCategoria = cvCategoria;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvTitleAvance = tvTitleAvance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComisionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComisionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so the parent contributes only layout params.
    View root = inflater.inflate(R.layout.include_comisiones, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComisionesBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a break leaves it pointing at the view that
    // returned null.
    int id;
    // Any null result skips straight past the return to the error path below.
    missingId: {
      id = R.id.btnGo;
      MaterialButton btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvCategoria;
      CardView cvCategoria = rootView.findViewById(id);
      if (cvCategoria == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvTitleAvance;
      TextView tvTitleAvance = rootView.findViewById(id);
      if (tvTitleAvance == null) {
        break missingId;
      }

      // All eight views were found; the root itself must be a LinearLayout or the cast throws.
      return new IncludeComisionesBinding((LinearLayout) rootView, btnGo, cardView, cvCategoria,
          imageView4, imageView5, progressBar, rlProgress, tvTitleAvance);
    }
    // Example: if cardView is absent, id is R.id.cardView after the second lookup, and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
