package location

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock

/**
 * Sets the location of a test provider of this LocationManager (the GPS one unless [provider] says
 * otherwise): what other apps then receive as the device's position.
 */
fun LocationManager.pushMockLocation(
    latitude: Double,
    longitude: Double,
    bearing: Float = 0f,
    speed: Float = 0f,
    provider: String = LocationManager.GPS_PROVIDER,
) {
    val location = Location(provider)
    location.latitude = latitude
    location.longitude = longitude
    location.bearing = bearing
    location.speed = speed
    location.accuracy = 3f
    location.time = System.currentTimeMillis()
    location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    setTestProviderLocation(provider, location)
}
