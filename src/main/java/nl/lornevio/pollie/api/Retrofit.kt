/*
 * Holds the app's single Retrofit for its own API, built on first use from App.instance and handed
 * out through makeApiRetrofit. An OkHttp interceptor adds the headers to each request at send
 * time, so a sign-in after the build still changes them.
 */
package nl.lornevio.pollie.api

import app.ui.AppPreferences
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import nl.lornevio.pollie.R
import nl.lornevio.pollie.helper.App
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API's Retrofit: base URL from the api_base_url setting, snake_case JSON, RxJava 2 calls. Each
 * request carries the device token and, once signed in, the user's e-mail and token. A Call's
 * callbacks run on the main thread, as they do on a device.
 */
private val retrofit: Retrofit by lazy {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        // Without preferences, only the Accept header is added.
        App.preferences?.let { preferences: AppPreferences ->
            builder.header("X-Device-Token", preferences.unidentifiedUserToken)
            // The e-mail and token headers are sent only while userLoggedIn is true, and the
            // device token always goes with the preferences.
            if (preferences.userLoggedIn) {
                builder.header("X-User-Email", preferences.userEmail)
                builder.header("X-User-Token", preferences.authenticationToken)
            }
        }
        chain.proceed(builder.build())
    }.build()
    val mainThread = android.os.Handler(android.os.Looper.getMainLooper())
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()
    // App.instance must be set by the first access, or the !! throws. A failed lazy initializer
    // runs again on the next access.
    Retrofit.Builder()
        .baseUrl(App.instance!!.getString(R.string.api_base_url))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .callbackExecutor { command -> mainThread.post(command) }
        .build()
}

/**
 * Every call returns the same instance.
 */
fun makeApiRetrofit(): Retrofit = retrofit
