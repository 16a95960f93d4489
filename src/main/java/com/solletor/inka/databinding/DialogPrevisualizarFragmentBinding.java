/*
 * Holds typed references to the views of the dialog_previsualizar_fragment layout, so callers
 * reach them as fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required id in a fixed order and builds an instance
 * only once all are found. The first id that matches no view stops the search and is named in a
 * NullPointerException. Every field is final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class DialogPrevisualizarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnEditar;

  @NonNull
  public final ConstraintLayout btnProcesar;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child by
   * id.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Child binding for the view with id customToolbar. Its own fields are filled by
   * IncludeToolbarDialogLayoutBinding.bind, which runs inside this class's bind.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final RecyclerView rvDetallePedidoPrev;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvFleteReparto;

  @NonNull
  public final TextView tvImportePagar;

  @NonNull
  public final TextView tvVentaNeta;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogPrevisualizarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnEditar, @NonNull ConstraintLayout btnProcesar,
      @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView imageView24,
      @NonNull ImageView imageView31, @NonNull RecyclerView rvDetallePedidoPrev,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView35, @NonNull TextView tvFleteReparto,
      @NonNull TextView tvImportePagar, @NonNull TextView tvVentaNeta) {
    this.rootView = rootView;
    this.btnEditar = btnEditar;
    this.btnProcesar = btnProcesar;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.imageView24 = imageView24;
    this.imageView31 = imageView31;
    this.rvDetallePedidoPrev = rvDetallePedidoPrev;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.tvFleteReparto = tvFleteReparto;
    this.tvImportePagar = tvImportePagar;
    this.tvVentaNeta = tvVentaNeta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrevisualizarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrevisualizarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent and still return the inflated root. With true it would return parent
    // itself, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_previsualizar_fragment, parent, false);
    // Attaching is a separate step after inflation, so the view that gets added is the same one
    // bound below. parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrevisualizarFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // A failed lookup leaves this block while id still holds the id just tried, so only the first
    // missing view in lookup order is reported. Example: if btnEditar and btnProcesar are found
    // but customToolbar is not, id equals R.id.customToolbar at the break and the two found views
    // are discarded.
    missingId: {
      id = R.id.btnEditar;
      ConstraintLayout btnEditar = rootView.findViewById(id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btnProcesar;
      ConstraintLayout btnProcesar = rootView.findViewById(id);
      if (btnProcesar == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a failing cast throws ClassCastException directly
      // rather than the missing-view error.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The included layout is bound only after its container view is confirmed present. Any
      // exception from that bind propagates out of this method unchanged.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.rvDetallePedidoPrev;
      RecyclerView rvDetallePedidoPrev = rootView.findViewById(id);
      if (rvDetallePedidoPrev == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tvFleteReparto;
      TextView tvFleteReparto = rootView.findViewById(id);
      if (tvFleteReparto == null) {
        break missingId;
      }

      id = R.id.tvImportePagar;
      TextView tvImportePagar = rootView.findViewById(id);
      if (tvImportePagar == null) {
        break missingId;
      }

      id = R.id.tvVentaNeta;
      TextView tvVentaNeta = rootView.findViewById(id);
      if (tvVentaNeta == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeed. The root is passed twice, as rootView and as
      // coordinatorLayout.
      return new DialogPrevisualizarFragmentBinding((LinearLayout) rootView, btnEditar, btnProcesar,
          coordinatorLayout, binding_customToolbar, imageView24, imageView31, rvDetallePedidoPrev,
          textView30, textView31, textView32, textView35, tvFleteReparto, tvImportePagar,
          tvVentaNeta);
    }
    // getResourceName gives the full package:type/entry name of id, so the message points to the
    // exact id entry that must exist in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
