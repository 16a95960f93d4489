package com.solletor.inka.preventa.model

/**
 * All three fields are non-null strings, so each must be supplied to build a request.
 */
data class AddressRequest(
    var codCustomer: String,
    var code: String,
    var usuario: String
)

// Para solicitar las direcciones de un cliente
