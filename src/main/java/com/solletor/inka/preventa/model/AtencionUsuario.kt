/*
 * Holds a single optional field, celular, which stays null unless set.
 */
package com.solletor.inka.preventa.model

data class AtencionUsuario(
    var celular: String? = null
)
