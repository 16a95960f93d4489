/*
 * Wraps a mutable ArrayList of codigo strings; the list's type allows it to be empty.
 */
package com.solletor.inka.preventa.model

data class CodigoRequest(var codigo:ArrayList<String>)
