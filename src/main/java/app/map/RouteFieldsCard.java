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
import androidx.compose.material3.TextFieldDefaults;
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
    public final Function1 content;
    public final Function1 supportingText;
    public final String text;
    public final Function2 headlineContent;
    public final Function1 leadingContent;
    public final String label;
    public final Function1 trailingContent;
    public final Function0 trailingIcon;

    /**
     * The constructor order differs from how the fields are used. text, content and supportingText
     * feed the From field; label, trailingContent and leadingContent feed the To field.
     */
    public RouteFieldsCard(String text, Function1 content, Function1 supportingText, Function2 headlineContent, String label, Function1 trailingContent, Function1 leadingContent, Function0 trailingIcon) {
        this.text = text;
        this.content = content;
        this.supportingText = supportingText;
        this.headlineContent = headlineContent;
        this.label = label;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if ((intValue & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Unlike the target card, this column gets the bare modifier, so no padding is added here.
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            ComposeHelpers.setKeyHash(hash, composer, hash, setHash);
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        Modifier fromModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
        TextFieldDefaults m4 = TextFieldDefaults.INSTANCE;
        long fieldColor = Colors.transparent;
        // Both fields build identical color sets with Color.Transparent in the same four slots. Change both
        // calls together to keep the fields alike.
        TextFieldColors fromColors = TextFields.colors(0L, 0L, 0L, fieldColor, fieldColor, 0L, null, fieldColor, fieldColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 261735);
        String fromValue = this.text;
        Function1 fromContent = this.content;
        Function1 fromSupportingText = this.supportingText;
        // headlineContent is passed to both fields.
        Function2 headline = this.headlineContent;
        Function2 colors = HomeComposables.fromLeadingIcon;
        LocationFields.LocationField(fromValue, fromContent, fromSupportingText, "From", headline, fromModifier, colors, null, fromColors, composer, 1772544, 128);
        // This sits between the two fields. Its color is the outlineVariant of the
        // current color scheme.
        Dividers.horizontal(Paddings.padding(modifier, 52, 0.0f, 16, 0.0f, 10), 0.0f, ColorSchemes.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 6, 2);
        Modifier toModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
        TextFieldColors toColors = TextFields.colors(0L, 0L, 0L, fieldColor, fieldColor, 0L, null, fieldColor, fieldColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 261735);
        Function2 colors2 = HomeComposables.toLeadingIcon;
        // Only the To field gets a trailing part, built from trailingIcon; the From field passes
        // null there.
        Function2 toTrailing = ComposableLambdaKt.rememberComposableLambda(1988852946, true, new IconButtonContent(this.trailingIcon, 1), composer, 54);
        LocationFields.LocationField(this.label, this.trailingContent, this.leadingContent, "To", headline, toModifier, colors2, toTrailing, toColors, composer, 14355456, 0);
        // endNode() closes the column node opened by startReusableNode().
        composer.endNode();
        return Unit.INSTANCE;
    }
}
