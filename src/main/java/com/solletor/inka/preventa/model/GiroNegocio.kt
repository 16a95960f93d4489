/*
 * A codigo that may be null and a descrPrincipal that defaults to empty.
 */
package com.solletor.inka.preventa.model

data class GiroNegocio(
    var codigo: String? = null,
    var descrPrincipal: String = ""
)
