/*
 * Pairs an optional Bonificacion, null by default, with a required StatusResponse.
 */
package com.solletor.inka.preventa.model

data class BonificacionResponse (
    var bonificacion:Bonificacion?=null,
    var status: StatusResponse
)
