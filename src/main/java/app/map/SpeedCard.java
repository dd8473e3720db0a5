/*
 * Renders the body of a card that reports the current speed: a padded full-width row with a "Your
 * Speed" label at the start and the value at the end. If the change flags and composer allow, it
 * skips. Otherwise it creates or reuses one layout node, applies the measure policy, locals, key
 * hash and modifier, emits both texts inside it and closes it.
 */
package app.map;

import layout.Paddings;
import material.Texts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import helpers.ComposeHelpers;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.ColorSchemes;

import runtime.Updater;

public final class SpeedCard implements Function3 {
    /**
     * Printed as given with a km/h suffix; no unit conversion is done here.
     */
    public final float speed;

    public SpeedCard(float speed) {
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope cardScope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // Example: changed = 16 gives 16 & 17 = 16 and skips when the composer is skipping;
            // changed = 17 forces a full pass.
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxWidth(Paddings.padding(12), 1.0f);
            // SpaceBetween sends the label to the start edge and the value to the end edge.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Create or reuse the layout node, then apply its policy, locals and modifier
            composer.startReusableNode();
            // On first insertion a new node is built; later passes reuse the one already at this
            // position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the key hash only on insert or when the remembered value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The typography and color locals are kept in variables and consumed again for the
            // second text, so both texts read the same locals.
            ProvidableCompositionLocal textStylesLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(textStylesLocal)).getBodyMedium();
            ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            // The label uses bodyMedium and onSurfaceVariant, a quieter look than the value.
            Texts.text("Your Speed", null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            // Locale.US fixes the number format whatever the device locale is. %.0f rounds to a
            // whole number, so 57.6f shows as "58 km/h". The value uses titleMedium and the
            // primary color.
            Texts.text(String.format(Locale.US, "%.0f km/h", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)), null, ColorSchemes.primary((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(textStylesLocal)).getTitleMedium(), composer, 0, 0, 65530);
            // Ends the node opened by the startReusableNode() and createNode()/useNode() sequence above. Keep the two in step
            // when adding children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
