/*
 * Wraps a list of Carrito entries, empty when built without arguments.
 */
package com.solletor.inka.preventa.model

data class CarritoList(
    var listCarrito: List<Carrito> = listOf()
)
