/*
 * Pairs a required status with a mutable route list that defaults to null.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class RouteListResponse(var routes:ArrayList<Route>?=null,
                             var status: StatusResponse)
