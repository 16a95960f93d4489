/*
 * Groups a user, an app code, post ids and two Int values; no field has a default.
 */
package com.solletor.inka.preventa.model

data class PostEventRequest(
    var usuario: String,
    var codApp: String,
    var idPosts: List<String>,
    var watchLater: Int,
    var watchNever: Int
)
