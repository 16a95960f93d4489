/*
 * Body of postListCondPago, postListLP and postListMesaVendedor; three text fields that default to
 * empty.
 */
package com.solletor.inka.preventa.model

data class MesaRequest(
    var codCompany: String = "",
    var codSede: String = "",
    var code: String = ""
)
