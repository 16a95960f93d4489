package com.solletor.inka.preventa.model

/**
 * SedesResponse
 * This class contains  info or list of Sede  and json status  from server.
 * status           -> json Status
 * sedes            -> list of sede
 */

data class SedesResponse (
        var status: StatusResponse, var sedes: ArrayList<Sede>
)
