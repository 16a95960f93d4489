/*
 * Returned by postListGiroNegocio: a nullable giroNegocio list plus the status.
 */
package com.solletor.inka.preventa.model

data class GiroNegocioResponse(
    var giroNegocio: ArrayList<GiroNegocio>? = null,
    var status: StatusResponse
)
