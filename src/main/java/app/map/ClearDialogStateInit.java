/*
 * Supplies a fresh Boolean state, false at first, each time this initializer is called. Structural
 * equality means that writing an equal value again does not notify readers.
 */
package app.map;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class ClearDialogStateInit implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
    }
}
