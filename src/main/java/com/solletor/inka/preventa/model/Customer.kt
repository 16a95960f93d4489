/*
 * Client record with contact, status, gender and bonus fields; the no-argument constructor sets
 * every string to empty text and creaLocal to 0.
 */
package com.solletor.inka.preventa.model

data class Customer(
        var code: String,
        var description: String,
        var dni: String,
        var ruc: String,
        var email: String,
        var phone: String,
        var cellPhone: String,
        var address: String,
        var status: String,
        var genero: String,
        var totalBonif: String,
        var totalBonifDirigida: String,
        var creaLocal: Int
) {
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", 0)
}
