/*
 * statusPedido and total default to null, while totalImporte defaults to 0.0 and is never null.
 */
package com.solletor.inka.preventa.model

data class AvancePedido(
    var statusPedido: String? = null,
    var total: Int? = null,
    var totalImporte: Double = 0.0
)
