/*
 * Holds the motivoNoPedidoList and the status, both required at construction.
 */
package com.solletor.inka.preventa.model

data class MotivoNoPedidoListResponse(
    var motivoNoPedidoList: List<MotivoNoPedido>,
    var status: StatusResponse
)
