/*
 * idDeposito may be null; every other field, including the cobranzas list, must be supplied.
 */
package com.solletor.inka.preventa.model

data class Deposito(
    var idDeposito: Int?,
    var fecha: String,
    var entidadFinanciera: EntidadFinanciera,
    var nroOperacion: String,
    var montoDeposito: Double,
    var cobranzas: List<Cobranza>
)
