/*
 * Shows a modal dialog that inflates its layout, loops a Lottie animation without end and wires
 * three buttons: close, cancel and accept. The dialog window ignores the back key and touches
 * outside it, so only its buttons close it. A listener can be stored through the setter before
 * showing.
 */
package com.solletor.inka.preventa.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solletor.inka.R;

import java.util.Objects;

public class DialogConfirmacion extends DialogFragment {

    private View root_view;
    private LottieAnimationView confirmacion;
    private CallbackConfirmacion callbackConfirmacion;

    public void setCallbackConfirmacion(CallbackConfirmacion callbackConfirmacion) {
        this.callbackConfirmacion = callbackConfirmacion;
    }

    public static DialogConfirmacion newInstance() {
        DialogConfirmacion fragment = new DialogConfirmacion();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.dialog_confirmacion, container, false);
        confirmacion = root_view.findViewById(R.id.confirmacion);
        // Setting the repeat count before playAnimation makes the first run already loop, for as
        // long as the view is shown.
        confirmacion.setRepeatCount(LottieDrawable.INFINITE);
        confirmacion.playAnimation();

        View btnAceptar = root_view.findViewById(R.id.btnAceptar);
        View btnCancelar = root_view.findViewById(R.id.btnCancelar);
        View btnCerrar = root_view.findViewById(R.id.btnCerrar);

        // Close sends a back press to the host activity first, then dismisses; requireNonNull
        // throws if the fragment is no longer attached.
        btnCerrar.setOnClickListener(v -> {
            Objects.requireNonNull(getActivity()).onBackPressed();
            dismiss();
        });

        btnAceptar.setOnClickListener(v -> {

        });

        // Cancel only dismisses, leaving the activity and its back stack as they are.
        btnCancelar.setOnClickListener(v -> {
            dismiss();
        });

        return root_view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With both flags off, neither the back key nor a tap outside closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A window feature must be requested before content is set on the window, which here
        // happens later, when the fragment attaches its view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface CallbackConfirmacion {
        void updateRecycler();
    }

}
