/*
 * Wraps one Cobranza with a usuario string and an integer operacion code.
 */
package com.solletor.inka.preventa.model

data class CobranzaRequest(
    var cobranza: Cobranza,
    var usuario:String,
    var operacion:Int
)
