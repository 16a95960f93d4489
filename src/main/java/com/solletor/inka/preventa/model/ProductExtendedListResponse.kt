/*
 * Pairs a required status with a product list that defaults to null.
 */
package com.solletor.inka.preventa.model

data class ProductExtendedListResponse(
    var productos:List<ProductExtended>?=null,
    var status: StatusResponse
)
