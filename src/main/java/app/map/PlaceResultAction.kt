/*
 * Turns a picked Address into a LatLng and applies it in a fixed order: the view model first, then
 * the listener, then the camera.
 */
package app.map

import android.location.Address
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import mapui.LatLngListener
import viewmodel.MapViewModel

/**
 * A search result picked in the search panel (kind 1, the only kind): it becomes the target, the
 * listener is told, and the camera moves there at zoom 16.
 */
@Suppress("UNUSED_PARAMETER")
class PlaceResultAction(
    private val viewModel: MapViewModel,
    private val listener: LatLngListener,
    private val camera: CameraPositionState,
    kind: Int
) : (Address) -> Unit {
    override fun invoke(result: Address) {
        val latLng = LatLng(result.latitude, result.longitude)
        viewModel.selectLocation(latLng)
        listener.onLatLng(latLng)
        // move applies the update at once, with no animation.
        camera.move(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }
}
