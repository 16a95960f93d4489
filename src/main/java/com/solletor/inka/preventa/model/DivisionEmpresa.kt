/*
 * A code and description pair, both defaulting to empty strings.
 */
package com.solletor.inka.preventa.model

data class DivisionEmpresa(
    var code: String = "",
    var description: String = ""
)
