/*
 * A nullable header plus its paquetes list, which defaults to empty.
 */
package com.solletor.inka.preventa.model

data class Bonificacion(
    var header: BonifHeader? = null,
    var paquetes: List<BonifPaquete> = listOf()
)
