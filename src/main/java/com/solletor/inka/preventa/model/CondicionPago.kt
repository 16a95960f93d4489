/*
 * Read-only pair; code defaults to null, while description must always be given.
 */
package com.solletor.inka.preventa.model

data class CondicionPago(
    val code: String? = null,
    val description: String
)
