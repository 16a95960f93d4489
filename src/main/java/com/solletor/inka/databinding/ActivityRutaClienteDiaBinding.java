/*
 * Binds the activity_ruta_cliente_dia layout, whose root must be a ConstraintLayout, to a typed
 * reference to its one required RecyclerView. Inflate creates the tree and passes the root to
 * bind. Bind looks up the RecyclerView by ID and throws a NullPointerException naming that ID if
 * it is absent.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class ActivityRutaClienteDiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reciclerViewRutaClienteDia;

  private ActivityRutaClienteDiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reciclerViewRutaClienteDia) {
    this.rootView = rootView;
    this.reciclerViewRutaClienteDia = reciclerViewRutaClienteDia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ruta_cliente_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRutaClienteDiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reciclerView_RutaClienteDia;
      RecyclerView reciclerViewRutaClienteDia = rootView.findViewById(id);
      // The only lookup, so this is the only way to reach the exception below; the cast in the
      // return then assumes a ConstraintLayout root.
      if (reciclerViewRutaClienteDia == null) {
        break missingId;
      }

      return new ActivityRutaClienteDiaBinding((ConstraintLayout) rootView,
          reciclerViewRutaClienteDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
