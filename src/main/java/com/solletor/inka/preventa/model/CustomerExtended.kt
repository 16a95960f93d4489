/*
 * Holds one customer record as a mutable data class in which every property defaults to an empty
 * string or a default-built nested object, so it can be created with no arguments and filled in
 * later; equals, hashCode and copy compare or copy every property.
 */
package com.solletor.inka.preventa.model

/**
 * Default nested objects are built anew for each instance, but copy() is shallow, so copies share
 * them.
 */
data class CustomerExtended (
    var code : String = "",
    var description : String = "",
    var dni : String = "",
    var ruc : String = "",
    var carnetExt : String = "",
    var email : String = "",
    var phone : String = "",
    var cellPhone : String = "",
    var address : String = "",
    var status : String = "",
    var nameBusiness : String = "",
    var fechaCreacion : String = "",
    var codigClienteAsociado : String = "",
    var fechaNacimiento : String = "",
    var sexo : String = "",
    var tipoPersona : String = "",
    var estadoCliente : EstadoCliente = EstadoCliente(),
    var tipoDocumento : TipoDocumento = TipoDocumento(),
    var local : Address = Address(),
    var fechaAsoci : String = "",
    var estadoAsoci : String = "",
    var userCreacion : String = "",
    var userUpdate : String = "",
    var fechaUpdate : String = "",
    var typeChange : String = "",
    var flagRetencion : String = "",
    var flagDetraccion : String = "",
    var flagPercepcion : String = ""

    )
