/*
 * Holds one record in a single data class: string codes and status, nested DispatchAddress,
 * TipoDoc, Route and Customer objects, five Double totals and a DetallePedido list.
 */
package com.solletor.inka.preventa.model

/**
 * Every property is a constructor var, so equals, hashCode and copy use them all, and mutating one
 * breaks lookups in hashed collections.
 */
data class Pedido(
    var nroPedido: String,
    var statusPedido: String,
    var fechaPedido: String,
    var usuario: String,
    var codEmpresa: String,
    var codSede: String,
    var codAlmacen: String,
    var codLocalidad: String,
    var codMesa: String,
    var codVendedor: String,
    var codCondicion: String,
    var codListaPrecios: String,
    var dispatchAddress: DispatchAddress,
    var tipoDoc: TipoDoc,
    var codCanal: String,
    var route: Route,
    var customer: Customer,
    var totalImporte: Double,
    var totalDescuentos: Double,
    var totalIgv: Double,
    var totalPercepcion: Double,
    var totalFlete: Double,
    var idCarrito: String,
    var codDivision: String,
    var codApp: String,
    var idCarritoEdit: String,
    var detallePedidos: List<DetallePedido>,
)
