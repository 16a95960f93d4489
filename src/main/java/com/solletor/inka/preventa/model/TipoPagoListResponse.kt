/*
 * Bundles a list of payment types with the status returned alongside them.
 */
package com.solletor.inka.preventa.model

data class  TipoPagoListResponse(var tiposPago: List<TipoPago>, var status: StatusResponse){}
