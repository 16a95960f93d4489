/*
 * Pairs a status with a mutable list of users.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class UsersResponse(var status: StatusResponse,
                         var users: ArrayList<User>){}
