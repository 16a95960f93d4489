package com.solletor.inka.preventa.model

/**
 * lp is an ArrayList because ArticulosListFragment keeps it in an ArrayList field.
 */
data class ListaPreciosResponse(
    var lp: ArrayList<ListaPrecios>,
    var status: StatusResponse
)
