package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.MapScreenKt;

/**
 * Restart block for FloatField, reusing the captured speed, speed callback, heading, distance and
 * active flag.
 */
public final class FloatFieldComposable implements Function2 {
    public final float speed;
    public final Function1 onSpeedChange;
    public final double heading;
    public final float distance;
    public final boolean isActive;
    public final int $$changed;

    public FloatFieldComposable(
            float speed, Function1 onSpeedChange, double heading, float distance, boolean isActive, int $changed) {
        this.speed = speed;
        this.onSpeedChange = onSpeedChange;
        this.heading = heading;
        this.distance = distance;
        this.isActive = isActive;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        invoke((Composer) composerArg, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $force) {
        // Five parameters fit in one flag word. Setting bit 0 forces the restarted call to run
        // instead of skipping.
        MapScreenKt.FloatField(this.speed, this.onSpeedChange, this.heading, this.distance, this.isActive, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
