/*
 * Body of listRutaByGeo; seven text fields, each defaulting to empty until the caller sets it.
 */
package com.solletor.inka.preventa.model

data class GeoRequest(
    var codCanal: String = "",
    var codDivision: String = "",
    var codCompany: String = "",
    var codSede: String = "",
    var ubigeo: String = "",
    var geo: String = "",
    var codVendedor: String = ""
)
