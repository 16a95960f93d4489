/*
 * Shows either a sign-in form or a sign-up form in one container, swapping inflated view bindings
 * rather than fragments. showingRegistro records which form is on screen, so Back returns from
 * sign-up to sign-in. Each form's buttons call methods that validate the fields and then send one
 * Retrofit request with the loading overlay shown. Every callback hides the overlay first. A
 * successful sign-in saves the user name in SessionUsuario, opens ContenedorActivity and closes
 * this screen. A successful sign-up shows sign-in again with the new user name filled in.
 */
package com.solletor.inka.preventa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import com.rabbil.toastsiliconlibrary.ToastSilicon;
import com.solletor.inka.R;
import com.solletor.inka.databinding.ActivityLoginRegistroBinding;
import com.solletor.inka.databinding.FragmentLoginBinding;
import com.solletor.inka.databinding.FragmentRegistroBinding;
import com.solletor.inka.preventa.activity.base.BaseActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CustomerExtendedResponse;
import com.solletor.inka.preventa.model.PersonaRequest;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.User;
import com.solletor.inka.preventa.model.UserResponse;
import com.solletor.inka.preventa.util.SessionUsuario;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in and sign-up. A sign-in stores the user in SessionUsuario and opens the container; a
 * sign-up registers the user and returns to sign-in.
 */
public class LoginRegistroActivity extends BaseActivity {

    /**
     * Base address passed to ApiRetrofitShort.getInstance for the sign-in, DNI lookup and sign-up
     * calls.
     */
    private static final String URL = "https://backend.example/backend_socios/preventaGps/";

