/*
 * Builds Retrofit 1 WebApi proxies against one of three base URLs. The first is the per-user host
 * stored in preferences. The other two are the registration and exam URLs, where a non-empty
 * preference wins over the string resource. Each factory returns a new client that holds only its
 * base URL, and each getter then builds a new RestAdapter, either with no interceptor or with one
 * that adds a JSON Content-Type header. Nothing is cached, so every getter call makes a new
 * adapter and proxy.
 */
package com.bravonia.rpvisapp.api;

import android.content.Context;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.MyPreferences;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class WebApiClient {
    /** Settings (preferences) that override the registration and exam API base URLs of the resources. */
    public static final String REGISTRATION_URL = "registration_url", EXAM_API_URL = "exam_api_url";

    /** Sends the JSON content type, for the calls whose body is JSON. */
    private static final RequestInterceptor JSON_HEADER = new RequestInterceptor() {
        @Override
        public void intercept(RequestFacade request) {
            // The header is added to every request made through an adapter built with JSON_HEADER,
            // whatever that call's body is.
            request.addHeader("Content-Type", "application/json");
        }
    };

    /**
     * Fixed for the life of the instance; every adapter this client builds uses it as its
     * endpoint.
     */
    private final String baseUrl;

    private WebApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The API host of the signed-in user's org group. */
    public static WebApiClient getInstance(Context context) {
        // There is no fallback here, so the endpoint is whatever HOST_URL held in preferences at
        // the time of this call.
        return new WebApiClient(MyPreferences.getPref(context, Common_Methods.HOST_URL));
    }

    /** The registration server, which gives the API host of an org group. */
    public static WebApiClient getInstance1(Context context) {
        return new WebApiClient(setting(context, REGISTRATION_URL, R.string.registration_url));
    }

    /** The serverless exam API. */
    public static WebApiClient getInstanceForAzzureAPI(Context context) {
        return new WebApiClient(setting(context, EXAM_API_URL, R.string.exam_api_url));
    }

    private static String setting(Context context, String key, int defaultUrl) {
        String url = MyPreferences.getPref(context, key);
        // An empty preference falls back to the resource; for example, an unset exam_api_url gives
        // the text of R.string.exam_api_url, while any stored non-empty URL wins. Calling isEmpty
        // means getPref must not return null here.
        return url.isEmpty() ? context.getString(defaultUrl) : url;
    }

    /** Only the adapter that a call asks for is built (each builds its own HTTP threads). */
    private WebApi create(RequestInterceptor interceptor) {
        return new RestAdapter.Builder().setEndpoint(baseUrl).setRequestInterceptor(interceptor).build().create(WebApi.class);
    }

    public WebApi getWebApi_gson() {
        return create(RequestInterceptor.NONE);
    }

    public WebApi getWebApi_gson_object() {
        // Builds exactly what getWebApi_gson builds; only the method name differs.
        return create(RequestInterceptor.NONE);
    }

    public WebApi getWebApi_gson_With_Header() {
        return create(JSON_HEADER);
    }

    public WebApi getWebApi_For_Azzure() {
        // Builds exactly what getWebApi_gson_With_Header builds: the same endpoint and the same
        // JSON header.
        return create(JSON_HEADER);
    }
}
