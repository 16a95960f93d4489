/*
 * Pairs a Customer and optional dispatch addresses, null by default, with a validation status
 * string and StatusResponse.
 */
package com.solletor.inka.preventa.model

data class CustomerInfoResponse (
        var customer: Customer,
        var addresses: ArrayList<DispatchAddress>? = null,
        var validateClientStatus: String, //NO_EXIST, NO_EXIST_IN_DIV, EXIST_IN_DIV
        var status: StatusResponse
)
