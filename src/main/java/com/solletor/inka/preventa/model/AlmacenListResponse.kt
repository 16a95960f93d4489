/*
 * Pairs an ArrayList of Almacen with a StatusResponse. Only status can be reassigned.
 */
package com.solletor.inka.preventa.model

data class AlmacenListResponse(
    val almacenes : ArrayList<Almacen>,
    var status: StatusResponse
)
