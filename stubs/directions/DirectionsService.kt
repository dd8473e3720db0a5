// Stands in for a directions server (a route between two points), which can't be had here: the route is
// the straight line between them, its length the great-circle distance, its time that length at a speed.
package directions

import com.google.android.gms.maps.model.LatLng
import location.GeoMath

object DirectionsService {
    /** [points] from start to end; [distanceMeters] along them; [durationSeconds] at the asked speed. */
    data class Route(val points: List<LatLng>, val distanceMeters: Double, val durationSeconds: Double)

    fun route(from: LatLng, to: LatLng, speedMps: Double): Route {
        val distance = GeoMath.distanceBetween(from, to)
        return Route(listOf(from, to), distance, distance / speedMps)
    }
}
