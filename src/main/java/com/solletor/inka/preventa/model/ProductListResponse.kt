/*
 * Wraps a required status and a mutable product list that may be null.
 */
package com.solletor.inka.preventa.model

import java.util.ArrayList

data class ProductListResponse(var status:StatusResponse,
                               var products:ArrayList<Product>?=null)
