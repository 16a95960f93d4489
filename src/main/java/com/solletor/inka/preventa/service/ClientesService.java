/*
 * Declares the customer calls as Retrofit methods. None of them sends anything until the returned
 * Call is executed or enqueued, and each Call can be used only once. GET methods turn every entry
 * of their map into a query parameter, and POST methods serialize the given object as the request
 * body. Callers therefore build the map or body first and read the typed response afterwards.
 */
package com.solletor.inka.preventa.service;

import com.solletor.inka.preventa.model.AddressRequest;
import com.solletor.inka.preventa.model.AddressResponse;
import com.solletor.inka.preventa.model.CobranzaRequest;
import com.solletor.inka.preventa.model.CodeRequest;
import com.solletor.inka.preventa.model.CodigoRequest;
import com.solletor.inka.preventa.model.CountResponse;
import com.solletor.inka.preventa.model.CustomerExtendedResponse;
import com.solletor.inka.preventa.model.CustomerInfoResponse;
import com.solletor.inka.preventa.model.CustomerLocalListResponse;
import com.solletor.inka.preventa.model.CustomerLocalRequest;
import com.solletor.inka.preventa.model.CustomerPedidoResponse;
import com.solletor.inka.preventa.model.CustomerRequest;
import com.solletor.inka.preventa.model.DepartamentoResponse;
import com.solletor.inka.preventa.model.DocumentoDeudaListResponse;
import com.solletor.inka.preventa.model.FiltroDireccionResponse;
import com.solletor.inka.preventa.model.GeoRequest;
import com.solletor.inka.preventa.model.GiroNegocioResponse;
import com.solletor.inka.preventa.model.PersonaRequest;
import com.solletor.inka.preventa.model.PlanificadorResponse;
import com.solletor.inka.preventa.model.RutaResponse;
import com.solletor.inka.preventa.model.StatusObjectResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.TipoClienteResponse;
import com.solletor.inka.preventa.model.TipoPagoListResponse;
import com.solletor.inka.preventa.model.UbigeoRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the customers: the day's customers, debts and collections, and the
 * customer wizard. Each path is resolved against the base URL given to the Retrofit holder.
 */
public interface ClientesService {

    /**
     * The entries of params are appended as the query string, and an empty map sends the bare
     * path; Retrofit rejects a null map, or a null key or value, when it builds the request.
     */
    @GET("getClientesByDia")
    Call<CustomerLocalListResponse> getClientesByDia(@QueryMap Map<String, String> params);

    /**
     * Returns the same CustomerLocalListResponse shape as getClientesByDia.
     */
    @GET("getCustomersMorosos")
    Call<CustomerLocalListResponse> getCustomersMorosos(@QueryMap Map<String, String> params);

    @GET("getDocumentosDeudaByCliente")
    Call<DocumentoDeudaListResponse> getDocumentosDeudaByCliente(@QueryMap Map<String, String> params);

    @GET("getCustomerInfo")
    Call<CustomerInfoResponse> getCustomerInfo(@QueryMap Map<String, String> params);

    @GET("getPlanificador")
    Call<PlanificadorResponse> getPlanificador(@QueryMap Map<String, String> params);

    @GET("verificarClient")
    Call<CountResponse> verificarClient(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters, so every call requests the same resource.
     */
    @GET("getTiposPago")
    Call<TipoPagoListResponse> getTiposPago();

    /**
     * validateClient and postGetCustomer both answer with a CustomerExtendedResponse, one built
     * from a PersonaRequest, the other from a CodeRequest.
     */
    @POST("validateClient")
    Call<CustomerExtendedResponse> validateClient(@Body PersonaRequest personaRequest);

    @POST("postGetCustomer")
    Call<CustomerExtendedResponse> postGetCustomer(@Body CodeRequest codeRequest);

    /**
     * Answers with DepartamentoResponse, whose departamento list may be null, so readers check it
     * before use.
     */
    @POST("postListUbigeo")
    Call<DepartamentoResponse> postListUbigeo(@Body UbigeoRequest ubigeoRequest);

    /**
     * It has no body parameter, so every call sends an identical request; the filtros list in the
     * answer may be null.
     */
    @POST("postListFiltroAddress")
    Call<FiltroDireccionResponse> postListFiltroAddress();

    @POST("postListGiroNegocio")
    Call<GiroNegocioResponse> postListGiroNegocio();

    @POST("postListTipoCliente")
    Call<TipoClienteResponse> postListTipoCliente(@Body CodigoRequest codigoRequest);

    @POST("listRutaByGeo")
    Call<RutaResponse> listRutaByGeo(@Body GeoRequest geoRequest);

    @POST("postGetAddress")
    Call<AddressResponse> postGetAddress(@Body AddressRequest addressRequest);

    /**
     * Both saves answer with a StatusObjectResponse rather than the bare StatusResponse that
     * mantCobranza returns.
     */
    @POST("postSaveCustomer")
    Call<StatusObjectResponse> postSaveCustomer(@Body CustomerRequest customerRequest);

    @POST("postSaveLocalCustomer")
    Call<StatusObjectResponse> postSaveLocalCustomer(@Body CustomerLocalRequest customerLocalRequest);

    @POST("mantCobranza")
    Call<StatusResponse> mantCobranza(@Body CobranzaRequest cobranzaRequest);

    @GET("getDatosPedido")
    Call<CustomerPedidoResponse> getDatosPedido(@QueryMap Map<String, String> params);
}
