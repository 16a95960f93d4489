/*
 * Holds a single abreviatura text, which is empty unless set.
 */
package com.solletor.inka.preventa.model

data class EstadoCliente(
    var abreviatura: String = ""
)
