/*
 * Two static helpers: a time-stamped id built from a user name, and decimal rounding.
 */
package com.solletor.inka.preventa.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilAndroid {

    /**
     * A cart id: the user followed by the current time down to the millisecond.
     */
    public static String generarCorrelativo(String usuario) {
        return usuario + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    public static double round(double value, int places) {
        // valueOf goes through the double's shortest text form, so round(2.345, 2) gives 2.35 when
        // rounding half up.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
