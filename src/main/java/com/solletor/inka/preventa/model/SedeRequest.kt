package com.solletor.inka.preventa.model

//Request to get Sedes by company
data class SedeRequest (
        var codCompany : String,
        var code : String
)
