/*
 * Holds one movement's route and the position reached on it; start replaces the route and zeroes
 * all progress, and currentSpeed derives the speed from the segment index.
 */
package com.spoofer.service

import com.google.android.gms.maps.model.LatLng
import directions.DirectionsService

/** The route of a movement and how far along it SpoofLoop has come. */
class SpeedSimulationUseCase(private val service: MockLocationService) {
    var route: List<LatLng> = emptyList()
    /**
     * With an empty route lastIndex is -1, so currentSpeed gives 0 at once.
     */
    var segmentIndex = 0
    var segmentOffset = 0.0
    var distanceTravelled = 0.0

    /** Takes the route between the two points and starts at its beginning. */
    fun start(from: LatLng, to: LatLng) {
        route = DirectionsService.route(from, to, service.targetSpeed.toDouble()).points
        segmentIndex = 0
        segmentOffset = 0.0
        distanceTravelled = 0.0
    }

    /** The target speed while on the route, 0 once its last point is reached. */
    fun currentSpeed(): Float = if (segmentIndex < route.lastIndex) service.targetSpeed else 0f
}
