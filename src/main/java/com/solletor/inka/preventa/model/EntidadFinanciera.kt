/*
 * A code and description pair; DepositoRequest uses the default instance.
 */
package com.solletor.inka.preventa.model

data class EntidadFinanciera(
    var code: String = "",
    var description: String = ""
)
