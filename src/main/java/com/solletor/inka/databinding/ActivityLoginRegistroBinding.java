/*
 * Holds typed references to the three required child views of the activity_login_registro layout,
 * whose root must be a CoordinatorLayout. The inflate overloads create the view tree and pass its
 * root to bind. Bind looks up each child by ID in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;

public final class ActivityLoginRegistroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fixedSubmitButtonlayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView submitUsersBtn;

  private ActivityLoginRegistroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fixedSubmitButtonlayout, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView submitUsersBtn) {
    this.rootView = rootView;
    this.fixedSubmitButtonlayout = fixedSubmitButtonlayout;
    this.fragmentContainer = fragmentContainer;
    this.submitUsersBtn = submitUsersBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines when the
    // caller asks, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegistroBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.fixedSubmitButtonlayout;
      LinearLayout fixedSubmitButtonlayout = rootView.findViewById(id);
      if (fixedSubmitButtonlayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.submit_users_btn;
      TextView submitUsersBtn = rootView.findViewById(id);
      if (submitUsersBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes the layout root is a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityLoginRegistroBinding((CoordinatorLayout) rootView,
          fixedSubmitButtonlayout, fragmentContainer, submitUsersBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
