/*
 * Card body for entering a route's start and end: a column holding a From location field, a
 * divider, and a To location field with a swap button. It builds the column's layout node directly
 * on the composer, fills it with the two fields in that order, then closes the node. Both fields
 * share the same loader and identical colors, and each reports edits and selections through its
 * own pair of callbacks.
 */
package app.map;

import graphics.Colors;
import layout.Paddings;
import material.Dividers;
import material.TextFields;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import common.IconButtonContent;
import fields.LocationFields;

import helpers.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.ColorSchemes;

import runtime.Updater;

public final class RouteFieldsCard implements Function3 {
    /**
     * Edit callback for the From field; onFromSelected goes into the argument slot that follows
     * it.
     */
    public final Function1 onFromChange;
    public final Function1 onFromSelected;
    public final String fromText;
    /**
     * Passed to both LocationField calls, so the two fields use the same loader.
     */
    public final Function2 loader;
    public final Function1 onToSelected;
    public final String toText;
    public final Function1 onToChange;
    /**
     * Wrapped in IconButtonContent to fill the To field's trailing slot.
     */
    public final Function0 onSwap;

    /**
     * The constructor order (the From group, then the loader, the To group and the swap) differs
     * from the field order, so callers must follow this signature.
     */
    public RouteFieldsCard(String fromText, Function1 onFromChange, Function1 onFromSelected, Function2 loader, String toText, Function1 onToChange, Function1 onToSelected, Function0 onSwap) {
        this.fromText = fromText;
        this.onFromChange = onFromChange;
        this.onFromSelected = onFromSelected;
        this.loader = loader;
        this.toText = toText;
        this.onToChange = onToChange;
        this.onToSelected = onToSelected;
        this.onSwap = onSwap;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Skipping rests only on the caller's flags: bit 16 must be set and bit 0 clear, so 16 can
        // skip while 0 or 17 always recompose.
        if ((changed & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Modifier.Companion is the empty modifier, so the column gets no padding or sizing of its
        // own.
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Every call up to endNode fills this one column; the node is created on first insertion
        // and reused on later compositions.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Writing the hash only when it is new or changed avoids touching the node on
        // recompositions where the key is unchanged.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            ComposeHelpers.setKeyHash(hash, composer, hash, setHash);
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        // Each field stretches to the column's full width.
        Modifier fromModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
        long fieldColor = Colors.transparent;
        // Both fields build identical color sets with Color.Transparent in the same four slots. Change both
        // calls together to keep the fields alike.
        TextFieldColors fromColors = TextFields.colors(0L, 0L, 0L, fieldColor, fieldColor, 0L, null, fieldColor, fieldColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 261735);
        String fromValue = this.fromText;
        Function1 fromContent = this.onFromChange;
        // fromContent holds onFromChange and fromSupportingText holds onFromSelected; the To call
        // passes its own pair in the same argument slots.
        Function1 fromSupportingText = this.onFromSelected;
        Function2 loader = this.loader;
        Function2 fromLeadingIcon = HomeComposables.fromLeadingIcon;
        // The label text is fixed as From and the loader is the shared one.
        LocationFields.LocationField(fromValue, fromContent, fromSupportingText, "From", loader, fromModifier, fromLeadingIcon, null, fromColors, composer, 1772544, 128);
        // This sits between the two fields. Its color is the outlineVariant of the
        // current color scheme.
        Dividers.horizontal(Paddings.padding(modifier, 52, 0.0f, 16, 0.0f, 10), 0.0f, ColorSchemes.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 6, 2);
        // A separate full-width modifier is built for the To field, matching the From one.
        Modifier toModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
        TextFieldColors toColors = TextFields.colors(0L, 0L, 0L, fieldColor, fieldColor, 0L, null, fieldColor, fieldColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 261735);
        Function2 toLeadingIcon = HomeComposables.toLeadingIcon;
        // Only the To field gets a trailing part, built from onSwap; the From field passes
        // null there.
        Function2 toTrailing = ComposableLambdaKt.rememberComposableLambda(1988852946, true, new IconButtonContent(this.onSwap, 1), composer, 54);
        // Emitted after the divider, so it renders below it; the To label and the swap trailing
        // part are the only differences from the From call.
        LocationFields.LocationField(this.toText, this.onToChange, this.onToSelected, "To", loader, toModifier, toLeadingIcon, toTrailing, toColors, composer, 14355456, 0);
        // endNode() closes the column node opened by startReusableNode().
        composer.endNode();
        return Unit.INSTANCE;
    }
}
