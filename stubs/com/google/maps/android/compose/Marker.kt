// Stands in for maps-compose's com.google.maps.android.compose.Marker and MarkerState (Google Maps is a
// renderer that needs Google Play services, not available here): a dot at the projected position,
// described by its title.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun Marker(state: MarkerState, title: String?) {
    val projection = LocalMapProjection.current
    // Draws a 14 dp red dot centred 7 dp back from the projected point; maps-compose draws a map
    // marker and also takes icon, snippet and click arguments.
    Box(
        Modifier
            .offset {
                val p = projection.toScreen(state.position)
                val r = 7.dp.roundToPx()
                IntOffset(p.x.roundToInt() - r, p.y.roundToInt() - r)
            }
            .size(14.dp)
            .background(Color(0xFFE53935), CircleShape)
            .semantics { if (title != null) contentDescription = title }
    )
}
