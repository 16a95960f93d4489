/*
 * Holds nine string fields, with valor also kept as text, so nothing here checks that it is
 * numeric; as a data class, its equals and copy cover all nine fields.
 */
package com.solletor.inka.preventa.model

data class Planificador(
    var descIndicador: String,
    var descProveedor: String,
    var descCategoria: String,
    var descMarca: String,
    var descTipo: String,
    var descPresentacion: String,
    var descSku: String,
    var codMedida: String,
    var valor: String
)
