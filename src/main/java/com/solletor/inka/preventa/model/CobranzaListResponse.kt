/*
 * Pairs a list of Cobranza records with a StatusResponse; both properties are reassignable.
 */
package com.solletor.inka.preventa.model

data class CobranzaListResponse(
    var cobranzas:List<Cobranza>,
    var status: StatusResponse
)
