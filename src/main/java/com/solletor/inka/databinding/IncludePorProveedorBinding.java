/*
 * Holds typed references to eight views of the include_por_proveedor layout, whose root is a
 * LinearLayout. These are a button, two cards, three images, a relative layout and a text view.
 * Both inflate overloads inflate the layout and hand its root to bind. bind resolves every view by
 * ID in declaration order and fails on the first ID it cannot find. All fields are final and
 * assigned once in the private constructor, so a bound instance never holds a missing view.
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

public final class IncludePorProveedorBinding implements ViewBinding {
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
   * Typed and looked up as an ImageView despite its name, so only ImageView methods are available
   * on it.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvTitleAvance;

  private IncludePorProveedorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGo,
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
  public static IncludePorProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent keeps the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePorProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always sees the layout root. When attachToParent is
    // true, addView attaches it, and parent must be non-null for that call.
    View root = inflater.inflate(R.layout.include_por_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePorProveedorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup makes the break path report the view that failed. Checks
      // follow field order, so only the earliest missing view is named.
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

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new IncludePorProveedorBinding((LinearLayout) rootView, btnGo, cardView, cvCategoria,
          imageView4, imageView5, progressBar, rlProgress, tvTitleAvance);
    }
    // Example: btnGo is found but cardView is not. The break leaves id at R.id.cardView, so the
    // exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
