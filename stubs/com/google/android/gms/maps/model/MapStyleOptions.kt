// Stands in for play-services-maps' com.google.android.gms.maps.model.MapStyleOptions (Google Maps is a
// renderer that needs Google Play services, not available here): a map-style JSON. The stand-in map
// does not read it: a map with a style is drawn dark.
package com.google.android.gms.maps.model

/**
 * The JSON is dropped here; the library class keeps it.
 */
@Suppress("UNUSED_PARAMETER")
class MapStyleOptions(json: String)
