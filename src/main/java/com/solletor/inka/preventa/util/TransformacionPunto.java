/*
 * Replaces PasswordTransformationMethod's output with a sequence that reports the source length
 * but returns a dot for every character.
 */
package com.solletor.inka.preventa.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of the text as a dot.
 */
public class TransformacionPunto extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Puntos keeps a reference to the source rather than a copy, so its length follows later
        // edits of the text.
        return new Puntos(source);
    }

    private static class Puntos implements CharSequence {
        private final CharSequence source;

        Puntos(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '\u2022';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slicing stays masked: subSequence(1, 3) of any text gives two dots.
            return new Puntos(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds length() null characters and swaps each one for a dot, so "abc" becomes three
            // dots.
            return new String(new char[length()]).replace('\0', '\u2022');
        }
    }
}
