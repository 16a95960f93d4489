/*
 * Returned by postListBonifHeader: a nullable BonifHeader list and the status.
 */
package com.solletor.inka.preventa.model

data class ListBonifHeaderResponse(
    var bonificaciones: ArrayList<BonifHeader>? = null,
    var status: StatusResponse
)
