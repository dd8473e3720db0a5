/*
 * Builds the inner content of a map info card, with the branch picked by the mode given at
 * construction. Mode 1 is animated-visibility content: if the message is not null, it places a
 * spacer and an error-colored card whose content is a second instance in mode 0 holding the same
 * message. Mode 0 and the default mode are card-content bodies. Each one skips when the change
 * flags and composer allow. Otherwise it creates or reuses one row layout node, sets its measure
 * policy, locals, key hash and modifier, emits its texts inside it and closes the node.
 */
package app.map;

import layout.Paddings;
import layout.Sizes;
import material.Cards;
import material.Texts;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import format.FormatUtils;
import helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.ColorSchemes;
import data.RouteResult;
import runtime.Updater;

/**
 * Mode picks both the layout and the type that data must hold. Mode 0 needs a String, mode 1 a
 * String that may be null, and any other mode a RouteResult. A mismatched type fails with
 * ClassCastException at the cast.
 */
public final class InfoCardContent implements Function3 {

    /**
     * Chooses the branch: 0 and 1 are explicit, and every other value falls to the route layout.
     */
    public final int mode;
    /**
     * Stays an untyped Object and is cast only inside the branch that uses it, so a wrong type
     * fails there rather than at construction.
     */
    public final Object data;

    public InfoCardContent(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                ColumnScope cardScope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                // Change flags from the caller; only bits 0 and 4 are tested below.
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // Example: changed = 16 gives 16 & 17 = 16, so the body is skipped if the
                    // composer is skipping. changed = 17 or 0 recomposes.
                    composer.skipToGroupEnd();
                } else {
                    // Pads by 12 first and then fills the whole width (fraction 1.0f), so the
                    // padding sits inside the full-width box.
                    Modifier modifier = SizeKt.fillMaxWidth(Paddings.padding(12), 1.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    // Key hash, locals and the materialized modifier are gathered here and written
                    // onto the node once it exists.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Create or reuse the layout node, then apply its policy, locals and modifier
                    composer.startReusableNode();
                    // When inserting, nothing exists at this position yet, so a node is built from
                    // the factory. On recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writes the key hash only on insert or when it differs from the remembered
                    // one, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The cast needs a String. onErrorContainer matches the errorContainer
                    // background that mode 1 gives the card.
                    Texts.text((String) this.data, null, ColorSchemes.onErrorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
                    // Closes the node opened by startReusableNode; the text must be emitted before
                    // this call to become its child.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeObj;
                Composer composer2 = (Composer) composerObj;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // A null here is legal and means no card is shown; the String cast passes null
                // through.
                String message = (String) this.data;
                // Only show the card when there is a message
                if (message != null) {
                    // Adds a 12-high gap above the card.
                    SpacerKt.Spacer(Sizes.height(Modifier.Companion, 12), composer2, 0);
                    // Full-width card with the medium shape and errorContainer color. Its content
                    // is remembered, and it wraps InfoCardContent(0, message), so the mode 0
                    // branch renders this same message.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ((Shapes) composer2.consume(ShapesKt.getLocalShapes())).getMedium(), Cards.colors(ColorSchemes.errorContainer((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), composer2, 0), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1374170075, true, new InfoCardContent(0, message), composer2, 54), composer2, 196614, 24);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope cardScope2 = (ColumnScope) scopeObj;
                Composer composer3 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                // Same skip test as mode 0: for example, changed = 16 skips, and 17 recomposes.
                if ((changed2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier modifier2 = SizeKt.fillMaxWidth(Paddings.padding(12), 1.0f);
                    // SpaceBetween puts the distance text at the start and the ETA at the end,
                    // both aligned to the top.
                    MeasurePolicy policy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer3, 6);
                    int keyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, modifier2);
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), policy2);
                    Updater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                        ComposeHelpers.setKeyHash(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    Updater.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    // Must be a RouteResult; a null here fails at the distance field read below.
                    RouteResult routeInfo = (RouteResult) this.data;
                    // Distance label in labelMedium with the default color.
                    Texts.text("Route: ".concat(FormatUtils.formatDistance(routeInfo.distance)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer3, 0, 0, 65534);
                    // The ETA uses the same labelMedium style but is colored with the primary
                    // color, to set it apart from the distance.
                    Texts.text("ETA: " + FormatUtils.formatEta(routeInfo.eta), null, ColorSchemes.primary((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer3, 0, 0, 65530);
                    composer3.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
