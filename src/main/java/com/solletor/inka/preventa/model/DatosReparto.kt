/*
 * Five text fields, each empty by default; DetallePedidoListResponse optionally carries one.
 */
package com.solletor.inka.preventa.model

data class DatosReparto(
    var chofer: String = "",
    var placa: String = "",
    var mensajeMotivo: String = "",
    var nroPedidoSust: String = "",
    var statusPedidoSust: String = ""
)
