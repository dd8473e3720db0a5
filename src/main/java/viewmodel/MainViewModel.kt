/*
 * Tracks the device's real GPS position in a flow that the map screen reads. ObserveLocation seeds
 * the flow with the last known fix and subscribes to GPS updates on the main looper. It then
 * suspends until its coroutine is cancelled, and unsubscribes in finally. The observing flag lets
 * only one job hold the subscription at a time.
 */
package viewmodel

import android.app.Application
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The device's own location (GPS), null until a fix comes. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    internal val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val location = MutableStateFlow<LatLng?>(null)

    /** An ObserveLocation runs: the map screen starts one each time it is shown. */
    internal var observing = false
}

/** Follows the device location until the view model is cleared; without the permission it does nothing. */
class ObserveLocation(private val vm: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (vm.observing) return
        val manager = vm.locationManager
        val listener = LocationListener { vm.location.value = LatLng(it.latitude, it.longitude) }
        try {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let(listener::onLocationChanged)
            // Asks for at most one update a second with no minimum distance; callbacks arrive on
            // the main thread.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Without location permission the job ends quietly, leaving location null and
            // observing false.
            return
        }
        // The flag is set only after the subscription succeeds, so a failed start never blocks a
        // later one.
        vm.observing = true
        try {
            awaitCancellation()
        } finally {
            // The flag is cleared on cancellation so the next screen visit can start a fresh job.
            vm.observing = false
            manager.removeUpdates(listener)
        }
    }
}
