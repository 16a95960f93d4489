/*
 * Pairs a StatusResponse with a mutable ArrayList of Company entries in empresas.
 */
package com.solletor.inka.preventa.model

data class CompaniesResponse(
    var status: StatusResponse,
    var empresas: ArrayList<Company>
)
