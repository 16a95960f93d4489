/*
 * Gives typed, final references to the views of the fragment_login layout, whose root is a
 * ConstraintLayout. inflate builds the layout unattached, adds it to parent when asked, then hands
 * the root to bind. bind looks up each required child by id and passes the results to the private
 * constructor. An instance exists only when every lookup succeeded, so no public field is null.
 * The root is held twice, as rootView and as rootUserEmail.
 */
package com.solletor.inka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.R;
import com.solletor.inka.preventa.widget.RoundedBorderedTextInputLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootUserEmail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final ImageButton btnStatusEmail;

  @NonNull
  public final ImageButton btnStatusPass;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final RoundedBorderedTextInputLayout ilPassword;

  @NonNull
  public final RoundedBorderedTextInputLayout ilUserEmail;

  @NonNull
  public final LinearLayout lytGoRegister;

  /**
   * Looked up by id as a child of the root; it is not the root view itself.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ConstraintLayout rootUserEmail;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvBienvenida;

  /**
   * Private: instances come only from bind, after its null checks.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSignIn,
      @NonNull TextView btnSignUp, @NonNull ImageButton btnStatusEmail,
      @NonNull ImageButton btnStatusPass, @NonNull EditText etPassword,
      @NonNull EditText etUserEmail, @NonNull RoundedBorderedTextInputLayout ilPassword,
      @NonNull RoundedBorderedTextInputLayout ilUserEmail, @NonNull LinearLayout lytGoRegister,
      @NonNull LinearLayout lytParent, @NonNull ConstraintLayout rootUserEmail,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView tvBienvenida) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnStatusEmail = btnStatusEmail;
    this.btnStatusPass = btnStatusPass;
    this.etPassword = etPassword;
    this.etUserEmail = etUserEmail;
    this.ilPassword = ilPassword;
    this.ilUserEmail = ilUserEmail;
    this.lytGoRegister = lytGoRegister;
    this.lytParent = lytParent;
    this.rootUserEmail = rootUserEmail;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.tvBienvenida = tvBienvenida;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is not attached, and there is no parent to
   * supply layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind needs;
    // attaching is done afterwards.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A missing view breaks out of this block with id naming it, and the return is reached only if
    // all thirteen lookups succeed. For instance, a layout without textView13 passes the lookups
    // through textView11 and then stops there.
    missingId: {
      id = R.id.btnSignIn;
      // A view with this id but of another class fails here with ClassCastException instead of
      // counting as missing.
      MaterialButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnStatusEmail;
      ImageButton btnStatusEmail = rootView.findViewById(id);
      if (btnStatusEmail == null) {
        break missingId;
      }

      id = R.id.btnStatusPass;
      ImageButton btnStatusPass = rootView.findViewById(id);
      if (btnStatusPass == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserEmail;
      EditText etUserEmail = rootView.findViewById(id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.ilPassword;
      RoundedBorderedTextInputLayout ilPassword = rootView.findViewById(id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.ilUserEmail;
      RoundedBorderedTextInputLayout ilUserEmail = rootView.findViewById(id);
      if (ilUserEmail == null) {
        break missingId;
      }

      id = R.id.lytGoRegister;
      LinearLayout lytGoRegister = rootView.findViewById(id);
      if (lytGoRegister == null) {
        break missingId;
      }

      id = R.id.lytParent;
      LinearLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      // rootUserEmail is the root itself, cast instead of looked up, so it is never reported
      // missing.
      ConstraintLayout rootUserEmail = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvBienvenida;
      TextView tvBienvenida = rootView.findViewById(id);
      if (tvBienvenida == null) {
        break missingId;
      }

      // rootView and rootUserEmail end up as the same ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnSignIn, btnSignUp,
          btnStatusEmail, btnStatusPass, etPassword, etUserEmail, ilPassword, ilUserEmail,
          lytGoRegister, lytParent, rootUserEmail, textView11, textView13, tvBienvenida);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
