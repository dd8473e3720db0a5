// Stands in for play-services-maps' com.google.android.gms.maps.model.LatLng (Google Maps can't be had
// in this build): a point in degrees, compared by value.
package com.google.android.gms.maps.model

/**
 * Unlike the library class, which clamps latitude and wraps longitude, this stub keeps both as
 * given.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
