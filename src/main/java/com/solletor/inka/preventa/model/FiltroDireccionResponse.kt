/*
 * Returned by postListFiltroAddress; its filtros list holds TipoDireccion items and may be null.
 */
package com.solletor.inka.preventa.model

data class FiltroDireccionResponse(
    var filtros: ArrayList<TipoDireccion>? = null,
    var status: StatusResponse
)
