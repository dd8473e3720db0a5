package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import data.RouteResult;
import model.LocationSource;
import model.SpeedPreset;

import ui.MapScreenKt;

/**
 * Restart block that calls PlaceField again with the exact arguments captured at the last
 * composition.
 */
public final class PlaceFieldComposable implements Function2 {
    public final String fromText;
    public final String toText;
    public final Function1 onFromChange;
    public final Function1 onToChange;
    public final Function1 onFromSelected;
    public final Function1 onToSelected;
    public final Function2 loader;
    public final Function0 onSwap;
    public final float speed;
    public final Function1 onSpeedChange;
    public final LocationSource start;
    public final Function1 onStartChange;
    public final float progress;
    public final SpeedPreset preset;
    public final Function1 onPresetChange;
    public final RouteResult route;
    public final Double travelled;
    public final boolean running;
    public final String error;
    public final boolean isActive;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The argument order must match PlaceField's parameter list. Twenty parameters need two packed
     * change-flag words.
     */
    public PlaceFieldComposable(String fromText, String toText, Function1 onFromChange, Function1 onToChange, Function1 onFromSelected, Function1 onToSelected, Function2 loader, Function0 onSwap, float speed, Function1 onSpeedChange, LocationSource start, Function1 onStartChange, float progress, SpeedPreset preset, Function1 onPresetChange, RouteResult route, Double travelled, boolean running, String error, boolean isActive, int $changed, int $changed1) {
        this.fromText = fromText;
        this.toText = toText;
        this.onFromChange = onFromChange;
        this.onToChange = onToChange;
        this.onFromSelected = onFromSelected;
        this.onToSelected = onToSelected;
        this.loader = loader;
        this.onSwap = onSwap;
        this.speed = speed;
        this.onSpeedChange = onSpeedChange;
        this.start = start;
        this.onStartChange = onStartChange;
        this.progress = progress;
        this.preset = preset;
        this.onPresetChange = onPresetChange;
        this.route = route;
        this.travelled = travelled;
        this.running = running;
        this.error = error;
        this.isActive = isActive;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        invoke((Composer) composerArg, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The $force argument is ignored; forcing comes from the captured flags.
     */
    public final void invoke(Composer $composer, int $force) {
        // OR-ing 1 sets the force bit, so the restarted call does not skip itself. Only the first
        // word carries that bit, so the second is passed through unchanged.
        MapScreenKt.PlaceField(this.fromText, this.toText, this.onFromChange, this.onToChange, this.onFromSelected, this.onToSelected, this.loader, this.onSwap, this.speed, this.onSpeedChange, this.start, this.onStartChange, this.progress, this.preset, this.onPresetChange, this.route, this.travelled, this.running, this.error, this.isActive, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
    }
}
