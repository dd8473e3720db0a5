// Stands in for maps-compose's com.google.maps.android.compose.GoogleMap (Google Maps is a renderer that
// needs Google Play services, not available here): a plain surface, dark when styled, that turns a tap
// into a LatLng from the camera's target and zoom (Web Mercator, 256 dp tiles) and hands it to
// onMapClick. Its content (the overlays) is composed inside and projects through LocalMapProjection.
// The parameters this surface has no use for are typed loosely (the code passes null for them).
package com.google.maps.android.compose

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

@Suppress("UNUSED_PARAMETER")
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    mergeDescendants: Boolean = false,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentDescription: String? = null,
    googleMapOptionsFactory: (() -> Any)? = null,
    properties: MapProperties? = null,
    locationSource: Any? = null,
    uiSettings: MapUiSettings? = null,
    indoorStateChangeListener: Any? = null,
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    onMyLocationButtonClick: (() -> Boolean)? = null,
    onMyLocationClick: ((Location) -> Unit)? = null,
    onPOIClick: ((Any) -> Unit)? = null,
    contentPadding: PaddingValues? = null,
    mapColorScheme: Any? = null,
    content: @Composable () -> Unit = {}
) {
    val density = LocalDensity.current.density
    val projection = remember(cameraPositionState, density) { MapProjection(cameraPositionState, density) }
    val onClick by rememberUpdatedState(onMapClick)
    Box(
        modifier
            .background(if (properties?.mapStyleOptions != null) Color(0xFF1D2C4D) else Color(0xFFE8EAED))
            .onSizeChanged { projection.size = it }
            .pointerInput(projection) { detectTapGestures { onClick?.invoke(projection.fromScreen(it)) } }
    ) {
        CompositionLocalProvider(LocalMapProjection provides projection, content = content)
    }
}

// Screen position <-> LatLng for the current camera: the world is 256 dp * 2^zoom wide and the
// camera target sits at the centre of the map.
internal class MapProjection(private val camera: CameraPositionState, private val density: Float) {
    var size by mutableStateOf(IntSize.Zero)

    private fun worldSize() = 256.0 * density * 2.0.pow(camera.position.zoom.toDouble())

    private fun world(p: LatLng, w: Double): Pair<Double, Double> {
        val s = sin(p.latitude * PI / 180).coerceIn(-0.9999, 0.9999)
        return Pair((p.longitude + 180) / 360 * w, (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * w)
    }

    fun toScreen(p: LatLng): Offset {
        val w = worldSize()
        val (cx, cy) = world(camera.position.target, w)
        val (x, y) = world(p, w)
        return Offset((x - cx + size.width / 2.0).toFloat(), (y - cy + size.height / 2.0).toFloat())
    }

    /**
     * Tilt and bearing are left out of this conversion, though a real map's projection takes them
     * into account.
     */
    fun fromScreen(o: Offset): LatLng {
        val w = worldSize()
        val (cx, cy) = world(camera.position.target, w)
        val x = cx + o.x - size.width / 2.0
        val y = cy + o.y - size.height / 2.0
        val lng = ((x / w * 360 - 180) % 360 + 540) % 360 - 180
        return LatLng(atan(sinh(PI * (1 - 2 * y / w))) * 180 / PI, lng)
    }
}

internal val LocalMapProjection = staticCompositionLocalOf<MapProjection> { error("not inside GoogleMap") }
