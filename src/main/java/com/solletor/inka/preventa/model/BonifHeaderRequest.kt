package com.solletor.inka.preventa.model

/**
 * Flags are "0"/"1" strings here (BonifHeader keeps them as Int?); callers set some of them to null.
 */
data class BonifHeaderRequest(
    var codCompany: String? = null,
    var codLp: String? = null,
    var codProveedor: String? = null,
    var codItemVenta: String? = null,
    var codCustomer: String? = null,
    var codLocal: String? = null,
    var codUser: String? = null,
    var flagAlcance: String? = null,
    var flagPaquete: String? = null,
    var flagArticulo: String? = null,
    var flagAgrupado: String? = null
)
