/*
 * Needs id, descripcion and estado strings; its FiltroDireccion list may stay null.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class TipoDireccion(
        var id: String,
        var descripcion: String,
        var estado: String,
        var filtros: ArrayList<FiltroDireccion>? = null
)
