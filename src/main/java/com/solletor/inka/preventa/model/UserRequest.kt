/*
 * Carries only the user email used to build a user request.
 */
package com.solletor.inka.preventa.model

data class UserRequest(var userEmail: String){}
