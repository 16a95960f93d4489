/*
 * Wraps only a StatusResponse, with no other payload beside it.
 */
package com.solletor.inka.preventa.model

data class StatusObjectResponse(
        var status : StatusResponse
)
