// Stands in for maps-compose's com.google.maps.android.compose.MapType (Google Maps is a renderer that
// needs Google Play services, not available here).
package com.google.maps.android.compose

/**
 * Only NORMAL; maps-compose's MapType also has NONE, SATELLITE, TERRAIN and HYBRID.
 */
enum class MapType { NORMAL }
