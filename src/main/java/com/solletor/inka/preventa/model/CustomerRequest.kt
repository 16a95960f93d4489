/*
 * Holds a CustomerExtended cliente, created by default, plus optional asociados and Address lists
 * that stay null unless given.
 */
package com.solletor.inka.preventa.model

data class CustomerRequest(
        var asociados: ArrayList<CustomerExtended>? = null,
        var cliente: CustomerExtended = CustomerExtended(),
        var locales: ArrayList<Address>? = null)
