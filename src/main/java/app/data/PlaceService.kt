/*
 * Turns a typed place name into at most five Address results. It picks the blocking or the
 * callback form of Geocoder.getFromLocationName by API level.
 */
package app.data

import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Place search by name through the platform Geocoder; each Address carries its latitude and longitude. */
class PlaceService(private val geocoder: Geocoder) {
    suspend fun lookup(query: String): List<Address> {
        // Below API 33 only the blocking call exists, so it runs on the IO dispatcher, off the
        // main thread, and a null result becomes an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            return withContext(Dispatchers.IO) { geocoder.getFromLocationName(query, MAX_RESULTS).orEmpty() }
        }
        // From API 33 the listener form resumes the coroutine with the list it found, or fails it
        // with an IOException carrying the error message, which may be null.
        return suspendCancellableCoroutine { continuation ->
            geocoder.getFromLocationName(query, MAX_RESULTS, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses)

                override fun onError(errorMessage: String?) = continuation.resumeWithException(IOException(errorMessage))
            })
        }
    }

    private companion object {
        const val MAX_RESULTS = 5
    }
}
