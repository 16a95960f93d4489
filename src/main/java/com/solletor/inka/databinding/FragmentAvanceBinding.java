/*
 * Binds the fragment_avance layout to typed fields, one per required view plus a nested binding
 * for the included toolbar. The inflate overloads create the tree without attaching it, optionally
 * add it to a parent, then pass it to bind. bind makes 32 id lookups in a fixed order inside a
 * labeled block. The first lookup that returns null exits the block, and the code after it throws
 * a NullPointerException naming that id. Only when all succeed does the private constructor store
 * the views, and the root itself is kept both as rootView and as coordinatorLayout.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class FragmentAvanceBinding implements ViewBinding {
  /**
   * Top of the tree. It must be a LinearLayout, since bind casts it to that type before building
   * the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView5;

  /**
   * Lowercase spelling matches the id R.id.cardview4 exactly, unlike cardView2, cardView3 and
   * cardView5. Renaming the id in the layout would change this lookup.
   */
  @NonNull
  public final CardView cardview4;

  @NonNull
  public final CardView cardview6;

  /**
   * Assigned from the root in bind, not from a child lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Nested binding built from the view with id customToolbar. Its fields come from
   * IncludeToolbarDialogLayoutBinding.bind, which runs inside this class's bind after the
   * container is found.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivAtendidos;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final ImageView ivNecesidad;

  @NonNull
  public final ImageView ivProyeccion;

  @NonNull
  public final ImageView ivPtoAprobado;

  /**
   * Field name differs from its id, which is R.id.material_spinner. Searching for the field name
   * in the layout will not find it.
   */
  @NonNull
  public final AppCompatSpinner materialSpinner;

  @NonNull
  public final ProgressBar pbAvanceDia;

  /**
   * Typed as LinearLayout, not TextView, so the view with id textTotalDias must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout textTotalDias;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAtendidos;

  @NonNull
  public final TextView tvCountAvanceDias;

  @NonNull
  public final TextView tvCountRestoDias;

  @NonNull
  public final TextView tvCountTotalDias;

  @NonNull
  public final TextView tvLinealidad;

  @NonNull
  public final TextView tvNecesidad;

  @NonNull
  public final TextView tvProyeccion;

  @NonNull
  public final TextView txtAvance;

  @NonNull
  public final TextView txtRestoDias;

  /**
   * Typed as plain View, so any view class with id view passes the lookup. Only absence makes bind
   * fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private FragmentAvanceBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView5, @NonNull CardView cardview4,
      @NonNull CardView cardview6, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView ivAtendidos,
      @NonNull ImageView ivImagen, @NonNull ImageView ivNecesidad, @NonNull ImageView ivProyeccion,
      @NonNull ImageView ivPtoAprobado, @NonNull AppCompatSpinner materialSpinner,
      @NonNull ProgressBar pbAvanceDia, @NonNull LinearLayout textTotalDias,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull TextView tvAtendidos,
      @NonNull TextView tvCountAvanceDias, @NonNull TextView tvCountRestoDias,
      @NonNull TextView tvCountTotalDias, @NonNull TextView tvLinealidad,
      @NonNull TextView tvNecesidad, @NonNull TextView tvProyeccion, @NonNull TextView txtAvance,
      @NonNull TextView txtRestoDias, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView5 = cardView5;
    this.cardview4 = cardview4;
    this.cardview6 = cardview6;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivAtendidos = ivAtendidos;
    this.ivImagen = ivImagen;
    this.ivNecesidad = ivNecesidad;
    this.ivProyeccion = ivProyeccion;
    this.ivPtoAprobado = ivPtoAprobado;
    this.materialSpinner = materialSpinner;
    this.pbAvanceDia = pbAvanceDia;
    this.textTotalDias = textTotalDias;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.tvAtendidos = tvAtendidos;
    this.tvCountAvanceDias = tvCountAvanceDias;
    this.tvCountRestoDias = tvCountRestoDias;
    this.tvCountTotalDias = tvCountTotalDias;
    this.tvLinealidad = tvLinealidad;
    this.tvNecesidad = tvNecesidad;
    this.tvProyeccion = tvProyeccion;
    this.txtAvance = txtAvance;
    this.txtRestoDias = txtRestoDias;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root while still using parent, if
    // given, for layout params. With true it would return parent, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_avance, parent, false);
    // Attaching is done here as a separate step so the view added to parent is the same view bound
    // next. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is set before each search, so when a search fails the block exits with id holding that
    // view's id and later lookups are skipped. Example: if the five card views are found but
    // customToolbar is missing, id equals R.id.customToolbar at the break and the views already
    // found are discarded.
    missingId: {
      id = R.id.cardView2;
      // Each findViewById call searches the tree once here, so holders of the binding can reuse
      // the fields instead of searching again. A view with this id but of another class fails at
      // the assignment with ClassCastException.
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardview4;
      CardView cardview4 = rootView.findViewById(id);
      if (cardview4 == null) {
        break missingId;
      }

      id = R.id.cardview6;
      CardView cardview6 = rootView.findViewById(id);
      if (cardview6 == null) {
        break missingId;
      }

      // Unlike the lookups, this cast does not set id. A root of the wrong type throws
      // ClassCastException here, before any missing-view check for later ids.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Binding the included layout can itself throw, and that exception propagates out of this
      // method unchanged.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivAtendidos;
      ImageView ivAtendidos = rootView.findViewById(id);
      if (ivAtendidos == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = rootView.findViewById(id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.ivNecesidad;
      ImageView ivNecesidad = rootView.findViewById(id);
      if (ivNecesidad == null) {
        break missingId;
      }

      id = R.id.ivProyeccion;
      ImageView ivProyeccion = rootView.findViewById(id);
      if (ivProyeccion == null) {
        break missingId;
      }

      id = R.id.ivPtoAprobado;
      ImageView ivPtoAprobado = rootView.findViewById(id);
      if (ivPtoAprobado == null) {
        break missingId;
      }

      id = R.id.material_spinner;
      // Lookup uses the layout id material_spinner; the local variable and field use the
      // camel-case name materialSpinner.
      AppCompatSpinner materialSpinner = rootView.findViewById(id);
      if (materialSpinner == null) {
        break missingId;
      }

      id = R.id.pbAvanceDia;
      ProgressBar pbAvanceDia = rootView.findViewById(id);
      if (pbAvanceDia == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      // Assigned to a LinearLayout variable, so a view of another type with this id raises
      // ClassCastException rather than the missing-view error.
      LinearLayout textTotalDias = rootView.findViewById(id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAtendidos;
      TextView tvAtendidos = rootView.findViewById(id);
      if (tvAtendidos == null) {
        break missingId;
      }

      id = R.id.tvCountAvanceDias;
      TextView tvCountAvanceDias = rootView.findViewById(id);
      if (tvCountAvanceDias == null) {
        break missingId;
      }

      id = R.id.tvCountRestoDias;
      TextView tvCountRestoDias = rootView.findViewById(id);
      if (tvCountRestoDias == null) {
        break missingId;
      }

      id = R.id.tvCountTotalDias;
      TextView tvCountTotalDias = rootView.findViewById(id);
      if (tvCountTotalDias == null) {
        break missingId;
      }

      id = R.id.tvLinealidad;
      TextView tvLinealidad = rootView.findViewById(id);
      if (tvLinealidad == null) {
        break missingId;
      }

      id = R.id.tvNecesidad;
      TextView tvNecesidad = rootView.findViewById(id);
      if (tvNecesidad == null) {
        break missingId;
      }

      id = R.id.tvProyeccion;
      TextView tvProyeccion = rootView.findViewById(id);
      if (tvProyeccion == null) {
        break missingId;
      }

      id = R.id.txtAvance;
      TextView txtAvance = rootView.findViewById(id);
      if (txtAvance == null) {
        break missingId;
      }

      id = R.id.txtRestoDias;
      TextView txtRestoDias = rootView.findViewById(id);
      if (txtRestoDias == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The root is passed twice, first as rootView and
      // again as coordinatorLayout.
      return new FragmentAvanceBinding((LinearLayout) rootView, cardView2, cardView3, cardView5,
          cardview4, cardview6, coordinatorLayout, binding_customToolbar, ivAtendidos, ivImagen,
          ivNecesidad, ivProyeccion, ivPtoAprobado, materialSpinner, pbAvanceDia, textTotalDias,
          textView10, textView12, textView14, textView2, textView3, textView6, textView9,
          tvAtendidos, tvCountAvanceDias, tvCountRestoDias, tvCountTotalDias, tvLinealidad,
          tvNecesidad, tvProyeccion, txtAvance, txtRestoDias, view, view2);
    }
    // getResourceName resolves id to its package:type/entry form, so the message names the exact
    // layout entry to add or restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the name of the first missing view in lookup order, so a layout missing several
    // views reports only the earliest one on each attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
