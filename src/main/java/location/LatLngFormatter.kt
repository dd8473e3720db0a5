/*
 * Formats a point as route field text.
 */
package location

import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * Writes a point as the text of a route field: "latitude, longitude" with six decimals.
 */
class LatLngFormatter {
    /**
     * Locale.US keeps the decimal point fixed: (1.5, -2) gives "1.500000, -2.000000".
     */
    fun format(latLng: LatLng): String =
        String.format(Locale.US, "%.6f, %.6f", latLng.latitude, latLng.longitude)
}
