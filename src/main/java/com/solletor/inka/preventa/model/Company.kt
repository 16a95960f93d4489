/*
 * Code and description pair; both default to empty strings, giving a no-argument constructor.
 */
package com.solletor.inka.preventa.model

data class Company(
    var code: String = "",
    var description: String = ""
)
