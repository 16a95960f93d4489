/*
 * Holds one user's account and contact data as mutable strings, with all eight fields required;
 * userEmail and email are separate fields.
 */
package com.solletor.inka.preventa.model

data class User(var code:String,
                var userEmail: String,
                var fullName: String,
                var password: String,
                var username: String,
                var email: String,
                var dni: String,
                var celular: String){}
