package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.map.SpoofLabelContent
import app.map.SwitchChangeHandler
import app.map.SwitchComposable
import com.spoofer.R
import viewmodel.PlacesViewModel
import viewmodel.SpoofViewModel
import java.util.Locale

/** Settings (online and mock switches, two sliders with their values) and the saved places, each deletable. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    val spoofVm = screenViewModel(SpoofViewModel::class.java)
    val placesVm = screenViewModel(PlacesViewModel::class.java)
    val scope = rememberCoroutineScope()
    val online = spoofVm.online.asState()
    val mock = spoofVm.mock.asState()
    val responseTime = spoofVm.responseTime.asState()
    val radius = spoofVm.radius.asState()
    val places by placesVm.places.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.online_mode)) },
                    trailingContent = { SwitchComposable(scope, spoofVm, online, 0).invoke(currentComposer, 0) },
                )
                ListItem(
                    headlineContent = { Text(stringResource(R.string.mock_location)) },
                    trailingContent = { SwitchComposable(scope, spoofVm, mock, 1).invoke(currentComposer, 0) },
                )
                SliderRow(stringResource(R.string.response_time), { SpoofLabelContent(responseTime, 2).invoke(currentComposer, 0) },
                    responseTime.value.toFloat(), SwitchChangeHandler(scope, spoofVm, 0), 500f..5000f)
                SliderRow(stringResource(R.string.radius), { SpoofLabelContent(radius, 3).invoke(currentComposer, 0) },
                    radius.value, SwitchChangeHandler(scope, spoofVm, 1), 0f..500f)
                Text(stringResource(R.string.saved_places), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
            items(places, key = { it.id }) { place ->
                ListItem(
                    headlineContent = { Text(place.name) },
                    supportingContent = { Text(String.format(Locale.ROOT, "%.6f, %.6f", place.latitude, place.longitude)) },
                    trailingContent = {
                        IconButton(onClick = { placesVm.delete(place) }) {
                            Icon(Icons.Filled.Delete, stringResource(R.string.delete_place, place.name))
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun SliderRow(title: String, label: @Composable () -> Unit, value: Float, onChange: SwitchChangeHandler, range: ClosedFloatingPointRange<Float>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title)
        label()
    }
    Slider(value = value, onValueChange = { onChange.invoke(it) }, modifier = Modifier.padding(horizontal = 16.dp), valueRange = range)
}
