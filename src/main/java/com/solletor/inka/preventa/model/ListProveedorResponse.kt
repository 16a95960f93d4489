/*
 * Returned by postListProveedorVendedor: a non-null proveedores list and the status.
 */
package com.solletor.inka.preventa.model

data class ListProveedorResponse(
    var proveedores: ArrayList<Proveedor>,
    var status: StatusResponse
)
