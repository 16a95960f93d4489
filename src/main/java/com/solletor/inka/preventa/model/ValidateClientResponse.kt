/*
 * Mutable data holder that pairs a string value with a StatusResponse.
 */
package com.solletor.inka.preventa.model

data class ValidateClientResponse(
    var validate: String,
    var status: StatusResponse
)
