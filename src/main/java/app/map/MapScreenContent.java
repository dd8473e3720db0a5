/*
 * Composable lambda bodies for the map screen, with one class serving three bodies chosen by kind:
 * a three-button single-choice row for map modes, a card showing the target coordinates with an
 * action chip, and animated top-bar actions. Each branch casts payload and extra to the types its
 * caller supplies, runs a Compose skip check on the changed flags, and emits its content into the
 * composer passed in. The mode row remembers one click handler per button, keyed on the
 * mode-change callback. The card builds its column layout node by hand and must close it with
 * endNode before returning.
 */
package app.map;

import layout.Paddings;
import layout.Sizes;
import material.Texts;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import helpers.ComposeHelpers;
import material.ColorSchemes;
import model.MapMode;
import runtime.Updater;

public final class MapScreenContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the mode row, 1 for the target card, and any other value
     * for the top-bar actions.
     */
    public final int kind;
    /**
     * Cast differently per branch: a MapMode for kind 0, a LatLng for kind 1, otherwise a
     * MutableState holding a List; a value of the wrong type fails with ClassCastException at the
     * cast.
     */
    public final Object payload;
    /**
     * Cast differently per branch: the Function1 mode-change callback for kind 0, the chip's
     * Function0 click handler for kind 1, otherwise a MutableState handed on to
     * SpoofToggleContent.
     */
    public final Object extra;

    /**
     * The parameter order is payload, kind, extra, which differs from the field order, so callers
     * must pass the kind in the middle.
     */
    public MapScreenContent(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        // kind picks the composable body: mode buttons, target card or top bar actions
        switch (this.kind) {
            case 0:
                SingleChoiceSegmentedButtonRowScope buttonRowScope = (SingleChoiceSegmentedButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // changedArg carries the caller's Compose change flags; dirty is a local copy that
                // gains bits as the checks below are made.
                int dirty = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                // If the low bits of changedArg are unset, the scope is checked through
                // composer.changed and 4 or 2 is ORed in, so the skip test below sees a settled value.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(buttonRowScope) ? 4 : 2;
                }
                // This returns early only when the masked bits equal 18 and composer.getSkipping()
                // is true. Any other combination emits the full row.
                if ((dirty & 19) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only STATIC is compared here; the other two buttons compare against DIRECTIONS
                // and JOYSTICK inline, so exactly one button is selected when selectedMode is one
                // of these three.
                MapMode selectedMode = (MapMode) payloadValue;
                boolean isStatic = selectedMode == MapMode.STATIC;
                // Each startReplaceGroup is closed by endReplaceGroup before its button is emitted.
                // Keep them paired when adding or removing a button.
                composer.startReplaceGroup(2033386580);
                Function1 onModeChange = (Function1) extraValue;
                // The handler is rebuilt only when onModeChange differs from the previous
                // composition or nothing has been stored yet, so the button receives the same
                // Function0 instance across recompositions that keep the same callback.
                boolean changed = composer.changed(onModeChange);
                Object staticClick = composer.rememberedValue();
                // getEmpty is the marker rememberedValue returns before anything is stored; this
                // one reference serves all three handler checks.
                Object empty = Composer.Companion.getEmpty();
                if (changed || staticClick == empty) {
                    // The static button's action is built with 2, the next two with 3 and 4; all
                    // three wrap the same onModeChange.
                    staticClick = new ModeSelectAction(2, onModeChange);
                    composer.updateRememberedValue(staticClick);
                }
                Function0 onStaticClick = (Function0) staticClick;
                composer.endReplaceGroup();
                // The index passed to itemShape matches each button's position in emission order: 0,
                // 1, 2.
                Shape staticShape = SegmentedButtonDefaults.INSTANCE.itemShape(0, 3, null, composer, 3126, 4);
                Function2 staticIcon = HomeComposables.staticIcon;
                Function2 staticLabel = HomeComposables.staticLabel;
                // Only the scope's change bits (mask 14) are kept from dirty before the fixed
                // flags are added; this one flags value is reused for all three buttons.
                int flags = (dirty & 14) | 805306368;
                SegmentedButtonKt.SegmentedButton(buttonRowScope, isStatic, onStaticClick, staticShape, null, false, null, null, null, staticIcon, staticLabel, composer, flags, 6, 248);
                // Each handler sits in its own replace group with a distinct key, so the composer
                // keeps the three remembered values in separate slots.
                composer.startReplaceGroup(2033400408);
                boolean changedDirections = composer.changed(onModeChange);
                Object directionsClick = composer.rememberedValue();
                if (changedDirections || directionsClick == empty) {
                    directionsClick = new ModeSelectAction(3, onModeChange);
                    composer.updateRememberedValue(directionsClick);
                }
                Function0 onDirectionsClick = (Function0) directionsClick;
                composer.endReplaceGroup();
                // Same remember-and-emit pattern as the static button, selected when the mode is
                // DIRECTIONS and shaped as position 1.
                SegmentedButtonKt.SegmentedButton(buttonRowScope, selectedMode == MapMode.DIRECTIONS, onDirectionsClick, SegmentedButtonDefaults.INSTANCE.itemShape(1, 3, null, composer, 3126, 4), null, false, null, null, null, HomeComposables.directionsIcon, HomeComposables.directionsLabel, composer, flags, 6, 248);
                composer.startReplaceGroup(2033414550);
                boolean changedJoystick = composer.changed(onModeChange);
                Object joystickClick = composer.rememberedValue();
                if (changedJoystick || joystickClick == empty) {
                    joystickClick = new ModeSelectAction(4, onModeChange);
                    composer.updateRememberedValue(joystickClick);
                }
                Function0 onJoystickClick = (Function0) joystickClick;
                composer.endReplaceGroup();
                // Last button, selected for JOYSTICK and shaped as position 2 of 3; with the two
                // before it the row is complete.
                SegmentedButtonKt.SegmentedButton(buttonRowScope, selectedMode == MapMode.JOYSTICK, onJoystickClick, SegmentedButtonDefaults.INSTANCE.itemShape(2, 3, null, composer, 3126, 4), null, false, null, null, null, HomeComposables.joystickIcon, HomeComposables.joystickLabel, composer, flags, 6, 248);
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer cardComposer = (Composer) composerArg;
                int dirty2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Unlike kind 0, the scope is never checked through composer.changed, so skipping
                // rests only on the caller's flags: 16 can skip when the composer allows it, while
                // 17 or 0 always recompose.
                if ((dirty2 & 17) == 16) {
                    if (cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier.Companion modifier = Modifier.Companion;
                // Only this padded modifier is materialized onto the column node; the plain
                // Modifier.Companion is used for the spacers inside.
                Modifier paddedModifier = Paddings.padding(16);
                // Children stack from the top and align to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
                // The compound key hash is read before the node is opened and stored on it further
                // down.
                int hash = cardComposer.getCompoundKeyHash();
                CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(cardComposer, paddedModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                cardComposer.startReusableNode();
                // A node is created through nodeFactory only when composer.getInserting() is true.
                // Otherwise useNode() is taken.
                if (cardComposer.getInserting()) {
                    cardComposer.createNode(nodeFactory);
                } else {
                    cardComposer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are all written to the
                // node before any child is emitted into it.
                Updater.set(cardComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Updater.set(cardComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written only when inserting or the stored value differs from the
                // current hash.
                if (cardComposer.getInserting() || !Intrinsics.areEqual(cardComposer.rememberedValue(), Integer.valueOf(hash))) {
                    ComposeHelpers.setKeyHash(hash, cardComposer, hash, setHash);
                }
                Updater.set(cardComposer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                TextStyle titleStyle = ((Typography) cardComposer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                // The title is tinted with the scheme's primary color; colorSchemeLocal is
                // consumed again later for the raw coordinates line.
                Texts.text("Target Location", null, ColorSchemes.primary((ColorScheme) cardComposer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, cardComposer, 6, 0, 65530);
                SpacerKt.Spacer(Sizes.height(modifier, 8), cardComposer, 0);
                // Example: latitude -33.86785 and longitude 151.20732 give a headline of 33.8679°
                // S, 151.2073° E, with the signs moved into the letters and values rounded to four
                // places.
                LatLng latLng = (LatLng) payloadValue;
                double latitude = latLng.latitude;
                // The test is >= 0, so a coordinate of exactly zero is labelled N or E.
                String latHemisphere = latitude >= 0.0d ? "N" : "S";
                double longitude = latLng.longitude;
                String lonHemisphere = longitude >= 0.0d ? "E" : "W";
                // String.format without a Locale uses the default locale, so the decimal separator
                // follows the device setting.
                Texts.text(String.format("%.4f° %s, %.4f° %s", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(latitude)), latHemisphere, Double.valueOf(Math.abs(longitude)), lonHemisphere}, 4)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) cardComposer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), cardComposer, 0, 0, 65534);
                SpacerKt.Spacer(Sizes.height(modifier, 4), cardComposer, 0);
                // The second line keeps the signs and six decimals, so the same point reads
                // -33.867850, 151.207320.
                Object[] coordinates = {Double.valueOf(latLng.latitude), Double.valueOf(longitude)};
                TextStyle coordinatesStyle = ((Typography) cardComposer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                Texts.text(String.format("%.6f, %.6f", Arrays.copyOf(coordinates, 2)), null, ColorSchemes.onSurfaceVariant((ColorScheme) cardComposer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coordinatesStyle, cardComposer, 0, 0, 65530);
                SpacerKt.Spacer(Sizes.height(modifier, 12), cardComposer, 0);
                // The chip's click runs the extra Function0; its label and icon come from shared
                // HomeComposables lambdas.
                ChipKt.AssistChip((Function0) extraValue, HomeComposables.targetActionText, null, false, HomeComposables.targetActionIcon, null, null, null, null, (BorderStroke) null, null, cardComposer, 24624, 0, 2028);
                // endNode() closes the column node opened by startReusableNode() above.
                cardComposer.endNode();
                return unit;
            default:
                // Uses the same skip logic as kind 0, with the TopAppBar row scope taking the
                // place of the button row scope.
                RowScope rowScope = (RowScope) scopeArg;
                Composer barComposer = (Composer) composerArg;
                int dirty3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                if ((dirty3 & 6) == 0) {
                    dirty3 |= barComposer.changed(rowScope) ? 4 : 2;
                }
                if ((dirty3 & 19) == 18) {
                    if (barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Actions are only shown while the list held by the payload state is non-empty
                AnimatedVisibilityKt.AnimatedVisibility(rowScope, !((List) ((MutableState) payloadValue).getValue()).isEmpty(), null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), 0.0f), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-951979561, true, new SpoofToggleContent((MutableState) extraValue, 0), barComposer, 54), barComposer, (dirty3 & 14) | 1600512, 18);
                return unit;
        }
    }
}
