/*
 * Declares the seller's calls as Retrofit methods in the same style as the customer calls. GET
 * methods take a map that becomes the query string, and POST methods send one request object as
 * the body. Each returns a single-use Call that does nothing until it is executed or enqueued.
 * Several request types are shared, so one MesaRequest or CodigoRequest shape serves different
 * lookups, and two methods return the same ListaPreciosResponse.
 */
package com.solletor.inka.preventa.service;

import com.solletor.inka.preventa.model.ArticuloRequest;
import com.solletor.inka.preventa.model.AvanceProveedorListResponse;
import com.solletor.inka.preventa.model.AvanceVentaResponse;
import com.solletor.inka.preventa.model.BonifDetailRequest;
import com.solletor.inka.preventa.model.BonifHeaderRequest;
import com.solletor.inka.preventa.model.BonificacionResponse;
import com.solletor.inka.preventa.model.CobranzaListResponse;
import com.solletor.inka.preventa.model.CodigoRequest;
import com.solletor.inka.preventa.model.CompaniesResponse;
import com.solletor.inka.preventa.model.CondicionListResponse;
import com.solletor.inka.preventa.model.CountResponse;
import com.solletor.inka.preventa.model.DepositoListResponse;
import com.solletor.inka.preventa.model.DepositoRequest;
import com.solletor.inka.preventa.model.EntidadFinancieraListResponse;
import com.solletor.inka.preventa.model.InfoVentaDiariaResponse;
import com.solletor.inka.preventa.model.ListBonifHeaderResponse;
import com.solletor.inka.preventa.model.ListProveedorResponse;
import com.solletor.inka.preventa.model.ListaPreciosResponse;
import com.solletor.inka.preventa.model.MesaRequest;
import com.solletor.inka.preventa.model.PeriodoListResponse;
import com.solletor.inka.preventa.model.PostAppListaResponse;
import com.solletor.inka.preventa.model.PostEventRequest;
import com.solletor.inka.preventa.model.ProductExtendedListResponse;
import com.solletor.inka.preventa.model.ProductListResponse;
import com.solletor.inka.preventa.model.RouteListResponse;
import com.solletor.inka.preventa.model.SedeRequest;
import com.solletor.inka.preventa.model.SedesResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.model.SueldoResponse;
import com.solletor.inka.preventa.model.User;
import com.solletor.inka.preventa.model.UserResponse;
import com.solletor.inka.preventa.model.UsersResponse;
import com.solletor.inka.preventa.model.VendedorResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the seller: session, posts, dashboard and catalogues. Each path is resolved
 * against the base URL given to ApiRetrofitShort.getInstance.
 */
public interface UserService {

    /**
     * postLogin and postRegistrarUsuario both post a User body; only the login answers with user
     * data, while registration answers with a bare StatusResponse.
     */
    @POST("postLogin")
    Call<UserResponse> postLogin(@Body User user);

    @POST("postRegistrarUsuario")
    Call<StatusResponse> postRegistrarUsuario(@Body User user);

    /**
     * Answers with a CountResponse, the same type that verificarClient returns.
     */
    @GET("getCountPosts")
    Call<CountResponse> getCountPosts(@QueryMap Map<String, String> params);

    @GET("getPosts")
    Call<PostAppListaResponse> getPosts(@QueryMap Map<String, String> params);

    /**
     * Posts a PostEventRequest and receives only a status.
     */
    @POST("mantPostRecep")
    Call<StatusResponse> mantPostRecep(@Body PostEventRequest postEventRequest);

    @GET("getCobranzaByUsuario")
    Call<CobranzaListResponse> getCobranzaByUsuario(@QueryMap Map<String, String> params);

    @GET("getDepositosByUsuario")
    Call<DepositoListResponse> getDepositosByUsuario(@QueryMap Map<String, String> params);

    /**
     * Has no parameters; every call sends an identical request.
     */
    @GET("getEntidadesFinancieras")
    Call<EntidadFinancieraListResponse> getEntidadesFinancieras();

