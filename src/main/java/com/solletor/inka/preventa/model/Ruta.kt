package com.solletor.inka.preventa.model

/**
 * Ruta class
 *
 * id               -> db index
 * code             -> route code
 * description      -> description route
 * company          -> object
 * sede {               -> object
 *     code     : s ->  sede code
 *     description      sede name
 * }
 *  canal               -> object
 *  city                -> object
 *
 */
data class Ruta(
        var id : Int = 0,
        var codigo: String = "",
        var descripcion: String = "",
        var empresa: Company = Company(),
        var sede: Sede = Sede(),
        var canal: Canal = Canal(),
        var ciudad: City = City()
)
