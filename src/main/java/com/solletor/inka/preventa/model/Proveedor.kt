/*
 * Holds a code and description pair, both defaulting to empty strings.
 */
package com.solletor.inka.preventa.model

data class Proveedor(
    var code:String="",
    var description:String=""
)
