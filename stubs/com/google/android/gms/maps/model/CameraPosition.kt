// Stands in for play-services-maps' com.google.android.gms.maps.model.CameraPosition (Google Maps is a
// renderer that needs Google Play services, not available here): where the camera looks.
package com.google.android.gms.maps.model

/**
 * Unlike the library's constructor, this stub checks no tilt range and does not wrap the bearing.
 */
data class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
    @JvmField val tilt: Float,
    @JvmField val bearing: Float
)
