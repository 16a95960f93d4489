/*
 * Carries optional lists of PostApp objects and post ids; only status must be given.
 */
package com.solletor.inka.preventa.model

data class PostAppListaResponse(
    var postAppList: List<PostApp>? = null,
    var idPosts: List<String>? = null,
    var status: StatusResponse
)
