/*
 * A code and description pair with no defaults; both must be given.
 */
package com.solletor.inka.preventa.model

data class ItemFiltroDireccion(
    var code: String,
    var description: String
)
