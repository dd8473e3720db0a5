package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** The policy of the value that [DefaultFactory] makes (DefaultAction reads it first). */
object DefaultHolder {
    @JvmField
    val value: SnapshotMutationPolicy<Boolean> = structuralEqualityPolicy()
}

/** Makes DefaultAction's value: the history screen's "clear dialog shown" flag, at first hidden. */
object DefaultFactory {
    @JvmStatic
    fun create(): MutableState<Boolean> = mutableStateOf(false, DefaultHolder.value)
}
