/*
 * A tipoDoc with serie and preImpreso text, each defaulting to an empty value.
 */
package com.solletor.inka.preventa.model

data class DocumentoCxC(
    var tipoDoc: TipoDoc = TipoDoc(),
    var serie: String = "",
    var preImpreso: String = ""
)
