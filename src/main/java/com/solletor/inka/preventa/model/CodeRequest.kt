/*
 * Wraps one mutable code string, which has no default and must be supplied.
 */
package com.solletor.inka.preventa.model

data class CodeRequest (
    var code:String
)