    /**
     * The DepositoRequest body carries its cobranzas list, montoDeposito, usuario,
     * entidadFinanciera and nroOperacion; the answer is only a status.
     */
    @POST("mantDeposito")
    Call<StatusResponse> mantDeposito(@Body DepositoRequest depositoRequest);

    @GET("getDatosUsuario")
    Call<UserResponse> getDatosUsuario(@QueryMap Map<String, String> params);

    /**
     * Its InfoVentaDiariaResponse carries avancePedidos, which may be null, so readers must check
     * it.
     */
    @GET("getInfoDiariaVentas")
    Call<InfoVentaDiariaResponse> getInfoDiariaVentas(@QueryMap Map<String, String> params);

    @GET("getRutasByUsuario")
    Call<RouteListResponse> getRutasByUsuario(@QueryMap Map<String, String> params);

    @GET("getPeriodos")
    Call<PeriodoListResponse> getPeriodos(@QueryMap Map<String, String> params);

    @GET("getAvanceVentas")
    Call<AvanceVentaResponse> getAvanceVentas(@QueryMap Map<String, String> params);

    @GET("getSueldo")
    Call<SueldoResponse> getSueldo(@QueryMap Map<String, String> params);

    @GET("getAvanceProveedor")
    Call<AvanceProveedorListResponse> getAvanceProveedor(@QueryMap Map<String, String> params);

    /**
     * postListArticulos and postListProductos take the same ArticuloRequest but answer
     * differently: one returns an extended product list and the other a plain one.
     */
    @POST("postListArticulos")
    Call<ProductExtendedListResponse> postListArticulos(@Body ArticuloRequest articuloRequest);

    @POST("postListProductos")
    Call<ProductListResponse> postListProductos(@Body ArticuloRequest articuloRequest);

    /**
     * Answers with a BonificacionResponse for one BonifDetailRequest, while postListBonifHeader
     * below returns a nullable BonifHeader list.
     */
    @POST("postListBonifDetail")
    Call<BonificacionResponse> postListBonifDetail(@Body BonifDetailRequest bonifDetailRequest);

    @POST("postListBonifHeader")
    Call<ListBonifHeaderResponse> postListBonifHeader(@Body BonifHeaderRequest bonifHeaderRequest);

    @POST("postListCompanies")
    Call<CompaniesResponse> postListCompanies(@Body CodigoRequest codigoRequest);

    /**
     * postListCondPago, postListLP and postListMesaVendedor all take a MesaRequest of codCompany,
     * codSede and code, each defaulting to empty.
     */
    @POST("postListCondPago")
    Call<CondicionListResponse> postListCondPago(@Body MesaRequest mesaRequest);

    /**
     * postListLP and postListLPVendedor both answer with ListaPreciosResponse; one is keyed by a
     * MesaRequest, the other by a CodigoRequest.
     */
    @POST("postListLP")
    Call<ListaPreciosResponse> postListLP(@Body MesaRequest mesaRequest);

    @POST("postListLPVendedor")
    Call<ListaPreciosResponse> postListLPVendedor(@Body CodigoRequest codigoRequest);

    @POST("postListMesaVendedor")
    Call<VendedorResponse> postListMesaVendedor(@Body MesaRequest mesaRequest);

    /**
     * The proveedores list in its answer is declared non-null.
     */
    @POST("postListProveedorVendedor")
    Call<ListProveedorResponse> postListProveedorVendedor(@Body CodigoRequest codigoRequest);

    @POST("postListSedeVendedor")
    Call<SedesResponse> postListSedeVendedor(@Body SedeRequest sedeRequest);

    /**
     * Answers with UsersResponse, a different type from the single UserResponse of postLogin.
     */
    @POST("postListVendedores")
    Call<UsersResponse> postListVendedores(@Body CodigoRequest codigoRequest);
}
