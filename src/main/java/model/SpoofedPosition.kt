package model

import androidx.compose.runtime.State
import com.google.android.gms.maps.model.LatLng

/**
 * The spoofed position that the map draws (the service's position as it moves), null while no
 * spoof runs.
 */
class SpoofedPosition(val position: State<LatLng?>)
