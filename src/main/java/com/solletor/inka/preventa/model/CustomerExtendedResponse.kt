/*
 * Wraps one CustomerExtended together with the request's StatusResponse.
 */
package com.solletor.inka.preventa.model

data class CustomerExtendedResponse(

    var customer: CustomerExtended,
    var status: StatusResponse
)
