/*
 * Mutable holder of six string codes plus an Int operacion, with no defaults, so each value must
 * be passed when constructing it.
 */
package com.solletor.inka.preventa.model

data class VisitaRequest(
    var usuario: String,
    var codTipoVisita: String,
    var codCliente: String,
    var codLocal: String,
    var codRuta: String,
    var codMotivo: String,
    var operacion: Int
)
