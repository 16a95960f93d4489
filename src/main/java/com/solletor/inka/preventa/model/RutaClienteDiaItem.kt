package com.solletor.inka.preventa.model

/**
 * Item of list client by route
 *
 */
data class RutaClienteDiaItem (
    val id: Int,
    val cliente : String,
    val direccion: String,
    val desRuta : String,
    val tieneDeuda : String
)
