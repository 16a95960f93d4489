/*
 * Only holds the nested callback interface; the class itself has no members.
 */
package com.solletor.inka.preventa.util;

/**
 * Callbacks between the container and its tab fragments.
 */
public class UtilInterfaces {

    /**
     * A tab fragment calls it when its first load has ended, so the container enables its menu again.
     */
    public interface CallEnabledMenuItem {
        void enabledMenuItem();
    }
}
