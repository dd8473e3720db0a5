/*
 * Suspends while animating the camera to the current location at zoom 17, only while
 * initialLanding is true; both states are read at call time, and initialLanding is not changed
 * here.
 */
package app.map

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the camera to [currentLocation] at zoom 17 when [initialLanding] is set.
 */
class CameraMoveToLocation(
    private val cameraPositionState: CameraPositionState,
    private val initialLanding: MutableState<Boolean>,
    private val currentLocation: MutableState<LatLng?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (initialLanding.value && currentLocation.value != null) {
            val location = currentLocation.value!!
            // newLatLngZoom sets both centre and zoom, replacing whatever zoom the camera had.
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(location, 17f))
        }
    }
}
