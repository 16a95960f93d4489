/*
 * Returned by getInfoDiariaVentas: the numeric figures and the day counts held as text are
 * required, while avancePedidos may be null or absent.
 */
package com.solletor.inka.preventa.model

data class InfoVentaDiariaResponse(
    var nombres: String,
    var cuotaVentas: Double,
    var porcentajeCuota: Double,
    var diasAvance: String,
    var diasTotal: String,
    var necesidadDiaria: Double,
    var avanceNecesidad: Double,
    var avanceVentas: Double,
    var avancePedidos: List<AvancePedido>? = null,
    var status: StatusResponse
)
