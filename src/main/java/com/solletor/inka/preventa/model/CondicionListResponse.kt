/*
 * Pairs an ArrayList of CondicionPago entries with a StatusResponse; both properties are
 * reassignable.
 */
package com.solletor.inka.preventa.model

data class CondicionListResponse(
    var condiciones: ArrayList<CondicionPago>,
    var status: StatusResponse
)
