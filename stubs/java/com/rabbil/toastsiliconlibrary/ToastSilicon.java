// Stand-in for the ToastSilicon library (com.rabbil.toastsiliconlibrary), written from this app's callers.
// Each call shows a plain android.widget.Toast with the given text and length.
package com.rabbil.toastsiliconlibrary;

import android.content.Context;
import android.widget.Toast;

public class ToastSilicon {

    public static void toastSuccessOne(Context context, String text, int length) {
        Toast.makeText(context, text, length).show();
    }

    public static void toastInfoOne(Context context, String text, int length) {
        Toast.makeText(context, text, length).show();
    }

    public static void toastWarningOne(Context context, String text, int length) {
        Toast.makeText(context, text, length).show();
    }

    public static void toastDangerOne(Context context, String text, int length) {
        Toast.makeText(context, text, length).show();
    }
}
