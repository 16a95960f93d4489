/*
 * No map is read. sendLocation checks the fine-location permission, takes the last known fix from
 * GPS and falls back to the network provider. It then closes the dialog and passes the coordinates
 * to the target fragment's onActivityResult. Any failed step shows a warning and sends nothing,
 * and the close button pops the back stack with no result.
 */
package com.solletor.inka.preventa.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solletor.inka.databinding.DialogMapBinding;
import com.solletor.inka.preventa.fragment.base.BaseDialogFragment;
import com.rabbil.toastsiliconlibrary.ToastSilicon;

import java.util.Objects;

/**
 * Takes the device's current location as the local's coordinates: "Usar mi ubicación" answers the
 * target fragment (request 0) with "GEO_XY" = "latitude,longitude".
 */
public class DialogMapFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogMapBinding binding = DialogMapBinding.inflate(inflater, container, false);
        binding.btnCerrar.setOnClickListener(v -> close());
        binding.btnNext.setOnClickListener(v -> sendLocation());
        return binding.getRoot();
    }

    private void sendLocation() {
        Context context = getContextFragment();
        // The permission is only checked, never requested. Without it the user is asked to grant
        // it and the dialog stays open.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastSilicon.toastWarningOne(context, "Permita el acceso a la ubicación del dispositivo.", Toast.LENGTH_SHORT);
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation returns a cached fix, which may be old, or null when the provider
        // has none. No new fix is requested.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            ToastSilicon.toastWarningOne(context, "No se pudo obtener la ubicación del dispositivo.", Toast.LENGTH_SHORT);
            return;
        }
        Intent data = new Intent();
        // Double concatenation always uses a dot, for example "12.5,-77.25", whatever the device
        // locale.
        data.putExtra("GEO_XY", location.getLatitude() + "," + location.getLongitude());
        close();
        // The dialog closes first. The caller must have set a target fragment, or requireNonNull
        // throws.
        Objects.requireNonNull(getTargetFragment()).onActivityResult(0, Activity.RESULT_OK, data);
    }

    private void close() {
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
    }
}
