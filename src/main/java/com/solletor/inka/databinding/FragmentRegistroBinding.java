/*
 * Binds the fragment_registro layout, a RelativeLayout root with buttons, text inputs and a
 * ScrollView, so callers reach each view through a final field instead of looking it up. Either
 * inflate overload builds the view tree and passes it to bind. bind resolves all thirteen child
 * IDs in a fixed order, and the private constructor only stores what bind found. A missing view
 * stops binding with a NullPointerException that names its resource. The root is stored twice, as
 * rootView and as rootSignUp.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field holds a view
 * that was confirmed present at bind time.
 */
public final class FragmentRegistroBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rootSignUp because bind passes the one root
   * cast twice.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSearchDni;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final EditText etCelular;

  @NonNull
  public final EditText etDni;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextInputLayout ilEtPassword;

  @NonNull
  public final TextInputLayout ilEtRePassword;

  /**
   * The ScrollView is a child found by ID, not the root, so scrolling applies only inside it.
   */
  @NonNull
  public final ScrollView lytParent;

  /**
   * No lookup by ID is done for this field; it is the root view itself.
   */
  @NonNull
  public final RelativeLayout rootSignUp;

  private FragmentRegistroBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSearchDni, @NonNull MaterialButton btnSignIn,
      @NonNull MaterialButton btnSignUp, @NonNull EditText etCelular, @NonNull EditText etDni,
      @NonNull EditText etEmail, @NonNull EditText etFullName, @NonNull EditText etPassword,
      @NonNull EditText etRePassword, @NonNull EditText etUsername,
      @NonNull TextInputLayout ilEtPassword, @NonNull TextInputLayout ilEtRePassword,
      @NonNull ScrollView lytParent, @NonNull RelativeLayout rootSignUp) {
    this.rootView = rootView;
    this.btnSearchDni = btnSearchDni;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.etCelular = etCelular;
    this.etDni = etDni;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.etUsername = etUsername;
    this.ilEtPassword = ilEtPassword;
    this.ilEtRePassword = ilEtRePassword;
    this.lytParent = lytParent;
    this.rootSignUp = rootSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the parent only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_registro, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistroBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that returned
    // null and feeds the error message.
    int id;
    // Lookups run in order and the first null breaks out of this block, skipping the rest and the
    // constructor call.
    missingId: {
      id = R.id.btnSearchDni;
      MaterialButton btnSearchDni = rootView.findViewById(id);
      if (btnSearchDni == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.etCelular;
      EditText etCelular = rootView.findViewById(id);
      if (etCelular == null) {
        break missingId;
      }

      id = R.id.etDni;
      EditText etDni = rootView.findViewById(id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRePassword;
      EditText etRePassword = rootView.findViewById(id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ilEtPassword;
      TextInputLayout ilEtPassword = rootView.findViewById(id);
      if (ilEtPassword == null) {
        break missingId;
      }

      id = R.id.ilEtRePassword;
      TextInputLayout ilEtRePassword = rootView.findViewById(id);
      if (ilEtRePassword == null) {
        break missingId;
      }

      id = R.id.lytParent;
      ScrollView lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      // Both this cast and the one below throw ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootSignUp = (RelativeLayout) rootView;

      return new FragmentRegistroBinding((RelativeLayout) rootView, btnSearchDni, btnSignIn,
          btnSignUp, etCelular, etDni, etEmail, etFullName, etPassword, etRePassword, etUsername,
          ilEtPassword, ilEtRePassword, lytParent, rootSignUp);
    }
    // Example: if etEmail is absent, id still equals R.id.etEmail, so the message ends with the
    // full resource name of etEmail, such as package:id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
