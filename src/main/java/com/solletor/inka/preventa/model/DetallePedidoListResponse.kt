/*
 * Detail lines of a pedido, an optional datosReparto, and the status.
 */
package com.solletor.inka.preventa.model

data class DetallePedidoListResponse(
    var detalles: List<DetallePedido>,
    var datosReparto: DatosReparto? = null,
    var status: StatusResponse
)
