/*
 * Binds the include_custom_floating_expand layout, a ConstraintLayout root containing a
 * CoordinatorLayout, four FloatingActionButtons and three TextViews. inflate creates the tree and
 * passes it to bind. bind looks up all eight children in order and returns a binding only when
 * every one exists. Otherwise it throws a NullPointerException naming the missing ID. fabGeneral
 * is the only button without a matching TextView field here.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances are built only inside bind, so each field refers to a view already confirmed present.
 */
public final class IncludeCustomFloatingExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the container_layout ID, which differs in spelling from this field name.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final FloatingActionButton fabAnularPedido;

  @NonNull
  public final FloatingActionButton fabEditPedido;

  @NonNull
  public final FloatingActionButton fabGeneral;

  @NonNull
  public final FloatingActionButton fabVolverApasar;

  @NonNull
  public final TextView tvAnular;

  @NonNull
  public final TextView tvEditar;

  @NonNull
  public final TextView tvVolverPasar;

  private IncludeCustomFloatingExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull FloatingActionButton fabAnularPedido,
      @NonNull FloatingActionButton fabEditPedido, @NonNull FloatingActionButton fabGeneral,
      @NonNull FloatingActionButton fabVolverApasar, @NonNull TextView tvAnular,
      @NonNull TextView tvEditar, @NonNull TextView tvVolverPasar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.fabAnularPedido = fabAnularPedido;
    this.fabEditPedido = fabEditPedido;
    this.fabGeneral = fabGeneral;
    this.fabVolverApasar = fabVolverApasar;
    this.tvAnular = tvAnular;
    this.tvEditar = tvEditar;
    this.tvVolverPasar = tvVolverPasar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomFloatingExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomFloatingExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent supplies layout params without adding the root yet.
    View root = inflater.inflate(R.layout.include_custom_floating_expand, parent, false);
    // Needs a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomFloatingExpandBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report exactly which ID failed.
    int id;
    // The first null lookup breaks here and skips the constructor; later IDs are not checked.
    missingId: {
      // The resource ID uses an underscore here, so renaming the field does not change what is
      // looked up.
      id = R.id.container_layout;
      CoordinatorLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fabAnularPedido;
      FloatingActionButton fabAnularPedido = rootView.findViewById(id);
      if (fabAnularPedido == null) {
        break missingId;
      }

      id = R.id.fabEditPedido;
      FloatingActionButton fabEditPedido = rootView.findViewById(id);
      if (fabEditPedido == null) {
        break missingId;
      }

      id = R.id.fabGeneral;
      FloatingActionButton fabGeneral = rootView.findViewById(id);
      if (fabGeneral == null) {
        break missingId;
      }

      id = R.id.fabVolverApasar;
      FloatingActionButton fabVolverApasar = rootView.findViewById(id);
      if (fabVolverApasar == null) {
        break missingId;
      }

      id = R.id.tvAnular;
      TextView tvAnular = rootView.findViewById(id);
      if (tvAnular == null) {
        break missingId;
      }

      id = R.id.tvEditar;
      TextView tvEditar = rootView.findViewById(id);
      if (tvEditar == null) {
        break missingId;
      }

      id = R.id.tvVolverPasar;
      TextView tvVolverPasar = rootView.findViewById(id);
      if (tvVolverPasar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeCustomFloatingExpandBinding((ConstraintLayout) rootView, containerLayout,
          fabAnularPedido, fabEditPedido, fabGeneral, fabVolverApasar, tvAnular, tvEditar,
          tvVolverPasar);
    }
    // Example: if fabGeneral is missing, id still equals R.id.fabGeneral after three successful
    // lookups, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
