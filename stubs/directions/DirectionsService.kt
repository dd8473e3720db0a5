// Stands in for a directions server (a route between two points), which can't be had here: the route is
// the straight line between them, its length the great-circle distance, its time that length at a speed.
package directions

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DirectionsService {
    /** [points] from start to end; [distanceMeters] along them; [durationSeconds] at the asked speed. */
    data class Route(val points: List<LatLng>, val distanceMeters: Double, val durationSeconds: Double)

    fun route(from: LatLng, to: LatLng, speedMps: Double): Route {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        val distance = 2 * 6_371_000.0 * asin(sqrt(h))
        return Route(listOf(from, to), distance, distance / speedMps)
    }
}
