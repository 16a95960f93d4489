/*
 * Holds a channel's id, code and description, defaulting to zero and empty strings.
 */
package com.solletor.inka.preventa.model

data class Canal(
    var id: Int = 0,
    var codigo: String = "",
    var descripcion: String = ""
)
