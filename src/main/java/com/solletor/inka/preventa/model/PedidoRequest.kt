/*
 * Wraps a single Pedido, which must be given at construction and can be reassigned later.
 */
package com.solletor.inka.preventa.model

data class PedidoRequest (
    var pedido: Pedido
)
