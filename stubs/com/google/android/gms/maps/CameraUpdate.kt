// Stands in for play-services-maps' com.google.android.gms.maps.CameraUpdate (Google Maps is a renderer
// that needs Google Play services, not available here): what a camera move applies.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(private val target: LatLng, private val zoom: Float?) {
    // The new position: the target, and the zoom when the update has one.
    internal fun applyTo(position: CameraPosition) =
        CameraPosition(target, zoom ?: position.zoom, position.tilt, position.bearing)
}
