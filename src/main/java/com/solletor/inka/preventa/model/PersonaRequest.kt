/*
 * Carries two required strings, codigo and tipo; both are mutable and non-null.
 */
package com.solletor.inka.preventa.model

data class PersonaRequest (
    var codigo: String,
    var tipo: String
)
