/*
 * Pairs a list of Pedido with a StatusResponse; both properties are mutable and non-null.
 */
package com.solletor.inka.preventa.model

data class PedidoListResponse(
    var pedidos: List<Pedido>,
    var status: StatusResponse
)
