/*
 * Holds four string fields; the dates stay as String, so no parsing or range check happens here.
 */
package com.solletor.inka.preventa.model

data class Periodo(
    var annio: String,
    var description: String,
    var startDate: String,
    var endDate: String
)
