/*
 * Pairs one Customer with the StatusResponse that accompanies it.
 */
package com.solletor.inka.preventa.model

data class CustomerResponse(var customer: Customer,
                            var status: StatusResponse)
