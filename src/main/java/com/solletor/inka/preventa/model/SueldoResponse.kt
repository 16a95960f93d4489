package com.solletor.inka.preventa.model

/**
 * Every amount and the status must be supplied at construction; comisiones, the lines that make up
 * the salary, defaults to empty.
 */
data class SueldoResponse (
        var sueldo: Double,
        var cuota: Double,
        var avanceCuota: Double,
        var status: StatusResponse,
        var comisiones: List<Comision> = emptyList()
)
