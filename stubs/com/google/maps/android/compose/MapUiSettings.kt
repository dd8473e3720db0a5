// Stands in for maps-compose's com.google.maps.android.compose.MapUiSettings (Google Maps is a renderer
// that needs Google Play services, not available here). The stand-in map has no controls and no
// gesture but the tap, so it reads none of these.
package com.google.maps.android.compose

/**
 * Drops every argument, whereas maps-compose's MapUiSettings keeps each one as a property.
 */
@Suppress("UNUSED_PARAMETER")
class MapUiSettings(
    compassEnabled: Boolean,
    indoorLevelPickerEnabled: Boolean,
    mapToolbarEnabled: Boolean,
    myLocationButtonEnabled: Boolean,
    rotationGesturesEnabled: Boolean,
    scrollGesturesEnabled: Boolean,
    scrollGesturesEnabledDuringRotateOrZoom: Boolean,
    tiltGesturesEnabled: Boolean,
    zoomControlsEnabled: Boolean,
    zoomGesturesEnabled: Boolean
)
