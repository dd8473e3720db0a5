/*
 * Suspends while animating the map camera onto the location in currentLocation, but only if the
 * flag fixed at construction is true and a location is present when invoked.
 */
package app.map

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the camera to [currentLocation] when [shouldAnimate] is set.
 */
class AnimateCameraUpdate(
    private val shouldAnimate: Boolean,
    private val cameraPositionState: CameraPositionState,
    private val currentLocation: MutableState<LatLng?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (shouldAnimate && currentLocation.value != null) {
            val location = currentLocation.value!!
            // newLatLng moves only the centre, so the current zoom level is kept.
            val update = CameraUpdateFactory.newLatLng(location)
            cameraPositionState.animate(update)
        }
    }
}
