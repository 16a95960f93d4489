/*
 * Body of mantDeposito; every field has a default, so it can be filled step by step.
 */
package com.solletor.inka.preventa.model

data class DepositoRequest(
    var cobranzas: List<Cobranza> = listOf(),
    var montoDeposito: Double = 0.0,
    var usuario: String = "",
    var entidadFinanciera: EntidadFinanciera = EntidadFinanciera(),
    var nroOperacion: String = ""
)
