package com.solletor.inka.preventa.model

/**
 * imagen and the three colours are resource ids (drawable, then colour 400, 700 and 200).
 */
data class MenuHome(
    var code: String,
    var title: String,
    var imagen: Int,
    var color: Int,
    var colorDark: Int,
    var colorLight: Int
)
