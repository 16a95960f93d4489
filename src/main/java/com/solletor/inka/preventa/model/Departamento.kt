package com.solletor.inka.preventa.model

/**
 * One ubigeo row: a department, province or district.
 */
data class Departamento(
    var codigo: String = "",
    var descripcion: String = ""
)
