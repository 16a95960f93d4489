/*
 * Pairs a code with a description, both strings defaulting to empty.
 */
package com.solletor.inka.preventa.model

data class TipoDoc(
        var code: String="",
        var description: String=""
)
