/*
 * Pairs a payment type code with its description, and both are required.
 */
package com.solletor.inka.preventa.model

data class TipoPago(var code:String, var description:String){}
