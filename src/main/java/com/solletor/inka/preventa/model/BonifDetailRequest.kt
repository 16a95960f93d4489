/*
 * Five optional String codes, all null by default, so callers set only the ones they need.
 */
package com.solletor.inka.preventa.model

data class BonifDetailRequest(
    var codBonif: String? = null,
    var codCompany: String? = null,
    var codLp: String? = null,
    var codItemVenta: String? = null,
    var codCustomer: String? = null
)
