/*
 * Loads the signed-in user's profile from the backend and shows their name, email, phone and
 * password. It also lets the user toggle password visibility and open a WhatsApp chat with a
 * support number. onCreateView binds the views and starts callDatosUsuario, whose asynchronous
 * callback fills the fields and sets celularAtencion. The support button reads celularAtencion, so
 * it only opens a chat after a successful response that carried a support number.
 */
package com.solletor.inka.preventa.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solletor.inka.R;
import com.solletor.inka.preventa.activity.ContenedorActivity;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.fragment.base.BaseFragment;
import com.solletor.inka.preventa.model.AtencionUsuario;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.User;
import com.solletor.inka.preventa.model.UserResponse;
import com.solletor.inka.preventa.util.SessionUsuario;
import com.solletor.inka.preventa.util.TransformacionPunto;
import com.google.android.material.button.MaterialButton;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerfilFragment extends BaseFragment {

    private EditText etPerfilNombre, etPerfilEmail, etPerfilTelefono, etPerfilClave;
    private MaterialButton btnGoWs, btnBack;
    private ImageView btnPerfilVerClave;

    /**
     * Built in onCreateView before the request is sent, because callDatosUsuario reads the user
     * name from it.
     */
    SessionUsuario sessionUsuario;

    /**
     * Stays null until a SUCCESS response carries a non-null support number; the support button
     * checks for null before calling goWs.
     */
    private String celularAtencion;

    /**
     * Starts false, so the first tap on the eye icon calls showPassword, and each tap after that
     * flips to the other method.
     */
    private boolean isShow = false;

    /**
     * Both parameters are ignored; the fragment gets an empty arguments bundle and reads nothing
     * from it.
     */
    public static PerfilFragment newInstance(String param1, String param2) {
        PerfilFragment fragment = new PerfilFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        sessionUsuario = new SessionUsuario(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_perfil, container, false);

        TextView titleToolbarDialog = rootView.findViewById(R.id.titleToolbarDialog);
        titleToolbarDialog.setText("Mi perfil");

        etPerfilNombre = rootView.findViewById(R.id.etPerfilNombre);
        etPerfilEmail = rootView.findViewById(R.id.etPerfilEmail);
        etPerfilTelefono = rootView.findViewById(R.id.etPerfilTelefono);
        etPerfilClave = rootView.findViewById(R.id.etPerfilClave);

        btnPerfilVerClave = rootView.findViewById(R.id.btnPerfilVerClave);
        btnGoWs = rootView.findViewById(R.id.btnGoWs);

        btnBack = rootView.findViewById(R.id.ivClose);

        // Called after every view is bound, because the callback writes into these fields.
        callDatosUsuario();

        btnPerfilVerClave.setOnClickListener(v -> {
            if (isShow) {
                hidePassword();
            } else {
                showPassword();
            }
        });

        btnGoWs.setOnClickListener(v -> {
            if (celularAtencion != null) {
                goWs();
            } else {
                ToastSilicon.toastWarningOne(getContextFragment(), "No hay un número registrado para atención!!", Toast.LENGTH_SHORT);
            }
        });

        // requireNonNull throws at once if the fragment is no longer attached, rather than failing
        // later inside onBackPressed.
        btnBack.setOnClickListener(v -> Objects.requireNonNull(getActivity()).onBackPressed());

        return rootView;
    }

    /**
     * Sends a single-key map with the session user name. Every branch of both callbacks hides the
     * progress indicator that is shown at the start.
     */
    private void callDatosUsuario() {

        ((ContenedorActivity)getActivity()).showProgress(true);

        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());

        Call<UserResponse> callDatosUsuario = ApiRetrofitShort
                .getInstance("https://api.example/backend_socios/preventaGps/").getUserService().getDatosUsuario(dataConsulta);

        callDatosUsuario.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Retrofit returns a null body for non-2xx HTTP responses, so this covers server
                // errors as well as an empty reply.
                if (response.body() == null) {
                    ToastSilicon.toastDangerOne(getContextFragment(), "SERVICIO DETENIDO!!", Toast.LENGTH_SHORT);
                    ((ContenedorActivity)getContextFragment()).showProgress(false);
                    return;
                }

                StatusResponse statusResponse = response.body().getStatus();
                User user = response.body().getUser();

                // A status code that matches none of the three constants changes no field and only
                // hides the progress indicator.
                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)){

                    etPerfilNombre.setText(user.getFullName());
                    etPerfilEmail.setText(user.getEmail());
                    // The password is written whatever the current transformation is, so it shows
                    // masked or plain depending on isShow.
                    etPerfilClave.setText(user.getPassword());
                    etPerfilTelefono.setText(user.getCelular());

                    AtencionUsuario au = response.body().getAtencionUsuario();

                    // celularAtencion is the constant prefix COD_CEL_PERU joined directly to the
                    // number, with no separator, and it is used as-is in the chat link.
                    if ( !(au.getCelular() == null) )
                        celularAtencion = Constants.Config.COD_CEL_PERU + au.getCelular();

                } else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){

                    ToastSilicon.toastWarningOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);

                } else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){

                    ToastSilicon.toastDangerOne(getContextFragment(), statusResponse.getStatusText(), Toast.LENGTH_SHORT);

                }

                ((ContenedorActivity)getContextFragment()).showProgress(false);

            }
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // Retrofit calls this on network errors or when the response cannot be converted,
                // so t.getMessage() is the raw exception text.
                ToastSilicon.toastDangerOne(getContextFragment(), t.getMessage(), Toast.LENGTH_SHORT);
                ((ContenedorActivity)getContextFragment()).showProgress(false);
            }
        });

    }

    /**
     * Swapping the transformation method resets the selection, so the selection is read first and
     * restored afterwards to keep the cursor in place.
     */
    private void showPassword() {
        isShow = true;
        int inicio = etPerfilClave.getSelectionStart();
        int fin = etPerfilClave.getSelectionEnd();
        // HideReturnsTransformationMethod shows the characters as typed.
        etPerfilClave.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        btnPerfilVerClave.setImageResource(R.drawable.show_eye);
        etPerfilClave.setSelection(inicio, fin);
    }

    private void hidePassword() {
        isShow = false;
        int inicio = etPerfilClave.getSelectionStart();
        int fin = etPerfilClave.getSelectionEnd();
        // Masks the text with TransformacionPunto, and the eye icon switches to hide_eye.
        etPerfilClave.setTransformationMethod(new TransformacionPunto());
        btnPerfilVerClave.setImageResource(R.drawable.hide_eye);
        etPerfilClave.setSelection(inicio, fin);
    }

    /**
     * The caller must make sure celularAtencion is not null, as the button listener does;
     * otherwise the link ends in the text "null".
     */
    public void goWs() {
        String contact = celularAtencion;
        String url = "https://api.whatsapp.com/send?phone=" + contact;
        try {
            PackageManager pm = getContextFragment().getPackageManager();
            // Used only as an installation check: getPackageInfo throws NameNotFoundException when
            // the package is absent, and that skips the intent.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            ToastSilicon.toastWarningOne(getContextFragment(), "Whatsapp no está instalado en tu teléfono!!", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

}
