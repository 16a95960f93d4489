package com.solletor.inka.preventa.model

/**
 * One line of the salary: its description and amount.
 */
data class Comision(
    var description: String,
    var monto: Double
)
