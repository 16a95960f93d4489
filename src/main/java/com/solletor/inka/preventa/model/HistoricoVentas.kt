/*
 * Three nullable text values, mes1 to mes3, all null by default.
 */
package com.solletor.inka.preventa.model

data class HistoricoVentas(
    var mes1: String? = null,
    var mes2: String? = null,
    var mes3: String? = null
)
