/*
 * Groups one Customer and its DispatchAddress with lists of Almacen, CondicionPago and TipoDoc
 * entries plus a StatusResponse; every field is required and non-null.
 */
package com.solletor.inka.preventa.model

data class CustomerPedidoResponse(var customer: Customer,
                                  var dispatchAddress: DispatchAddress,
                                  var almacenes: ArrayList<Almacen>,
                                  var condiciones: ArrayList<CondicionPago>,
                                  var tipoDocs: ArrayList<TipoDoc>,
                                  var status: StatusResponse)
