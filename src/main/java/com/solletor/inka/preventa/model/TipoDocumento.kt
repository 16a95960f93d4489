/*
 * Holds a document type's code, abbreviation and description; every field defaults to an empty
 * string, so it can be built with no arguments.
 */
package com.solletor.inka.preventa.model

data class TipoDocumento(var codigo:String="",
                         var abreviatura:String="",
                         var descripcion:String=""
                        ) {}
