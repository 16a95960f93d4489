/*
 * Holds a code, a description and seven more string codes. Every field is val, so a changed value
 * needs copy().
 */
package com.solletor.inka.preventa.model

data class Almacen (
    val code: String,
    val description: String,
    val codLocalidad: String,
    val codMesa: String,
    val codEmpresa: String,
    val codSede: String,
    val codCanal: String,
    val codVendedor: String,
    val codDivision: String
)