    private ActivityLoginRegistroBinding binding;
    private SessionUsuario sessionUsuario;
    /**
     * True only while the sign-up form is on screen. It is set by showRegistro and cleared by
     * showLogin.
     */
    private boolean showingRegistro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginRegistroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The session store that signIn writes the user name into after a successful login.
        sessionUsuario = new SessionUsuario(this);
        showLogin("");
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // From sign-up, Back shows an empty sign-in form instead of leaving the activity.
        if (showingRegistro) {
            showLogin("");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a new login form on every call, so nothing typed earlier survives except usuario. The
     * listeners below capture this binding.
     */
    private void showLogin(String usuario) {
        showingRegistro = false;
        // Inflated with attachToRoot false, so the removeAllViews and addView that follow alone
        // decide what the container holds.
        FragmentLoginBinding login = FragmentLoginBinding.inflate(getLayoutInflater(), binding.fragmentContainer, false);
        binding.fragmentContainer.removeAllViews();
        binding.fragmentContainer.addView(login.getRoot());
        // Empty on start and on Back; holds the just-registered user name after a successful
        // sign-up.
        login.etUserEmail.setText(usuario);
        login.btnStatusPass.setOnClickListener(v -> {
            // hidden is true while the password is masked. One tap unmasks it and shows show_eye;
            // the next tap masks it again and shows hide_eye.
            boolean hidden = login.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod;
            login.etPassword.setTransformationMethod(hidden
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            login.btnStatusPass.setImageResource(hidden ? R.drawable.show_eye : R.drawable.hide_eye);
        });
        login.btnSignUp.setOnClickListener(v -> showRegistro());
        login.btnSignIn.setOnClickListener(v -> signIn(login));
    }

    private void showRegistro() {
        // Also inflated fresh each time, so returning to sign-up always starts with empty fields.
        showingRegistro = true;
        FragmentRegistroBinding registro = FragmentRegistroBinding.inflate(getLayoutInflater(), binding.fragmentContainer, false);
        binding.fragmentContainer.removeAllViews();
        binding.fragmentContainer.addView(registro.getRoot());
        registro.btnSignIn.setOnClickListener(v -> showLogin(""));
        registro.btnSearchDni.setOnClickListener(v -> searchDni(registro));
        registro.btnSignUp.setOnClickListener(v -> signUp(registro));
    }

    private void signIn(FragmentLoginBinding login) {
        String usuario = login.etUserEmail.getText().toString().trim();
        String password = login.etPassword.getText().toString();
        // Both errors are set or cleared before the early return, so every empty field is flagged
        // at once and earlier errors disappear once the field is filled.
        login.ilUserEmail.setError(usuario.isEmpty() ? "Ingrese su usuario" : null);
        login.ilPassword.setError(password.isEmpty() ? "Ingrese su contraseña" : null);
        if (usuario.isEmpty() || password.isEmpty()) {
            return;
        }
        // Stays up until one of the two callbacks below hides it.
        showProgress(true);
        // Only the typed user, passed in two positions, and the password are filled in. The
        // remaining fields stay empty for a sign-in.
        User user = new User("", usuario, "", password, usuario, "", "", "");
        // Retrofit's enqueue runs the request in the background and, on Android, delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        ApiRetrofitShort.getInstance(URL).getUserService().postLogin(user).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                showProgress(false);
                UserResponse body = response.body();
                // Retrofit leaves body() null when the response status is not successful or
                // nothing was parsed. That case is reported as a stopped service.
                if (body == null) {
                    ToastSilicon.toastDangerOne(LoginRegistroActivity.this, "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    return;
                }
                StatusResponse status = body.getStatus();
                // Only the three known status codes get a reaction. Any other code closes the
                // overlay and shows nothing.
                if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // Only the user name is stored. finish() removes sign-in from the task, so
                    // Back in the container does not return here.
                    sessionUsuario.setUsuario(body.getUser().getUsername());
                    startActivity(new Intent(LoginRegistroActivity.this, ContenedorActivity.class));
                    finish();
                } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ToastSilicon.toastWarningOne(LoginRegistroActivity.this, status.getStatusText(), Toast.LENGTH_SHORT);
                } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(LoginRegistroActivity.this, status.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                showProgress(false);
                // Reached on network or conversion failures; the raw exception message is shown to
                // the user.
                ToastSilicon.toastDangerOne(LoginRegistroActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Fills the full name of the person behind the DNI.
     */
    private void searchDni(FragmentRegistroBinding registro) {
        String dni = registro.etDni.getText().toString().trim();
        // The length is checked after trimming, so an entry of eight characters with surrounding
        // spaces is accepted.
        if (dni.length() != 8) {
            registro.etDni.setError("El DNI tiene 8 dígitos");
            return;
        }
        showProgress(true);
        ApiRetrofitShort.getInstance(URL).getCustomerService().validateClient(new PersonaRequest(dni, "N")).enqueue(new Callback<CustomerExtendedResponse>() {
            @Override
            public void onResponse(Call<CustomerExtendedResponse> call, Response<CustomerExtendedResponse> response) {
                showProgress(false);
                CustomerExtendedResponse body = response.body();
                // Same handling as sign-in: a null body means a stopped service, and otherwise the
                // status code picks the reaction.
                if (body == null) {
                    ToastSilicon.toastDangerOne(LoginRegistroActivity.this, "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                } else if (body.getStatus().getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // On success the customer's description becomes the full name, which signUp
                    // later requires to be non-empty.
                    registro.etFullName.setText(body.getCustomer().getDescription());
                } else if (body.getStatus().getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ToastSilicon.toastWarningOne(LoginRegistroActivity.this, body.getStatus().getStatusText(), Toast.LENGTH_SHORT);
                } else if (body.getStatus().getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(LoginRegistroActivity.this, body.getStatus().getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<CustomerExtendedResponse> call, Throwable t) {
                showProgress(false);
                ToastSilicon.toastDangerOne(LoginRegistroActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    private void signUp(FragmentRegistroBinding registro) {
        String dni = registro.etDni.getText().toString().trim();
        String fullName = registro.etFullName.getText().toString().trim();
        String username = registro.etUsername.getText().toString().trim();
        String email = registro.etEmail.getText().toString().trim();
        String celular = registro.etCelular.getText().toString().trim();
        String password = registro.etPassword.getText().toString();
        // Every field except celular is required. Passwords are not trimmed, so spaces count as
        // characters.
        if (dni.isEmpty() || fullName.isEmpty() || username.isEmpty() || email.isEmpty() || password.isEmpty()) {
            ToastSilicon.toastWarningOne(this, "Complete todos los datos.", Toast.LENGTH_SHORT);
            return;
        }
        // The confirmation must match exactly, as typed; on a mismatch only its own field shows
        // the error.
        if (!password.equals(registro.etRePassword.getText().toString())) {
            registro.ilEtRePassword.setError("Las contraseñas no coinciden");
            return;
        }
        // Clears a mismatch error left over from an earlier attempt.
        registro.ilEtRePassword.setError(null);
        showProgress(true);
        // The email goes into two positions of User, next to the full name, password, username,
        // DNI and celular.
        User user = new User("", email, fullName, password, username, email, dni, celular);
        ApiRetrofitShort.getInstance(URL).getUserService().postRegistrarUsuario(user).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                showProgress(false);
                StatusResponse status = response.body();
                if (status == null) {
                    ToastSilicon.toastDangerOne(LoginRegistroActivity.this, "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                } else if (status.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    ToastSilicon.toastSuccessOne(LoginRegistroActivity.this, status.getStatusText(), Toast.LENGTH_SHORT);
                    // Rebuilds the sign-in form with the new username filled in, which also clears
                    // showingRegistro.
                    showLogin(username);
                } else if (status.getStatusCode().equals(Constants.STATUS.WARNING)) {
                    ToastSilicon.toastWarningOne(LoginRegistroActivity.this, status.getStatusText(), Toast.LENGTH_SHORT);
                } else if (status.getStatusCode().equals(Constants.STATUS.ERROR)) {
                    ToastSilicon.toastDangerOne(LoginRegistroActivity.this, status.getStatusText(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                showProgress(false);
                ToastSilicon.toastDangerOne(LoginRegistroActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
