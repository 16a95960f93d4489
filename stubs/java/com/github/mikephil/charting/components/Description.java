// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers:
// the chart's description label. The app only switches it off and never gives it a text, so this
// stand-in has nothing to draw for it.
package com.github.mikephil.charting.components;

public class Description {

    /**
     * Ignores the flag; MPAndroidChart stores it.
     */
    public void setEnabled(boolean enabled) {
        // no description text is ever drawn by HorizontalBarChart: off is all the app asks for
    }
}
