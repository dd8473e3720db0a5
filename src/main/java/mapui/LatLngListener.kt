package mapui

import com.google.android.gms.maps.model.LatLng

/** Told of a point the user chose (a map tap, a marker, a route field's pick). */
fun interface LatLngListener {
    fun onLatLng(latLng: LatLng)
}
