/*
 * A codigo and descripcion pair, both empty until set.
 */
package com.solletor.inka.preventa.model

data class City(
    var codigo: String = "",
    var descripcion: String = ""
)
