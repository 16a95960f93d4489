/*
 * Three required, non-null Strings with no defaults: codEmpresa, nroPedido and usuario.
 */
package com.solletor.inka.preventa.model

data class AnularPedidoRequest(
    var codEmpresa: String,
    var nroPedido: String,
    var usuario: String
)
