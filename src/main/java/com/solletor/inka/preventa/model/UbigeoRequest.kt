/*
 * Carries one tipo value and a mutable list of codigo strings.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class UbigeoRequest(var tipo:String, var codigo:ArrayList<String>) {
}
