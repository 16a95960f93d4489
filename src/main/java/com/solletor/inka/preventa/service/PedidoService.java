/*
 * Declares Retrofit endpoints as methods that each return a Call, which callers enqueue or
 * execute. Paths are relative and resolve against the base URL of the Retrofit instance that
 * builds the service. QueryMap methods send each map entry as a query parameter, and Body methods
 * serialize their request object with that instance's converter.
 */
package com.solletor.inka.preventa.service;

import com.solletor.inka.preventa.model.AnularPedidoRequest;
import com.solletor.inka.preventa.model.CarritoRequest;
import com.solletor.inka.preventa.model.DetallePedidoListResponse;
import com.solletor.inka.preventa.model.MotivoNoPedidoListResponse;
import com.solletor.inka.preventa.model.PedidoListResponse;
import com.solletor.inka.preventa.model.PedidoRequest;
import com.solletor.inka.preventa.model.PedidoResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.VisitaRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface PedidoService {


    /**
     * Both detail methods take the same query map and return the same response type; they differ
     * only in path.
     */
    @GET("getDetallesPedido")
    Call<DetallePedidoListResponse> getDetallesPedido(@QueryMap Map<String, String> params);

    @GET("getDetallesPedidoV2")
    Call<DetallePedidoListResponse> getDetallesPedidoV2(@QueryMap Map<String, String> params);

    @POST("procesarPedido")
    Call<StatusResponse> procesarPedido(@Body PedidoRequest pedidoRequest);

    /**
     * Cancelling uses PUT, while the other write endpoints use POST.
     */
    @PUT("anularPedidoIngresado")
    Call<StatusResponse> anularPedidoIngresado(@Body AnularPedidoRequest anularPedidoRequest);

    /**
     * A null key or value in the query map makes Retrofit throw when it builds the request.
     */
    @GET("getPedidosByVendedor")
    Call<PedidoListResponse> getPedidosByVendedor(@QueryMap Map<String, String> params);

    /**
     * No parameters; DialogMotivoNoPedido fills its reason list from this response.
     */
    @GET("getMotivosNoPedido")
    Call<MotivoNoPedidoListResponse> getMotivosNoPedido();

    /**
     * The reply carries only a status, which DialogMotivoNoPedido branches on.
     */
    @POST("mantVisita")
    Call<StatusResponse> mantVisita(@Body VisitaRequest visitaRequest);

    @POST("saveCarrito")
    Call<PedidoResponse> saveCarrito(@Body CarritoRequest carritoRequest);

    @GET("getEditPedido")
    Call<PedidoResponse> getEditPedido(@QueryMap Map<String, String> params);

}
