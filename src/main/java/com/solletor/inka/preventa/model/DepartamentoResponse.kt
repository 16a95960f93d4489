/*
 * Returned by postListUbigeo: a nullable Departamento list plus a required status.
 */
package com.solletor.inka.preventa.model

data class DepartamentoResponse(
    var departamento: ArrayList<Departamento>? = null,
    var status: StatusResponse
)
