/*
 * Returned by getDepositosByUsuario: a non-null Deposito list and its status.
 */
package com.solletor.inka.preventa.model

data class DepositoListResponse(
    var depositos: List<Deposito>,
    var status: StatusResponse
)
