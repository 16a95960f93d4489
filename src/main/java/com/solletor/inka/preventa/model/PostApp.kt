/*
 * Holds one post's text fields as nullable strings; every property defaults to null, so PostApp()
 * builds an empty post.
 */
package com.solletor.inka.preventa.model

data class PostApp(
    var idPost: String? = null,
    var codPrioridad: String? = null,
    var usuario: String? = null,
    var uriImagen: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var contenidoShort: String? = null,
    var contenidoLong: String? = null
)
