/*
 * Pairs a required status code with text that defaults to empty.
 */
package com.solletor.inka.preventa.model

data class StatusResponse(var statusCode:Integer, var statusText:String = "")
