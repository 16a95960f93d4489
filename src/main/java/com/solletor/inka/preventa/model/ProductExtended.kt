/*
 * Carries one product's fields, each with a default, so it can be built without arguments; stock
 * is kept as text, not a number.
 */
package com.solletor.inka.preventa.model

data class ProductExtended(
    var code:String="",
    var description:String="",
    var uri:String="",
    var priceBase:Double=0.0,
    var priceSugerido:Double=0.0,
    var um:String="",
    var isBonif:Int=0,
    var isSugerido:Int=0,
    var codCompany:String="",
    var codSede:String="",
    var codLP:String="",
    var stock:String="",
    var totalBonif:Int=0
)
