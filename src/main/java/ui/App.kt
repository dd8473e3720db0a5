package ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import app.map.SignedScaler

enum class Screen { MAP, HISTORY, SETTINGS }

/**
 * The app's screens: the map, and from its search bar the history and the settings, which slide in
 * from the right; Back returns to the map. [enabled]: the location permission is granted.
 */
@Composable
fun App(enabled: Boolean = true) {
    var screen by rememberSaveable { mutableStateOf(Screen.MAP) }
    val saved = rememberSaveableStateHolder()
    BackHandler(screen != Screen.MAP) { screen = Screen.MAP }
    AnimatedContent(
        screen,
        transitionSpec = {
            // Away from the map the new screen comes from the right (kind 0: +width), back to it from the left.
            val away = if (targetState != Screen.MAP) 0 else 1
            slideInHorizontally(initialOffsetX = offset(away)) togetherWith slideOutHorizontally(targetOffsetX = offset(1 - away))
        },
        label = "screen",
    ) { shown ->
        saved.SaveableStateProvider(shown) {
            when (shown) {
                Screen.MAP -> MapRoute({ screen = Screen.HISTORY }, { screen = Screen.SETTINGS }, enabled)
                Screen.HISTORY -> HistoryScreen { screen = Screen.MAP }
                Screen.SETTINGS -> SettingsScreen { screen = Screen.MAP }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun offset(kind: Int) = SignedScaler(1, kind) as (Int) -> Int
