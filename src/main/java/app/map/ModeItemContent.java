/*
 * Draws one filter chip, inside a lazy-row item, for the MapMode it was built with. On each
 * composition it compares the selected-mode state with the mode's name to decide selection. It
 * remembers an ActionRunner click action keyed on the view model and the mode, and builds its
 * label from a remembered ModeLabel lambda.
 */
package app.map;

import material.FilterChips;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import labels.ModeLabel;

import material.ColorSchemes;

import model.MapMode;

import viewmodel.HistoryViewModel;

/**
 * Chip for one MapMode. Its selection is computed from the state string and mode.name(), so
 * renaming a constant changes which stored values select it.
 */
public final class ModeItemContent implements Function3 {
    public final MapMode mode;
    public final MutableState selectedModeState;
    public final HistoryViewModel viewModel;

    public ModeItemContent(MapMode mode, HistoryViewModel viewModel, MutableState selectedModeState) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.selectedModeState = selectedModeState;
    }

    @Override // Function3
    public final Object invoke(Object first, Object second, Object third) {
        LazyItemScope itemScope = (LazyItemScope) first;
        Composer composer = (Composer) second;
        int changed = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped only when bit 16 of changed is set, bit 1 is clear, and the composer
        // is skipping. For example, changed = 16 skips only if getSkipping() is true, while
        // changed = 17 always draws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            boolean selected = Intrinsics.areEqual(this.selectedModeState.getValue(), this.mode.name());
            composer.startReplaceGroup(-959345619);
            HistoryViewModel viewModel = this.viewModel;
            // The non-short-circuit | runs both checks each time. A different mode or a replaced
            // view model makes a new ActionRunner.
            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(this.mode);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionRunner(this.viewModel, 1, this.mode);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // rememberComposableLambda keeps one label lambda per item in the slot table, under
            // its own key.
            Function2 label = ComposableLambdaKt.rememberComposableLambda(1067608527, true, new ModeLabel(4, this.mode), composer, 54);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // Uses the primary-container colour pair, the same one as the control chip in
            // ControlItemContent.
            ChipKt.FilterChip(selected, onClick, label, null, false, null, null, null, FilterChips.colors(ColorSchemes.primaryContainer((ColorScheme) composer.consume(colorSchemeLocal)), ColorSchemes.onPrimaryContainer((ColorScheme) composer.consume(colorSchemeLocal)), composer, 0), null, null, null, composer, 384, 0, 3832);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
