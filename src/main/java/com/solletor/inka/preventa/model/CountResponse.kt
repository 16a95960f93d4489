/*
 * Holds a count, kept as a string, with the request's StatusResponse.
 */
package com.solletor.inka.preventa.model

data class CountResponse (

        var count: String,
        var status: StatusResponse
)
