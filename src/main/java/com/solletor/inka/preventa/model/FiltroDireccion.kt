package com.solletor.inka.preventa.model

/**
 * codigo and abreviatura may be null (callers null-check them); codigo holds a number as text.
 */
data class FiltroDireccion(
    var codigo: String? = null,
    var abreviatura: String? = null,
    var descripcion: String = "",
    var estado: String = ""
)
