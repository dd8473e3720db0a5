package B2

import com.google.android.gms.maps.model.LatLng

/**
 * One tick of a route movement: where it is, its heading in degrees, the distance travelled along the
 * route so far in metres ([elapsed]), and whether the route's end was reached.
 */
class SimulationStep(val position: LatLng, val bearing: Float, val elapsed: Double, val arrived: Boolean)
