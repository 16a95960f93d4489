package com.solletor.inka.preventa.model

/**
 * avances defaults to null, so callers must handle null as well as an empty list.
 */
data class AvanceProveedorListResponse(
    var status: StatusResponse,
    var avances: List<AvanceProveedor>? = null
)
