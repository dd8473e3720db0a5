package app.spoof.coroutines

import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import com.google.android.gms.maps.model.LatLng
import com.spoofer.service.MockLocationService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.GeoMath
import location.pushMockLocation
import model.SimulationStep
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Main spoof coroutine loop.
 *
 * Every 200 ms it publishes the elapsed time, moves the position according to the
 * current state, pushes it to the mock provider and the location pusher, and
 * refreshes the notification when the formatted coordinates change.
 * - Static state: the current position, bearing and speed 0.
 * - Simulation state: progress along the route at the target speed with a small jitter.
 * - Roaming state: drift along the current bearing scaled by the joystick magnitude.
 */
internal class SpoofLoop(private val service: MockLocationService) {
    /**
     * Never returns normally. It ends only when its coroutine is cancelled at delay or another
     * suspension point, or when a call throws.
     */
    suspend fun run() {
        // Stores the session start in the history in its own coroutine.
        service.scope.launch { LocationSaver(service).save() }

        // A monotonic clock, so wall-clock changes do not affect the elapsed time.
        val startTime = SystemClock.elapsedRealtime()

        while (true) {
            // elapsed time since the loop started
            val elapsedSec = (SystemClock.elapsedRealtime() - startTime) / 1000
            MockLocationService.elapsedSecondsFlow.value = elapsedSec

            when (service.state) {
                MockLocationService.State.STATIC -> {
                    // Fails if the static target is not initialized; the position is kept as is.
                    service.staticTarget
                    val position = LatLng(service.latitude, service.longitude)
                    service.locationManager().pushMockLocation(
                        latitude = position.latitude,
                        longitude = position.longitude,
                    )
                    // Mirror the position into the location pusher.
                    service.locationPusher().push(
                        latitude = position.latitude,
                        longitude = position.longitude,
                        bearing = 0f,
                        speedMps = 0f,
                    )
                    MockLocationService.positionFlow.value = position
                }

                MockLocationService.State.SIMULATION -> {
                    // Target speed with ±5% white noise.
                    val simSpeed = service.targetSpeed *
                        ((Random.nextFloat() - 0.5f) * 0.10f + 1.0f)
                    // Distance covered in one 0.2 s tick.
                    val tickDistance = 0.2f * simSpeed
                    val useCase = service.speedSimulationUseCase

                    // Advance along the route; the end of the route yields an arrived step.
                    var step: SimulationStep? = null
                    // With fewer than two route points, or when already on the last point, step
                    // stays null and nothing is pushed this tick.
                    if (useCase.segmentIndex < useCase.route.lastIndex) {
                        var remaining = tickDistance.toDouble()
                        while (true) {
                            // The last point is reached: arrival, the step snaps to it with bearing 0.
                            // With nothing left (e.g. a target speed of 0) the branch below keeps
                            // the current point.
                            if (useCase.segmentIndex >= useCase.route.lastIndex) {
                                step = SimulationStep(useCase.route.last(), 0f, useCase.distanceTravelled, true)
                                break
                            }
                            val from = useCase.route[useCase.segmentIndex]
                            val to = useCase.route[useCase.segmentIndex + 1]
                            val segmentLength = GeoMath.distanceBetween(from, to)
                            val segmentLeft = segmentLength - useCase.segmentOffset
                            // Example: 2 m left of a tick with 30 m left on the segment stays on
                            // this segment, moving the offset by 2.
                            if (remaining < segmentLeft) {
                                useCase.segmentOffset += remaining
                                useCase.distanceTravelled += remaining
                                // Linear interpolation in degrees. An offset of 30 on a 120 m
                                // segment gives fraction 0.25.
                                val fraction = useCase.segmentOffset / segmentLength
                                val deltaLng = to.longitude - from.longitude
                                val position = LatLng(
                                    (to.latitude - from.latitude) * fraction + from.latitude,
                                    fraction * deltaLng + from.longitude,
                                )
                                // Initial great-circle bearing from the segment start to its end.
                                val lat1 = Math.toRadians(from.latitude)
                                val lat2 = Math.toRadians(to.latitude)
                                val dLng = Math.toRadians(deltaLng)
                                // Result lies in -180..180 degrees and is passed on without
                                // mapping to 0..360.
                                val bearing = Math.toDegrees(
                                    atan2(
                                        cos(lat2) * sin(dLng),
                                        sin(lat2) * cos(lat1) - cos(dLng) * (cos(lat2) * sin(lat1)),
                                    )
                                ).toFloat()
                                step = SimulationStep(position, bearing, useCase.distanceTravelled, false)
                                break
                            }
                            // The remainder carries into the next segment, so one tick can cross
                            // several short segments.
                            remaining -= segmentLeft
                            useCase.distanceTravelled += segmentLeft
                            useCase.segmentIndex++
                            useCase.segmentOffset = 0.0
                        }
                    }

                    if (step != null) {
                        // Random offset of up to ±9e-6° per axis.
                        val jitterLat = (Random.nextDouble() - 0.5) * 1.8e-5
                        val jitterLng = (Random.nextDouble() - 0.5) * 1.8e-5
                        val pushLat = step.position.latitude + jitterLat
                        val pushLng = step.position.longitude + jitterLng

                        service.locationManager().pushMockLocation(
                            latitude = pushLat,
                            longitude = pushLng,
                            bearing = step.bearing,
                            speed = simSpeed,
                        )
                        // Mirror the position into the location pusher.
                        service.locationPusher().push(
                            latitude = pushLat,
                            longitude = pushLng,
                            bearing = step.bearing,
                            speedMps = simSpeed,
                        )

                        MockLocationService.positionFlow.value = LatLng(pushLat, pushLng)
                        // The jittered point is stored, but the route advance uses the use case's
                        // own offset, so jitter does not build up along the route.
                        service.latitude = pushLat
                        service.longitude = pushLng
                        MockLocationService.distanceFlow.value = step.distanceTravelled
                        MockLocationService.speedFlow.value =
                            service.speedSimulationUseCase.currentSpeed()

                        if (step.arrived) {
                            // Runs after the final point has already been pushed and published.
                            service.stopSpeedSimulation()
                        }
                    }
                    // step == null: the route has already been fully traversed.
                }

                MockLocationService.State.ROAMING -> {
                    // Drift along the current bearing; 8.98311174991017e-6 deg of latitude is about 1 m.
                    val bearingRad = Math.toRadians(service.bearing.toDouble())
                    val tickFactor = (service.joystickSpeed * 0.2f).toDouble()
                    val stepDistance = service.joystickMagnitude * tickFactor
                    // Example: joystickSpeed 5 gives tickFactor 1.0. A joystickMagnitude of 2 then
                    // gives stepDistance 2, and at bearing 0 the latitude grows by about 1.8e-5.
                    val deltaLat = cos(bearingRad) * stepDistance * 8.98311174991017e-6
                    val deltaLng = (sin(bearingRad) * stepDistance) * 8.98311174991017e-6 /
                        cos(Math.toRadians(service.latitude))
                    service.latitude += deltaLat
                    service.longitude += deltaLng
                    // Adds stepDistance with no conversion. SIMULATION overwrites this flow with its
                    // route distance.
                    MockLocationService.distanceFlow.value += stepDistance

                    MockLocationService.bearingFlow.value = service.bearing

                    service.locationManager().pushMockLocation(
                        latitude = service.latitude,
                        longitude = service.longitude,
                        bearing = service.bearing,
                        speed = service.joystickSpeed,
                    )
                    // Mirror the ROAMING position into the location pusher.
                    service.locationPusher().push(
                        latitude = service.latitude,
                        longitude = service.longitude,
                        bearing = service.bearing,
                        speedMps = service.joystickSpeed,
                    )
                    MockLocationService.positionFlow.value =
                        LatLng(service.latitude, service.longitude)
                }
            }

            // Rebuild the notification only when the formatted coordinates change.
            val lat = service.latitude
            val lng = service.longitude
            val currentNotificationText = MockLocationService.formatCoordinates(lat, lng)
            // Only moves visible at the formatted precision post a new notification. Smaller
            // jitter posts nothing.
            if (currentNotificationText != service.lastNotificationText) {
                service.lastNotificationText = currentNotificationText
                val notification = service.buildNotification(lat, lng)
                (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(MockLocationService.NOTIFICATION_ID, notification)
            }

            // The delay follows the work, so a tick lasts 200 ms plus its own time, while
            // tickDistance assumes exactly 0.2 s.
            delay(200L)
        }
    }
}
