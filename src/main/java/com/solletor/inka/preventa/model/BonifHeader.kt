/*
 * Holds one header record whose properties are all mutable and nullable with null defaults, so an
 * instance can be built empty and filled field by field.
 */
package com.solletor.inka.preventa.model

/**
 * As a data class, equals, hashCode and copy cover all 21 properties; flags are Int?, not Boolean,
 * and the dates are unparsed strings.
 */
data class BonifHeader (
    var company: Company? = null,
    var sede: Sede? = null,
    var lp: ListaPrecios? = null,
    var code: String? = null,
    var description : String? = null,
    var tipoManejo: Int? = null,
    var descManejo: String? = null,
    var flagMultiplo : Int? = null,
    var flagRango : Int? = null,
    var descControl : String? = null,
    var fechaIni : String? = null,
    var fechaFin : String? = null,
    var flagPedido: Int? = null,
    var flagArticulo : Int? = null,
    var flagPaquete : Int? = null,
    var descTipo: String? = null,
    var proveedor : Proveedor? = null,
    var flagAlcance: Int? = null,
    var flagCiclico: Int? = null,
    var flagCliente: Int? = null,
    var flagAgrupado: Int? = null
)
