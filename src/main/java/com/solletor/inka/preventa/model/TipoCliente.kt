/*
 * Holds codigo, descrPrincipal, descrSecundaria and estado strings, each defaulting to empty.
 */
package com.solletor.inka.preventa.model

data class TipoCliente(
        var codigo: String ="",
        var descrPrincipal: String="",
        var descrSecundaria: String="",
        var estado: String ="")
