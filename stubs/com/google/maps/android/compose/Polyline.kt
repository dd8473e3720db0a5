// Stands in for maps-compose's com.google.maps.android.compose.Polyline (Google Maps is a renderer that
// needs Google Play services, not available here): straight lines between the projected points.
package com.google.maps.android.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng

/**
 * Always fixed blue 4 dp lines; maps-compose's Polyline takes colour and width arguments.
 */
@Composable
fun Polyline(points: List<LatLng>) {
    val projection = LocalMapProjection.current
    Canvas(Modifier.fillMaxSize()) {
        points.zipWithNext { a, b ->
            drawLine(Color(0xFF1E88E5), projection.toScreen(a), projection.toScreen(b), 4.dp.toPx())
        }
    }
}
