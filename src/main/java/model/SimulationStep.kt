package model

import com.google.android.gms.maps.model.LatLng

/**
 * One tick of a route movement: where it is, its heading in degrees, the distance travelled along the
 * route so far in metres ([distanceTravelled]), and whether the route's end was reached.
 */
class SimulationStep(val position: LatLng, val bearing: Float, val distanceTravelled: Double, val arrived: Boolean)
