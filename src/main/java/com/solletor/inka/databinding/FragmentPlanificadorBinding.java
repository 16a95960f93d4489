/*
 * Binds the views of the fragment_planificador layout to final typed fields. These include a
 * HorizontalBarChart from the MPAndroidChart library, a RecyclerView and a nested toolbar binding.
 * Either inflate overload creates the tree and funnels into bind, which walks the required ids in
 * a fixed order and throws on the first one not found beneath the root. The root LinearLayout
 * doubles as coordinatorLayout, so that field and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.solletor.inka.preventa.util.CircleImageView;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class FragmentPlanificadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final HorizontalBarChart chart;

  /**
   * Filled by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Wraps the included toolbar's subtree in its own binding, so this class exposes no fields for
   * the toolbar's children.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView imageView13;

  /**
   * Typed as the project's CircleImageView rather than ImageView, so callers get that subclass
   * without casting.
   */
  @NonNull
  public final CircleImageView imageView6;

  @NonNull
  public final LinearLayout layoutCustomer;

  /**
   * The field is named in camel case, but bind looks it up with the layout id profile_fullname.
   */
  @NonNull
  public final TextView profileFullname;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final RecyclerView rvPlanificador;

  /**
   * Called only from bind, once all eleven child references have been found non-null.
   */
  private FragmentPlanificadorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull HorizontalBarChart chart, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView imageView13,
      @NonNull CircleImageView imageView6, @NonNull LinearLayout layoutCustomer,
      @NonNull TextView profileFullname, @NonNull LinearLayout relativeLayout1,
      @NonNull RecyclerView rvPlanificador) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.chart = chart;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.imageView13 = imageView13;
    this.imageView6 = imageView6;
    this.layoutCustomer = layoutCustomer;
    this.profileFullname = profileFullname;
    this.relativeLayout1 = relativeLayout1;
    this.rvPlanificador = rvPlanificador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanificadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanificadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can compute layout params. The false flag keeps
    // the view detached until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_planificador, parent, false);
    // A true attachToParent with a null parent would reach addView on null, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanificadorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search. A break therefore always carries the id of the view
    // that was not found to the error path after this block.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      // If a view with this id exists but is not a HorizontalBarChart, the assignment throws a
      // ClassCastException rather than taking the missing-view path.
      id = R.id.chart;
      HorizontalBarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // Uses the root directly as coordinatorLayout, so there is no null check. The cast fails if
      // the layout's root is not a LinearLayout.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs only after the include was found, so the nested bind always receives a non-null view.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      CircleImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      LinearLayout layoutCustomer = rootView.findViewById(id);
      if (layoutCustomer == null) {
        break missingId;
      }

      // The only lookup whose id spelling differs from its field name. Renaming the id in the
      // layout means changing this reference too.
      id = R.id.profile_fullname;
      TextView profileFullname = rootView.findViewById(id);
      if (profileFullname == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rvPlanificador;
      RecyclerView rvPlanificador = rootView.findViewById(id);
      if (rvPlanificador == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It and coordinatorLayout end up as the same
      // object.
      return new FragmentPlanificadorBinding((LinearLayout) rootView, cardView6, cardView7, chart,
          coordinatorLayout, binding_customToolbar, imageView13, imageView6, layoutCustomer,
          profileFullname, relativeLayout1, rvPlanificador);
    }
    // For instance, if rvPlanificador alone is absent, every earlier check passes, id ends as
    // R.id.rvPlanificador, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
