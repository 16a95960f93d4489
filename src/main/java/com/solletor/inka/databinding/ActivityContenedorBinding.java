/*
 * Wraps the inflated activity_contenedor layout in an object that holds typed references to its
 * views, so callers look them up once instead of calling findViewById again and again. Either
 * inflate overload builds the view tree and hands its root to bind. Bind finds each required child
 * by ID in a fixed order and then calls the private constructor with them. Three of the children
 * are included layouts, so bind passes them to the nested bindings' own bind methods, which check
 * their own children in turn. If any required view is absent, bind throws a NullPointerException
 * naming the first ID it failed to find, and no binding is returned.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityContenedorBinding implements ViewBinding {
  /**
   * The same object as container, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewBottomMenu;

  /**
   * Refers to the root view itself, not to a separate child; bind reuses the root for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout contenedorFragment;

  /**
   * Binding of the included toolbar layout, built from the included view's root rather than kept
   * as a plain View.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding customToolbar;

  @NonNull
  public final IncludeFloatingBinding floating;

  @NonNull
  public final IncludeFloatingExpandBinding floatingExpand;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivityContenedorBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewBottomMenu, @NonNull RelativeLayout container,
      @NonNull ConstraintLayout contenedorFragment,
      @NonNull IncludeToolbarLayoutBinding customToolbar, @NonNull IncludeFloatingBinding floating,
      @NonNull IncludeFloatingExpandBinding floatingExpand, @NonNull LinearLayout linearLayout3,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.cardViewBottomMenu = cardViewBottomMenu;
    this.container = container;
    this.contenedorFragment = contenedorFragment;
    this.customToolbar = customToolbar;
    this.floating = floating;
    this.floatingExpand = floatingExpand;
    this.linearLayout3 = linearLayout3;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContenedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContenedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params; attaching is
    // left to the caller's flag below.
    View root = inflater.inflate(R.layout.activity_contenedor, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContenedorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, for the
    // error message.
    int id;
    // Labelled block: every break skips the return and goes straight to the exception, giving all
    // lookups a single failure exit.
    missingId: {
      id = R.id.cardViewBottomMenu;
      CardView cardViewBottomMenu = rootView.findViewById(id);
      if (cardViewBottomMenu == null) {
        break missingId;
      }

      // The root itself is reused as container without a lookup, so this cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contenedorFragment;
      ConstraintLayout contenedorFragment = rootView.findViewById(id);
      if (contenedorFragment == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Fetched as a plain View because it is an include; the nested bind below checks the
      // include's own children and may throw for them.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_customToolbar = IncludeToolbarLayoutBinding.bind(customToolbar);

      id = R.id.floating;
      View floating = rootView.findViewById(id);
      if (floating == null) {
        break missingId;
      }
      IncludeFloatingBinding binding_floating = IncludeFloatingBinding.bind(floating);

      id = R.id.floating_expand;
      View floatingExpand = rootView.findViewById(id);
      if (floatingExpand == null) {
        break missingId;
      }
      IncludeFloatingExpandBinding binding_floatingExpand = IncludeFloatingExpandBinding.bind(floatingExpand);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new ActivityContenedorBinding((RelativeLayout) rootView, cardViewBottomMenu, container,
          contenedorFragment, binding_customToolbar, binding_floating, binding_floatingExpand,
          linearLayout3, navigation, nestedScrollView);
    }
    // Example: if R.id.navigation is missing, id still holds it, so the message reads "Missing
    // required view with ID: " followed by its package-qualified resource name, such as
    // com.solletor.inka:id/navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
