/*
 * Keeps its own map, separate from ApiRetrofitShort's, of wrappers around a 5-second
 * ApiRetrofitShort for each resolved URL, and exposes only UserService.
 */
package com.solletor.inka.preventa.api;

import com.solletor.inka.preventa.service.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * Like ApiRetrofitShort with short timeouts, for the calls that must not hold up the start.
 */
public class ApiRetrofitVeryShort {

    private static final Map<String, ApiRetrofitVeryShort> instances = new HashMap<>();

    private final ApiRetrofitShort api;

    private ApiRetrofitVeryShort(String baseUrl) {
        // Built through the package-private constructor, so a 30-second client cached for the same
        // URL is left untouched.
        api = new ApiRetrofitShort(baseUrl, 5);
    }

    public static synchronized ApiRetrofitVeryShort getInstance(String url) {
        String baseUrl = ApiRetrofitShort.resolve(url);
        ApiRetrofitVeryShort instance = instances.get(baseUrl);
        if (instance == null) {
            instance = new ApiRetrofitVeryShort(baseUrl);
            instances.put(baseUrl, instance);
        }
        return instance;
    }

    public UserService getUserService() {
        return api.getUserService();
    }
}
