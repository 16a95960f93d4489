/*
 * Carries a required status plus a TipoCliente list that stays null unless supplied.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class TipoClienteResponse(
        var tipoCliente: ArrayList<TipoCliente>? = null,
        var status: StatusResponse
)
