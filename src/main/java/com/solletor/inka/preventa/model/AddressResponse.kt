/*
 * Pairs one Address with a StatusResponse, and both can be reassigned.
 */
package com.solletor.inka.preventa.model

data class AddressResponse(
    var address: Address,
    var status: StatusResponse
)
