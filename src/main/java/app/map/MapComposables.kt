package app.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Constant contents read by the Java files as static fields. */
object MapComposables {
    /** The small button's icon (camera back to street level). */
    @JvmField
    val smallFabContent: @Composable () -> Unit = { Icon(Icons.Default.Refresh, "Reset camera") }

    /** The save dialog's confirm button. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Save") }

    /** The history filter chip that shows every mode. */
    @JvmField
    val defaultChipLabel: @Composable () -> Unit = { Text("All") }

    /** The dialogs' dismiss button. */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }

    /** The history screen's clear button. */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Default.Delete, "Clear history") }
}
