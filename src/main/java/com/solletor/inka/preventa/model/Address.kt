/*
 * Holds one address record as mutable properties: text and number fields for the place and its
 * audit data, plus nested objects for route, price list, division, business and customer type, and
 * address filters.
 */
package com.solletor.inka.preventa.model

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Nested objects
 * start as fresh instances rather than null, except cliente, and estado starts as "A". The
 * generated copy is shallow, so a copied Address shares its nested objects with the original.
 */
data class Address (
    var id: String = "",
    var cliente: CustomerExtended? = null,
    var referenciaDespacho: String = "",
    var descripcionLocal: String = "",
    var direccionLocal: String = "",
    var secuencia: Int = 0,
    var codLocal: Int = 0,
    var observacion: String = "",
    var referencia: String = "",
    var ubicaGeogr: String = "",
    var ubigeo: String = "",
    var estado: String = "A",
    var estadoCliente: String = "",
    var ruta: Ruta = Ruta(),
    var listaPrecio: ListaPrecios = ListaPrecios(),
    var division: DivisionEmpresa = DivisionEmpresa(),
    var giroNegocio: GiroNegocio = GiroNegocio(),
    var tipoCliente: TipoCliente = TipoCliente(),
    var via: FiltroDireccion = FiltroDireccion(),
    var numero: String = "",
    var manzana: String = "",
    var lote: String = "",
    var piso: String = "",
    var kilometro: String = "",
    var zonaComercial: FiltroDireccion = FiltroDireccion(),
    var tipoInterior: FiltroDireccion = FiltroDireccion(),
    var tipoUrbanizacion: FiltroDireccion = FiltroDireccion(),
    var tipoConjHabit: FiltroDireccion = FiltroDireccion(),
    var userCreacion: String = "",
    var userUpdate: String = "",
    var fechaUpdate: String = "",
    var typeChange: String = "",
    var frecuenciaVisita: String = "",
    var codVendedor: String = ""
)
