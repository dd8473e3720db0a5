package app.map;


import layout.Paddings;
import material.Dividers;
import unit.IntOffsets;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffsetKt;

import dao.SpoofHistoryEntity;

import handlers.EntryClickAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import material.ColorSchemes;

import rows.EntryRow;

/**
 * List item taking four arguments. The position indexes items directly, so a position outside the
 * list throws.
 */
public final class AnimatedListItemContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onItemClick;

    public AnimatedListItemContent(List items, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        LazyItemScope itemScope = (LazyItemScope) first;
        int position = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        int dirty = changed;
        // When the caller has supplied no bits for the scope (changed & 6 == 0),
        // composer.changed(itemScope) fills them in: 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        }
        // The position gets the same treatment with 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        // 146 is 128 + 16 + 2. The body is skipped only when exactly those bits are set and
        // composer.getSkipping() is true.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            SpoofHistoryEntity entry = (SpoofHistoryEntity) this.items.get(position);
            // Each startReplaceGroup opened here must stay paired with a later endReplaceGroup(): the first
            // follows the remember block, the second one ends the item.
            composer.startReplaceGroup(-1952017115);
            composer.startReplaceGroup(75581319);
            Function1 onItemClick = this.onItemClick;
            boolean inputsChanged = composer.changed(onItemClick) | composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new EntryClickAction(onItemClick, entry);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierBase, 1.0f);
            // Fade-in, placement and fade-out all use Spring.StiffnessMediumLow. Placement also passes an
            // offset built from (1, 1).
            SpringSpec fadeInSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null);
            long offset = IntOffsetKt.IntOffset(1, 1);
            SpringSpec placementSpec =
                    AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, IntOffsets.box(offset));
            SpringSpec fadeOutSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null);
            EntryRow.content(entry, onClick, fillWidth.then(new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)), composer, 0);
            // The divider is indented by 72 from the start.
            Dividers.horizontal(Paddings.padding(modifierBase, 72, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorSchemes.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 6, 2);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
