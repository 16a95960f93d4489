/*
 * One cart entry pairing a Product with a quantity and an amount, both defaulting to zero.
 */
package com.solletor.inka.preventa.model

data class Carrito(
    var product: Product = Product(),
    var cantidad: Int = 0,
    var importe: Double = 0.0
)
