/*
 * Bundles an operacion string, empty by default, with an optional Address list.
 */
package com.solletor.inka.preventa.model

data class CustomerLocalRequest(var operacion: String = "",
                                var locales:ArrayList<Address>? = null)
