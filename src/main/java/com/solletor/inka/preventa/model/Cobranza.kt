/*
 * Mutable record linking a DocumentoCxC, Customer and TipoPago to amounts; idCobranza is nullable.
 */
package com.solletor.inka.preventa.model

data class Cobranza(
    var idCobranza: Int?,
    var documentoCxC: DocumentoCxC,
    var customer: Customer,
    var tipoPago: TipoPago,
    var statusCobranza: String,
    var montoCobranza: Double,
    var saldo:Double
)
