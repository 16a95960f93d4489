/*
 * Groups Planificador entries, purchase history and a status into one response object.
 */
package com.solletor.inka.preventa.model

data class PlanificadorResponse(
    var planificadorList: List<Planificador>,
    var historialCompras: HistoricoVentas,
    var status: StatusResponse
)
