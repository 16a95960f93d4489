/*
 * Declares an empty class, with no constructor parameters or members.
 */
package com.solletor.inka.preventa.adapter

class ViewHolder
