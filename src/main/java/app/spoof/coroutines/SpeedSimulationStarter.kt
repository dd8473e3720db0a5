package app.spoof.coroutines

import com.google.android.gms.maps.model.LatLng
import com.spoofer.service.MockLocationService

/** Starts the speed simulation from the current position to the destination and publishes its speed. */
internal class SpeedSimulationStarter(private val service: MockLocationService) {
    suspend fun start() {
        val useCase = service.speedSimulationUseCase
        useCase.start(
            from = LatLng(service.latitude, service.longitude),
            to = LatLng(service.destinationLatitude, service.destinationLongitude),
        )
        // The speed is read only after start returns, so the published value belongs to the new
        // route.
        MockLocationService.speedFlow.value =
            service.speedSimulationUseCase.currentSpeed()
    }
}
