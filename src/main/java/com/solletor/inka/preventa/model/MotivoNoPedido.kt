/*
 * A code and description pair; neither field has a default value.
 */
package com.solletor.inka.preventa.model

data class MotivoNoPedido(
    var code: String,
    var description: String
)
