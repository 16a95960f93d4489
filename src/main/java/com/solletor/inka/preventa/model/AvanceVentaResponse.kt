package com.solletor.inka.preventa.model

/**
 * The seller's sales progress over a period: days, sales against the quota, linearity, daily
 * need, projection and customers served.
 */
data class AvanceVentaResponse(
    var status: StatusResponse,
    var diasAvance: Int = 0,
    var diasRestantes: Int = 0,
    var diasTotal: Int = 0,
    var avanceVentas: Double = 0.0,
    var porcentajeAvance: Double = 0.0,
    var linealidad: Double = 0.0,
    var necesidadDiaria: Double = 0.0,
    var proyeccion: Double = 0.0,
    var clientesAtendidos: Int = 0
)
