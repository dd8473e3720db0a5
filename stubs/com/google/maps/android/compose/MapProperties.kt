// Stands in for maps-compose's com.google.maps.android.compose.MapProperties (Google Maps is a renderer
// that needs Google Play services, not available here). The stand-in map reads only mapStyleOptions;
// latLngBoundsForCameraTarget stands for a LatLngBounds that the code never builds.
package com.google.maps.android.compose

import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Keeps only mapStyleOptions, whereas maps-compose's MapProperties keeps every argument as a
 * property.
 */
@Suppress("UNUSED_PARAMETER")
class MapProperties(
    isBuildingEnabled: Boolean,
    isIndoorEnabled: Boolean,
    isMyLocationEnabled: Boolean,
    isTrafficEnabled: Boolean,
    latLngBoundsForCameraTarget: Any?,
    val mapStyleOptions: MapStyleOptions?,
    mapType: MapType,
    maxZoomPreference: Float,
    minZoomPreference: Float
)
