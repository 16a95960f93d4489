/*
 * Pairs one Pedido with a StatusResponse; data class equality compares both properties by value.
 */
package com.solletor.inka.preventa.model

data class PedidoResponse (
    var pedido: Pedido,
    var status: StatusResponse
)
