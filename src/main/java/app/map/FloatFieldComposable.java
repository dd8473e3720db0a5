package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.MapScreenKt;

/**
 * Restart block for FloatField, reusing the captured value, callback, factor, modifier and
 * read-only flag.
 */
public final class FloatFieldComposable implements Function2 {
    public final float $value;
    public final Function1 $onValueChange;
    public final double $factor;
    public final float $modifier;
    public final boolean $readOnly;
    public final int $$changed;

    public FloatFieldComposable(float value, Function1 onValueChange, double d, float modifier, boolean z, int $changed) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$factor = d;
        this.$modifier = modifier;
        this.$readOnly = z;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $force) {
        // Five parameters fit in one flag word. Setting bit 0 forces the restarted call to run
        // instead of skipping.
        MapScreenKt.FloatField(this.$value, this.$onValueChange, this.$factor, this.$modifier, this.$readOnly, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
