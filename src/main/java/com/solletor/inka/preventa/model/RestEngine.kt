/*
 * Declares a class with no members and an empty companion object.
 */
package com.solletor.inka.preventa.model

class RestEngine{

    companion object {
    }

}
