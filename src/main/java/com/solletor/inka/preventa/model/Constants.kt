/*
 * Builds the Retrofit client for ClientesService and groups the fixed codes the app compares
 * against: request result codes, order and collection states, client status and gender letters,
 * visit types and insert/update/delete operation codes. The service getter reads BASE_URL from the
 * nested Config object, and the other nested objects hold only constants.
 */
package com.solletor.inka.preventa.model

import com.solletor.inka.preventa.service.ClientesService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object Constants {

    /**
     * Custom getter with no backing field, so every read builds a new Retrofit instance and a new
     * ClientesService proxy; keep the returned reference when making several calls.
     */
    val service: ClientesService
        get() {
            val retrofit = Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()

            return retrofit.create(ClientesService::class.java)
        }

    object Config {
        /**
         * Keep the trailing slash, since Retrofit rejects a base URL whose path does not end in
         * one; ClientesService endpoint paths resolve against it.
         */
        const val BASE_URL = "https://sistemas.socios.example/backend_socios/preventaGps/"
        const val DEFAULT_URL = "https://sistemas.socios.example/backend_socios/"
        const val CODE_APLICATION = "02"
        const val SIMBOLO_SOLES = "S/"
        const val myPreferences = "MyPreferences"
        const val COD_CEL_PERU = "+51"
    }

    object STATUS {
        const val ERROR = -1
        const val SUCCESS = 1
        const val WARNING = 0
    }

    object STATUS_PEDIDO {
        const val INGRESADO = "INGRESADO"
        const val APROBADO = "APROBADO"
        const val FACTURADO = "FACTURADO"
        const val REFACTURADO = "REFACTURADO"
        const val ENTREGADO = "ENTREGADO"
        const val REBOTADO = "REBOTADO"
        const val ANULADO = "ANULADO"
        const val SUSTITUTO = "SUSTITUTO"
    }

    object STATUS_CLIENTE {
        const val ACTIVO = "A"
        const val INACTIVO = "I"
        const val PENDIENTE = "P"
    }

    object GENERO_CLIENTE {
        const val VARON = "V"
        const val MUJER = "M"
    }

    object TIPO_VISITA {
        const val EFECTIVA = "01"
        const val NOEFECTIVA = "02"
    }

    object OPERACION_DDL {
        const val INSERT = 1
        const val UPDATE = 2
        const val DELETE = 3
    }

    object VALIDATE_CLIENTE_STATUS {
        const val NO_EXIST = "NO_EXIST"
        const val NO_EXIST_IN_DIV = "NO_EXIST_IN_DIV"
        const val EXIST_IN_DIV = "EXIST_IN_DIV"
    }

    /**
     * Each state pairs a one-letter code with its readable name, e.g. DEPOSITADO has codigo D.
     */
    enum class STATUS_COBRANZA_ENUM(val codigo: String, val descripcion: String) {
        INGRESADO("I", "INGRESADO"),
        APROBADO("A", "APROBADO"),
        DEPOSITADO("D", "DEPOSITADO"),
        FACTURADO("F", "FACTURADO")
    }
}
