package app.user

import app.event.EventBus
import app.event.UserEvent
import app.util.ApiProvider
import com.lorbevio.snapcal.appuser.AppUser

/**
 * The signed-up user: fetched from GET /v1/appusers and kept in memory until cleared. Every save
 * is announced with a UserEvent.
 */
object UserRepository {

    @Volatile
    private var cachedUser: AppUser? = null

    /**
     * The cached user, or the server's when none is cached; null when the server has none.
     */
    suspend fun getUser(): AppUser? = cachedUser ?: fetchUser()

    suspend fun fetchUser(): AppUser? =
        ApiProvider.getApi().getAppUser().body()?.also { saveUser(it) }

    fun saveUser(user: AppUser) {
        cachedUser = user
        EventBus.getInstance().post(UserEvent(user))
    }

    fun clearCache() {
        cachedUser = null
    }
}
