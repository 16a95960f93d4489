package com.solletor.inka.preventa.model

/**
 * Contains list of routes
 *
 * status -> status request
 * ruta :  list of route, can be null if no data exist.
 *
 */
data class RutaResponse(
        var ruta : ArrayList<Ruta>?=null, // Nullable list of Ruta
        var status : StatusResponse
)
