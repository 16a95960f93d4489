/*
 * Returned by getDocumentosDeudaByCliente: the documentos list and the status.
 */
package com.solletor.inka.preventa.model

data class DocumentoDeudaListResponse(
    var documentos: List<DocumentoDeuda>,
    var status: StatusResponse
)
