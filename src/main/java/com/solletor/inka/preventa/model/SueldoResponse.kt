package com.solletor.inka.preventa.model

/**
 * No defaults here: every amount and the status must be supplied at construction.
 */
data class SueldoResponse (
        var sueldo: Double,
        var cuota: Double,
        var avanceCuota: Double,
        var status: StatusResponse
)
