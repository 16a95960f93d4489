/*
 * Pairs an itemBonif product with four text fields, each defaulting to empty.
 */
package com.solletor.inka.preventa.model

data class BonifMecanica(
    var itemBonif: Product = Product(),
    var cuotaMin: String = "",
    var cuotaMax: String = "",
    var multiplo: String = "",
    var cantidad: String = ""
)
