/*
 * Holds a product's code, text, prices and Int fields; every property is mutable.
 */
package com.solletor.inka.preventa.model

data class Product (
    var code: String,
    var description: String,
    var uri: String,
    var priceBase: Double,
    var priceSugerido: Double,
    var um: String,
    var isBonif: Int,
    var isSugerido: Int,
    var avance: String,
    var disponible: Int
) {
    /**
     * No-argument form: empty strings and zero numbers.
     */
    constructor() : this("", "", "", 0.0, 0.0, "", 0, 0, "", 0)
}
