/*
 * Reads and writes a single usuario entry in the preferences that the constructor opens.
 */
package com.solletor.inka.preventa.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solletor.inka.preventa.model.Constants;

/**
 * The signed-in user, kept in the app's preferences. getUsuario() is "" until a sign-in stores one.
 */
public class SessionUsuario {

    private static final String USUARIO = "usuario";

    private final SharedPreferences preferences;

    public SessionUsuario(Context context) {
        // MODE_PRIVATE keeps the preferences file readable by this app only.
        preferences = context.getSharedPreferences(Constants.Config.myPreferences, Context.MODE_PRIVATE);
    }

    public String getUsuario() {
        return preferences.getString(USUARIO, "");
    }

    public void setUsuario(String usuario) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getUsuario already sees the new value.
        preferences.edit().putString(USUARIO, usuario).apply();
    }
}
