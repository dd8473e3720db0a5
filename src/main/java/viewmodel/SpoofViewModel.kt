/*
 * Starts and retargets the mock location service with static-spoof intents, and keeps four
 * settings in the "settings" preferences. Each setting is a flow seeded from preferences at
 * construction. Its Set job writes the preference and then the flow, so the screen sees the change
 * at once while the write finishes in the background. startAt uses startForegroundService, while
 * setTarget sends the same intent with a plain startService.
 */
package viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.maps.model.LatLng
import com.spoofer.service.MockLocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Talks to MockLocationService and keeps the settings (stored in SharedPreferences "settings"). */
class SpoofViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Context = application
    internal val prefs = application.getSharedPreferences("settings", Context.MODE_PRIVATE)

    val online = MutableStateFlow(prefs.getBoolean("online", true))
    val mock = MutableStateFlow(prefs.getBoolean("mock", true))

    /** Milliseconds. */
    val responseTime = MutableStateFlow(prefs.getLong("speed", 1000L))

    /** Metres. */
    val radius = MutableStateFlow(prefs.getFloat("interval", 50f))

    /** Starts a static spoof at [target]. */
    fun startAt(target: LatLng) {
        // Android requires a service started this way to call startForeground soon after starting.
        context.startForegroundService(staticIntent(target))
    }

    /** Moves the running static spoof to [target]. */
    fun setTarget(target: LatLng) {
        context.startService(staticIntent(target))
    }

    /**
     * Both start calls build this intent, so the service always gets ACTION_START_STATIC with
     * latitude and longitude as Double extras.
     */
    private fun staticIntent(target: LatLng) = Intent(context, MockLocationService::class.java)
        .setAction(MockLocationService.ACTION_START_STATIC)
        .putExtra("latitude", target.latitude)
        .putExtra("longitude", target.longitude)
}

class SetOnline(private val vm: SpoofViewModel, private val on: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.prefs.edit().putBoolean("online", on).apply()
        vm.online.value = on
    }
}

class SetMock(private val vm: SpoofViewModel, private val on: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.prefs.edit().putBoolean("mock", on).apply()
        vm.mock.value = on
    }
}

class SetResponseTime(private val vm: SpoofViewModel, private val value: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.prefs.edit().putLong("speed", value).apply()
        vm.responseTime.value = value
    }
}

class SetRadius(private val vm: SpoofViewModel, private val value: Float, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.prefs.edit().putFloat("interval", value).apply()
        vm.radius.value = value
    }
}
