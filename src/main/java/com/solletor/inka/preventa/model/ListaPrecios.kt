/*
 * A code, description and codCompany, each defaulting to an empty string.
 */
package com.solletor.inka.preventa.model

data class ListaPrecios(
    var code: String = "",
    var description: String = "",
    var codCompany: String = ""
)
