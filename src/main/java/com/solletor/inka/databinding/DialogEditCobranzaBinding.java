/*
 * Binds the dialog_edit_cobranza layout, whose root is a ConstraintLayout, to sixteen typed child
 * references: two ConstraintLayouts, a close image, an EditText for an amount, two Guidelines,
 * four images and six text views. Either inflate overload parses the layout and passes its root to
 * bind. bind looks up each child by id in field order and either constructs the holder or throws
 * naming the first id not found. Every field is required, so removing any of these ids from the
 * layout makes bind fail at runtime.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class DialogEditCobranzaBinding implements ViewBinding {
  /**
   * No field aliases the root here; each public field is a descendant found by its own search.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnActualizarCobranza;

  @NonNull
  public final ConstraintLayout btnCancelar;

  @NonNull
  public final ImageView btnCerrar;

  /**
   * Holds the live EditText, so reading its text gives whatever is typed at that moment, not a
   * value captured when bind ran.
   */
  @NonNull
  public final EditText etMontoCobrar;

  /**
   * Guidelines are views inside the ConstraintLayout and are found by id like any other child, so
   * they are required as well.
   */
  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvDescTipoPago;

  @NonNull
  public final TextView tvNroDocumento;

  /**
   * bind passes arguments by position in this exact order, so adding a field means keeping the
   * field list, this parameter list and the call in bind aligned.
   */
  private DialogEditCobranzaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnActualizarCobranza, @NonNull ConstraintLayout btnCancelar,
      @NonNull ImageView btnCerrar, @NonNull EditText etMontoCobrar, @NonNull Guideline guideline22,
      @NonNull Guideline guideline35, @NonNull ImageView imageView2,
      @NonNull ImageView imageView33, @NonNull ImageView imageView40,
      @NonNull ImageView imageView45, @NonNull TextView textView45, @NonNull TextView textView49,
      @NonNull TextView textView55, @NonNull TextView tvDescCliente,
      @NonNull TextView tvDescTipoPago, @NonNull TextView tvNroDocumento) {
    this.rootView = rootView;
    this.btnActualizarCobranza = btnActualizarCobranza;
    this.btnCancelar = btnCancelar;
    this.btnCerrar = btnCerrar;
    this.etMontoCobrar = etMontoCobrar;
    this.guideline22 = guideline22;
    this.guideline35 = guideline35;
    this.imageView2 = imageView2;
    this.imageView33 = imageView33;
    this.imageView40 = imageView40;
    this.imageView45 = imageView45;
    this.textView45 = textView45;
    this.textView49 = textView49;
    this.textView55 = textView55;
    this.tvDescCliente = tvDescCliente;
    this.tvDescTipoPago = tvDescTipoPago;
    this.tvNroDocumento = tvNroDocumento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCobranzaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCobranzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only guides layout params; attaching happens below. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_edit_cobranza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCobranzaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnActualizarCobranza;
      // Each result is cast to the local's declared type. A view with this id of a different class
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout btnActualizarCobranza = rootView.findViewById(id);
      if (btnActualizarCobranza == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      ConstraintLayout btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnCerrar;
      ImageView btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.etMontoCobrar;
      EditText etMontoCobrar = rootView.findViewById(id);
      if (etMontoCobrar == null) {
        break missingId;
      }

      // Guidelines are checked in the same chain, so a layout without guideline22 stops the search
      // here even if every later view exists.
      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      // Only the first gap in this order is reported. For example, a layout lacking both
      // imageView40 and textView49 names imageView40, because the search stops there.
      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = rootView.findViewById(id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvDescTipoPago;
      TextView tvDescTipoPago = rootView.findViewById(id);
      if (tvDescTipoPago == null) {
        break missingId;
      }

      id = R.id.tvNroDocumento;
      TextView tvNroDocumento = rootView.findViewById(id);
      if (tvNroDocumento == null) {
        break missingId;
      }

      // Reached only when all sixteen searches returned non-null. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogEditCobranzaBinding((ConstraintLayout) rootView, btnActualizarCobranza,
          btnCancelar, btnCerrar, etMontoCobrar, guideline22, guideline35, imageView2, imageView33,
          imageView40, imageView45, textView45, textView49, textView55, tvDescCliente, tvDescTipoPago,
          tvNroDocumento);
    }
    // Converts the id of the first absent view into its full package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
