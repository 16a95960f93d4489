/*
 * Needs both the TipoDoc list and the status, and neither may be null.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class TipoDocListResponse (
        var tipoDocs: ArrayList<TipoDoc>,
        var status: StatusResponse
)
