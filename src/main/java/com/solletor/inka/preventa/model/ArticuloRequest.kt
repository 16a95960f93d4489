/*
 * Every field, page and limit included, is a String defaulting to empty, so ArticuloRequest() has
 * all eight blank.
 */
package com.solletor.inka.preventa.model

data class ArticuloRequest(
    var codCompany: String = "",
    var codCondicion: String = "",
    var codLp: String = "",
    var codProveedor: String = "",
    var codUsuario: String = "",
    var filtro: String = "",
    var page: String = "",
    var limit: String = ""
)
