/*
 * Holds typed references to the close buttons, the title text view and the LinearLayout root of
 * the include_toolbar_dialog_layout layout. Instances come only from bind, either directly or
 * through the inflate overloads. bind looks up the two buttons and the title by ID and throws on
 * the first missing one. It reuses the root view as the linearLayout field instead of searching
 * for it.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeToolbarDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this is a MaterialButton here, not an ImageView.
   */
  @NonNull
  public final MaterialButton ivClose;

  @NonNull
  public final MaterialButton ivCloseInvisible;

  /**
   * This is the same object as the root returned by getRoot, not a child view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleToolbarDialog;

  private IncludeToolbarDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ivClose, @NonNull MaterialButton ivCloseInvisible,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleToolbarDialog) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseInvisible = ivCloseInvisible;
    this.linearLayout = linearLayout;
    this.titleToolbarDialog = titleToolbarDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays unattached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root. addView then attaches it, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivClose;
      MaterialButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseInvisible;
      MaterialButton ivCloseInvisible = rootView.findViewById(id);
      if (ivCloseInvisible == null) {
        break missingId;
      }

      // No lookup is done here, so id is left at R.id.ivCloseInvisible. This cannot mislead the
      // error path, since no break occurs before id is set again.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.titleToolbarDialog;
      TextView titleToolbarDialog = rootView.findViewById(id);
      if (titleToolbarDialog == null) {
        break missingId;
      }

      // The casts require the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeToolbarDialogLayoutBinding((LinearLayout) rootView, ivClose,
          ivCloseInvisible, linearLayout, titleToolbarDialog);
    }
    // Example: ivClose exists but ivCloseInvisible does not. id stays R.id.ivCloseInvisible, and
    // that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
