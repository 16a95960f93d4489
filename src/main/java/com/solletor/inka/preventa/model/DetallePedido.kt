/*
 * One product line with an integer cantidad and double amounts, all defaulting to zero.
 */
package com.solletor.inka.preventa.model

data class DetallePedido(
    var product: Product = Product(),
    var cantidad: Int = 0,
    var importe: Double = 0.0,
    var descuento: Double = 0.0
)
