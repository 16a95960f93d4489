/*
 * Pairs one Customer with one DispatchAddress as a single mutable value.
 */
package com.solletor.inka.preventa.model

data class CustomerLocal(var customer: Customer, var dispatchAddress: DispatchAddress)
