/*
 * Caches one Retrofit client per resolved base URL and builds service interfaces on it.
 * getInstance first runs the caller's URL through resolve and uses the result as the cache key, so
 * URLs that resolve alike share one client. Each client has equal connect and read timeouts.
 */
package com.solletor.inka.preventa.api;

import com.solletor.inka.preventa.service.ClientesService;
import com.solletor.inka.preventa.service.PedidoService;
import com.solletor.inka.preventa.service.UserService;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL (each caller passes its own, ending in '/'), Gson converter for the
 * Kotlin models. When the system property backend.url is set, every request goes to its scheme,
 * host and port, keeping the caller's path.
 */
public class ApiRetrofitShort {

    /**
     * Keyed by the resolved URL. Only the synchronized getInstance reads or writes it, which keeps
     * the plain HashMap consistent across threads.
     */
    private static final Map<String, ApiRetrofitShort> instances = new HashMap<>();

    private final Retrofit retrofit;

    /**
     * Package-private so that ApiRetrofitVeryShort can build a client with another timeout;
     * clients built this way never enter this map.
     */
    ApiRetrofitShort(String baseUrl, long timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Answers are handled on the main thread, where the screens are updated.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized ApiRetrofitShort getInstance(String url) {
        String baseUrl = resolve(url);
        ApiRetrofitShort instance = instances.get(baseUrl);
        if (instance == null) {
            // The 30-second timeout is set when the client is first created, and every later call
            // for the same URL gets that cached client.
            instance = new ApiRetrofitShort(baseUrl, 30);
            instances.put(baseUrl, instance);
        }
        return instance;
    }

    /**
     * Without backend.url the URL comes back unchanged. Otherwise, for example, a backend.url with
     * scheme http and port 8080 turns an https URL on default port 443 into http on 8080 with the
     * same path; a backend.url without a port takes its scheme's default. HttpUrl.get throws
     * IllegalArgumentException on a value it cannot parse.
     */
    static String resolve(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(backend);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }

    public UserService getUserService() {
        return retrofit.create(UserService.class);
    }

    public ClientesService getCustomerService() {
        return retrofit.create(ClientesService.class);
    }

    public PedidoService getPedidoService() {
        return retrofit.create(PedidoService.class);
    }
}
