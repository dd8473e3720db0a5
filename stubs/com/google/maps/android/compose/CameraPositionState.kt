// Stands in for maps-compose's com.google.maps.android.compose.CameraPositionState (Google Maps is a
// renderer that needs Google Play services, not available here): the camera of the stand-in map, a
// snapshot state that move() sets at once and animate() moves in a short animation.
package com.google.maps.android.compose

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.animate as animateValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    fun move(update: CameraUpdate) {
        position = update.applyTo(position)
    }

    // Int.MAX_VALUE (the default) means the map's own duration, here 300 ms.
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val from = position
        val to = update.applyTo(from)
        animateValue(0f, 1f, animationSpec = tween(if (durationMs == Int.MAX_VALUE) 300 else durationMs)) { f, _ ->
            position = CameraPosition(
                LatLng(
                    from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                    from.target.longitude + (to.target.longitude - from.target.longitude) * f
                ),
                from.zoom + (to.zoom - from.zoom) * f, to.tilt, to.bearing
            )
        }
    }

    companion object {
        val Saver: Saver<CameraPositionState, *> = listSaver(
            save = { with(it.position) { listOf(target.latitude, target.longitude, zoom.toDouble(), tilt.toDouble(), bearing.toDouble()) } },
            restore = { CameraPositionState(CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat())) }
        )
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState().apply(init) }
