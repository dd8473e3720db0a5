/*
 * Wraps the LocationManager so a caller passes only the coordinates, bearing and speed; the
 * provider argument is fixed here, and pushMockLocation does the work.
 */
package com.spoofer.service

import android.location.LocationManager
import location.pushMockLocation

/** Mirrors each fix into the network test provider, so apps that ask that provider see it too. */
class LocationPusher(private val locationManager: LocationManager) {
    fun push(latitude: Double, longitude: Double, bearing: Float, speedMps: Float) {
        locationManager.pushMockLocation(latitude, longitude, bearing, speedMps, LocationManager.NETWORK_PROVIDER)
    }
}
