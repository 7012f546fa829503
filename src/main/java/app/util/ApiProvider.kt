package app.util

import app.api.ApiClient2
import app.api.SnapCalApi

/**
 * The one way to reach the backend: the Retrofit service ApiClient2 builds.
 */
object ApiProvider {

    fun getApi(): SnapCalApi = ApiClient2.instance.api
}
