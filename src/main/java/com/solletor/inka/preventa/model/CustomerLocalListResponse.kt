/*
 * Wraps a StatusResponse with an optional CustomerLocal list that is null unless supplied.
 */
package com.solletor.inka.preventa.model

data class CustomerLocalListResponse(var status: StatusResponse, var customerLocals: ArrayList<CustomerLocal>? = null)
