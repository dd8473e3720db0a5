/*
 * Builds the body of one of two lazy-list items, chosen by which constructor was used. The
 * (viewModel, state) constructor gives a filter chip that is selected while state holds null. The
 * (state, viewModel) constructor gives a full-width LazyRow with a 16-high spacer below it. The
 * row's content is a remembered JoystickPanelContent with index 0, which adds one chip of this
 * class and one ModeItemContent per MapMode. So both variants end up sharing the same state and
 * view model. Each variant wraps its remember block in a replace group and closes that group
 * before it emits the chip or the row.
 */
package app.map;

import layout.Sizes;
import layout.SpacedArrangement;
import material.FilterChips;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.ColorSchemes;

import ui.ViewModelAction;

import viewmodel.HistoryViewModel;

/**
 * Only the argument order of the two constructors decides the variant, so swapping the arguments
 * at a call site changes what is drawn.
 */
public final class ControlItemContent implements Function3 {
    /**
     * Index 0 draws the chip and any other value draws the row. Only 0 and 1 are ever assigned.
     */
    public final int index;
    public final MutableState state;
    public final HistoryViewModel viewModel;

    /**
     * Gives index 1, the row of chips.
     */
    public ControlItemContent(MutableState state, HistoryViewModel viewModel) {
        this.index = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * Gives index 0, the single chip. JoystickPanelContent uses this argument order.
     */
    public ControlItemContent(HistoryViewModel viewModel, MutableState state) {
        this.index = 0;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        HistoryViewModel viewModel = this.viewModel;
        MutableState state = this.state;
        switch (this.index) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                // A null item scope throws here, before anything is composed.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body runs unless changed & 17 equals 16 and composer.getSkipping() is true. Otherwise
                // only composer.skipToGroupEnd() is called.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Selection depends only on whether state holds null, not on which value it
                    // holds.
                    boolean selected = state.getValue() == null;
                    composer.startReplaceGroup(2102374921);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt whenever composer.changedInstance(viewModel) reports true,
                    // so it never outlives a replaced view model.
                    if (viewModelChanged || remembered == empty) {
                        // Stored through updateRememberedValue, so later compositions read this
                        // instance back instead of allocating a new one.
                        remembered = new ViewModelAction(2, viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Function2 label = MapComposables.defaultChipLabel;
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    // Both chip colours come from the same consumed color scheme: the primary
                    // container and its on-colour.
                    ChipKt.FilterChip(selected, onClick, label, null, false, null, null, null, FilterChips.colors(ColorSchemes.primaryContainer((ColorScheme) composer.consume(colorSchemeLocal)), ColorSchemes.onPrimaryContainer((ColorScheme) composer.consume(colorSchemeLocal)), composer, 0), null, null, null, composer, 384, 0, 3832);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) first;
                Composer composer2 = (Composer) second;
                int changed2 = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier.Companion modifierBase = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierBase, 1.0f);
                    SpacedArrangement spacing = new SpacedArrangement(8);
                    composer2.startReplaceGroup(75464094);
                    // The non-short-circuit | makes both change checks run every time. Each check
                    // records its input in the slot table even when the first already reports a
                    // change.
                    boolean inputsChanged = composer2.changed(state) | composer2.changedInstance(viewModel);
                    Object remembered2 = composer2.rememberedValue();
                    if (inputsChanged || remembered2 == empty) {
                        // With index 0, JoystickPanelContent casts its host to HistoryViewModel
                        // and fills the row with chips. A new state object or a replaced view
                        // model rebuilds it.
                        remembered2 = new JoystickPanelContent(viewModel, state, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function1 content = (Function1) remembered2;
                    composer2.endReplaceGroup();
                    // The row fills the width and places its items 8 apart through spacing.
                    LazyDslKt.LazyRow(fillWidth, null, null, false, spacing, null, null, false, content, composer2, 24582, 238);
                    // Adds a 16-high gap below the row.
                    SpacerKt.Spacer(Sizes.height(modifierBase, 16), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
