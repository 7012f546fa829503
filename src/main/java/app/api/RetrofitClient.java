/*
 * Builds one Retrofit instance when the class loads and serves SnapCalApi proxies from it. Gson
 * uses the LocalDate adapter, a timestamp pattern for java.util.Date fields and lenient parsing.
 * The HTTP client comes from ApiClient.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import java.time.LocalDate;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    public static final RetrofitClient instance = new RetrofitClient();
    private static Retrofit apiAdapter;

    static {
        // Runs after the instance field is assigned, so Retrofit is built exactly once per class
        // load.
        instance.createRetrofit();
    }

    private RetrofitClient() {
    }

    private final void createRetrofit() {
        // setDateFormat applies only to java.util.Date. LocalDate fields go through the registered
        // adapter instead.
        Gson gson = new GsonBuilder().registerTypeAdapter(LocalDate.class, new LocalDateAdapter()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").setStrictness(Strictness.LENIENT).create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiConfig.instance.baseUrl() + "/").addConverterFactory(GsonConverterFactory.create(gson)).client(ApiClient.INSTANCE.createClient()).build();
        apiAdapter = retrofit;
    }

    /**
     * Each call creates a new proxy from the shared Retrofit.
     */
    public final synchronized SnapCalApi getApi() {
        return apiAdapter.create(SnapCalApi.class);
    }
}
