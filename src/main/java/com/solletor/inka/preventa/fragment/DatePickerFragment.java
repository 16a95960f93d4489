/*
 * Builds a DatePickerDialog preset to the current date and passes the user's choice to the
 * listener that newInstance stored.
 */
package com.solletor.inka.preventa.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker dialog opened on today's date; the chosen date goes to the listener given to
 * newInstance.
 */
public class DatePickerFragment extends DialogFragment {

    /**
     * Kept only on the instance, not in the arguments, so it is set only through newInstance.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public static DatePickerFragment newInstance(DatePickerDialog.OnDateSetListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, so the values
        // pass through unchanged.
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(requireActivity(), listener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }
}
