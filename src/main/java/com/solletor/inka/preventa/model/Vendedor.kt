/*
 * Mutable data holder grouping a code and description with Mesa, Canal and DivisionEmpresa values.
 */
package com.solletor.inka.preventa.model

data class Vendedor(
    var code: String,
    var description: String,
    var mesa: Mesa,
    var canal: Canal,
    var division: DivisionEmpresa
)
