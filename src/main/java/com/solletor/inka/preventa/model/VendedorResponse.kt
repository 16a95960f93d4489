/*
 * Pairs a StatusResponse with a mutable java.util.ArrayList of Vendedor records.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class VendedorResponse(
    var status: StatusResponse,
    var vendedores: ArrayList<Vendedor>
)
