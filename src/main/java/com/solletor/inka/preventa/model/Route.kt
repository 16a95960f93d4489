/*
 * Describes a route; no field has a default, so all six values must be passed.
 */
package com.solletor.inka.preventa.model

data class Route(
    var code:String,
    var description:String,
    var division: DivisionEmpresa,
    var company: Company,
    var countClientes:Int,
    var countEfectivos:Int)
