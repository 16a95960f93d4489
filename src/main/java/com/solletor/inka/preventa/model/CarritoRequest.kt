/*
 * Carries carritoList together with eighteen text codes and ids; each field defaults to empty, so
 * an instance built with no arguments holds empty strings and an empty list until the caller fills
 * it.
 */
package com.solletor.inka.preventa.model

data class CarritoRequest(
    var id: String = "",
    var codEmpresa: String = "",
    var codSede: String = "",
    var codMesa: String = "",
    var codLocalidad: String = "",
    var codCanal: String = "",
    var codDivision: String = "",
    var codApp: String = "",
    var codAlmacen: String = "",
    var codCliente: String = "",
    var codCondicion: String = "",
    var codLista: String = "",
    var codLocal: String = "",
    var codRuta: String = "",
    var usuario: String = "",
    var codTipoDoc: String = "",
    var codVendedor: String = "",
    var idCarritoEdit: String = "",
    var carritoList: List<Carrito> = listOf()
)
