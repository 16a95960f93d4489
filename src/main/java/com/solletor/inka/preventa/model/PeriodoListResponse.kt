/*
 * Pairs a status with a nullable periodos list, which is null when the argument is omitted.
 */
package com.solletor.inka.preventa.model

data class PeriodoListResponse(
    var status: StatusResponse,
    var periodos: ArrayList<Periodo>? = null
)
