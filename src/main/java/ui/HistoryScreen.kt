package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.map.ActionRunner
import app.map.AnimatedListItemContent
import app.map.ClearDialogStateInit
import app.map.ControlItemContent
import app.map.MapScreenContent
import app.map.SpoofLabelContent
import com.google.android.gms.maps.model.LatLng
import com.spoofer.R
import dao.SpoofHistoryEntity
import viewmodel.HistoryViewModel
import viewmodel.MapViewModel

/** The spoofing history: mode chips, the sessions newest first, a clear-all action with a confirm dialog. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(onBack: () -> Unit) {
    val vm = screenViewModel(HistoryViewModel::class.java)
    val mapVm = screenViewModel(MapViewModel::class.java)
    // The Java contents read and write these as MutableState: mirrors of the view model's flows.
    val selectedMode = vm.selectedMode.asState()
    val history = vm.history.asState()
    @Suppress("UNCHECKED_CAST")
    val showClearDialog = rememberSaveable(init = ClearDialogStateInit() as () -> MutableState<Boolean>)
    // A row puts its point back on the map as the selected location.
    val onItemClick: (SpoofHistoryEntity) -> Unit = { entry ->
        mapVm.selectLocation(LatLng(entry.targetLatitude, entry.targetLongitude))
        onBack()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.history_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                },
                actions = { MapScreenContent(history, 2, showClearDialog).invoke(this, currentComposer, 0) },
            )
        },
    ) { padding ->
        val rows = history.value
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item { ControlItemContent(selectedMode, vm).invoke(this, currentComposer, 0) }
            items(rows.size, key = { rows[it].id }) {
                AnimatedListItemContent(rows, onItemClick).invoke(this, it, currentComposer, 0)
            }
        }
    }
    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            confirmButton = {
                TextButton(onClick = { ActionRunner(vm, 2, showClearDialog).invoke() }) { Text(stringResource(R.string.clear)) }
            },
            dismissButton = { SpoofLabelContent(showClearDialog, 0).invoke(currentComposer, 0) },
            title = { Text(stringResource(R.string.clear_history_title)) },
            text = { Text(stringResource(R.string.clear_history_text)) },
        )
    }
}
