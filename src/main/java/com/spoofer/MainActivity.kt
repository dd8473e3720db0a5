/*
 * Keeps in a Compose state whether fine location is granted and passes it to App, which recomposes
 * when the permission result arrives. On a fresh start it asks once for every listed permission
 * not yet held, and the callback then recomputes the flag.
 */
package com.spoofer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.mutableStateOf
import ui.App

/** The app's only activity: asks for the location (and notification) permission and shows [App]. */
class MainActivity : ComponentActivity() {
    private val granted = mutableStateOf(false)

    /**
     * Registered as a field so the launcher exists before the activity starts, which the activity
     * result API requires.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Only fine location counts: a result that grants just the coarse permission leaves the
        // flag false unless fine was already held.
        granted.value = it[Manifest.permission.ACCESS_FINE_LOCATION] == true || hasLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any request, so App starts with the right value even when no request is made.
        granted.value = hasLocation()
        val wanted = (listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) +
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList())
            .filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        // Skipped when the activity is recreated from saved state, so a rotation does not ask
        // again.
        if (savedInstanceState == null && wanted.isNotEmpty()) request.launch(wanted.toTypedArray())
        setContent {
            MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                App(granted.value)
            }
        }
    }

    private fun hasLocation() = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
