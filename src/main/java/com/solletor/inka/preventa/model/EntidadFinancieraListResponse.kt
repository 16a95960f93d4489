/*
 * Returned by getEntidadesFinancieras: the entidades list and the status.
 */
package com.solletor.inka.preventa.model

data class EntidadFinancieraListResponse(
    var entidades: List<EntidadFinanciera>,
    var status: StatusResponse
)
