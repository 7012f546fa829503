package app.util

import app.api.RetrofitClient
import app.api.SnapCalApi

/**
 * The one way to reach the backend: the Retrofit service RetrofitClient builds.
 */
object ApiProvider {

    fun getApi(): SnapCalApi = RetrofitClient.instance.api
}
