/*
 * Binds the views of the fragment_perfil layout to typed final fields, including a nested
 * IncludeToolbarDialogLayoutBinding for an included toolbar. Construction flows from either
 * inflate overload into bind. bind checks each required view in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one that is absent. The root
 * LinearLayout is held twice: as the private rootView that getRoot returns and as the public
 * coordinatorLayout field, both referring to the same object.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.solletor.inka.preventa.util.CircleImageView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPerfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoAbout;

  @NonNull
  public final MaterialButton btnGoWs;

  @NonNull
  public final ImageView btnPerfilVerClave;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView9;

  /**
   * Not a separate child: bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * A binding over the included toolbar's subtree rather than a view. Toolbar children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final EditText etPerfilClave;

  @NonNull
  public final EditText etPerfilEmail;

  @NonNull
  public final EditText etPerfilNombre;

  @NonNull
  public final EditText etPerfilTelefono;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final CircleImageView ivCustomer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  /**
   * Only bind calls this constructor, after confirming that each view argument was found.
   */
  private FragmentPerfilBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGoAbout,
      @NonNull MaterialButton btnGoWs, @NonNull ImageView btnPerfilVerClave,
      @NonNull CardView cardView10, @NonNull CardView cardView9,
      @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull EditText etPerfilClave,
      @NonNull EditText etPerfilEmail, @NonNull EditText etPerfilNombre,
      @NonNull EditText etPerfilTelefono, @NonNull ImageView imageView33,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35, @NonNull ImageView imageView52,
      @NonNull ImageView imageView53, @NonNull CircleImageView ivCustomer,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView textView56,
      @NonNull TextView textView58) {
    this.rootView = rootView;
    this.btnGoAbout = btnGoAbout;
    this.btnGoWs = btnGoWs;
    this.btnPerfilVerClave = btnPerfilVerClave;
    this.cardView10 = cardView10;
    this.cardView9 = cardView9;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.etPerfilClave = etPerfilClave;
    this.etPerfilEmail = etPerfilEmail;
    this.etPerfilNombre = etPerfilNombre;
    this.etPerfilTelefono = etPerfilTelefono;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.ivCustomer = ivCustomer;
    this.nestedScroll = nestedScroll;
    this.textView56 = textView56;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up the parent's layout
    // params. Attaching is then left to the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful lookup falls through to the return at the end. Any null jumps past it to
    // the error path, with id still set to the view that was missing.
    missingId: {
      id = R.id.btnGoAbout;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // of an incompatible class raises a ClassCastException here rather than being reported as
      // missing.
      MaterialButton btnGoAbout = rootView.findViewById(id);
      if (btnGoAbout == null) {
        break missingId;
      }

      id = R.id.btnGoWs;
      MaterialButton btnGoWs = rootView.findViewById(id);
      if (btnGoWs == null) {
        break missingId;
      }

      id = R.id.btnPerfilVerClave;
      ImageView btnPerfilVerClave = rootView.findViewById(id);
      if (btnPerfilVerClave == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      // The root is reused as coordinatorLayout, so no search or null check is needed. A
      // non-LinearLayout root would fail this cast.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      // The include is first checked as a plain View. Only once it exists is its own subtree
      // handed to the nested binding's bind.
      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.etPerfilClave;
      EditText etPerfilClave = rootView.findViewById(id);
      if (etPerfilClave == null) {
        break missingId;
      }

      id = R.id.etPerfilEmail;
      EditText etPerfilEmail = rootView.findViewById(id);
      if (etPerfilEmail == null) {
        break missingId;
      }

      id = R.id.etPerfilNombre;
      EditText etPerfilNombre = rootView.findViewById(id);
      if (etPerfilNombre == null) {
        break missingId;
      }

      id = R.id.etPerfilTelefono;
      EditText etPerfilTelefono = rootView.findViewById(id);
      if (etPerfilTelefono == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = rootView.findViewById(id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = rootView.findViewById(id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.ivCustomer;
      CircleImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as coordinatorLayout. Argument
      // order must match the constructor's parameter list exactly.
      return new FragmentPerfilBinding((LinearLayout) rootView, btnGoAbout, btnGoWs,
          btnPerfilVerClave, cardView10, cardView9, coordinatorLayout, binding_customToolbar,
          etPerfilClave, etPerfilEmail, etPerfilNombre, etPerfilTelefono, imageView33, imageView34,
          imageView35, imageView52, imageView53, ivCustomer, nestedScroll, textView56, textView58);
    }
    // For example, if etPerfilEmail is absent while the earlier views exist, id still holds
    // R.id.etPerfilEmail. The message then ends with that name, and the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
