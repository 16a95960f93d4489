/*
 * A code and description pair, both empty unless set.
 */
package com.solletor.inka.preventa.model

data class Mesa(
    var code: String = "",
    var description: String = ""
)
