/*
 * Groups itemsVenta products with itemsBonif entries; flagTipo stays null unless set, the rest
 * default empty.
 */
package com.solletor.inka.preventa.model

data class BonifPaquete(
    var code: String = "",
    var description: String = "",
    var flagTipo: Int? = null,
    var avance: String = "",
    var cantidad: String = "",
    var itemsVenta: List<Product> = listOf(),
    var itemsBonif: List<BonifMecanica> = listOf()
)
