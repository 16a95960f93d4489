package com.solletor.inka.preventa.model

/**
 * The seller's sales of one supplier's products against its quota, in percent.
 */
data class AvanceProveedor(
    var proveedor: Proveedor,
    var cuota: Double,
    var avance: Double,
    var porcentaje: Double
)
