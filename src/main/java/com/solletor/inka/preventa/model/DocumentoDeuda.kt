/*
 * A DocumentoCxC with its saldo and statusDeuda; all three are required.
 */
package com.solletor.inka.preventa.model

data class DocumentoDeuda(
    var documentoCxC: DocumentoCxC,
    var saldo: Double,
    var statusDeuda: String
)
