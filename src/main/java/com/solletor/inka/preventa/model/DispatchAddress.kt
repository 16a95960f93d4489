/*
 * Four required fields plus an optional listaPrecio that defaults to null.
 */
package com.solletor.inka.preventa.model

data class DispatchAddress(
    var code: String,
    var description: String,
    var codTipoVisita: String,
    var route: Route,
    var listaPrecio: ListaPrecios? = null
)
