package com.solletor.inka.preventa.model

/**
 * Sede info available for each company
 *
 * code : sede code
 * description : Description of Sede
 *
 */
data class Sede(
        var code: String="", var description: String=""
)
