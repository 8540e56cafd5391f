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

    private final RestAdapter restAdapter, restAdapterWithHeader;

    private WebApiClient(String baseUrl) {
        restAdapter = new RestAdapter.Builder().setEndpoint(baseUrl).build();
        restAdapterWithHeader = new RestAdapter.Builder().setEndpoint(baseUrl)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader("Content-Type", "application/json");
                    }
                }).build();
    }

    /** The API host of the signed-in user's org group. */
    public static WebApiClient getInstance(Context context) {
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
        return url.isEmpty() ? context.getString(defaultUrl) : url;
    }

    public WebApi getWebApi_gson() {
        return restAdapter.create(WebApi.class);
    }

    public WebApi getWebApi_gson_object() {
        return restAdapter.create(WebApi.class);
    }

    public WebApi getWebApi_gson_With_Header() {
        return restAdapterWithHeader.create(WebApi.class);
    }

    public WebApi getWebApi_For_Azzure() {
        return restAdapterWithHeader.create(WebApi.class);
    }
}
