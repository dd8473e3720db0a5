package mapui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import location.LatLngFormatter
import model.MapMode
import viewmodel.MapViewModel

/**
 * The map's tap (kind 2, the only kind). In DIRECTIONS the tap fills the From end while its text is
 * blank, else the To end, and writes the point into that field's text. In JOYSTICK it sets the start
 * (the joystick starts there), in STATIC the target. Each end is set the way the route fields set it
 * (LatLngSelectionHandler): the start through startLocation and [onStart], the target through
 * selectLocation and [onTarget].
 */
@Suppress("UNUSED_PARAMETER")
class PlaceSelectAction(
    private val helper: LatLngFormatter,
    private val viewModel: MapViewModel,
    private val onTarget: LatLngListener,
    private val onStart: LatLngListener,
    private val fromText: MutableState<String>,
    private val toText: MutableState<String>,
    kind: Int
) : (LatLng) -> Unit {
    override fun invoke(latLng: LatLng) {
        val mode = viewModel.mode.value
        if (mode == MapMode.JOYSTICK || mode == MapMode.DIRECTIONS && fromText.value.isBlank()) {
            viewModel.startLocation.value = latLng
            onStart.onLatLng(latLng)
            if (mode == MapMode.DIRECTIONS) fromText.value = helper.format(latLng)
        } else {
            viewModel.selectLocation(latLng)
            onTarget.onLatLng(latLng)
            if (mode == MapMode.DIRECTIONS) toText.value = helper.format(latLng)
        }
    }
}
