/*
 * Carries a status and atencionUsuario; user defaults to null when no user is returned.
 */
package com.solletor.inka.preventa.model

data class UserResponse(var status: StatusResponse,
                        var atencionUsuario: AtencionUsuario,
                        var user: User? = null){}
