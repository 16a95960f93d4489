/*
 * Keeps the day's client entries of a route as an ArrayList; every override here just passes the
 * call to ArrayList.
 */
package com.solletor.inka.preventa.model

/**
 * List of client by route of the day
 *
 * contains
 * size
 * remove( object )
 * removeAt ( index )
 */
class RutaClienteDia: ArrayList<RutaClienteDiaItem>(){


    override fun contains(element: RutaClienteDiaItem): Boolean {
       return super.contains(element)
    }

    override val size : Int get() = super.size


    override fun indexOf(element: RutaClienteDiaItem): Int {
        return super<ArrayList>.indexOf(element)
    }

    override fun lastIndexOf(element: RutaClienteDiaItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Items match by data class equality over all five fields, so only the first fully equal entry
     * is removed.
     */
    override fun remove(element: RutaClienteDiaItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): RutaClienteDiaItem {
        return super.removeAt(index)
    }

}
