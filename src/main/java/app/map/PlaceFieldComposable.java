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
    public final String $query;
    public final String $label;
    public final Function1 $onQueryChange;
    public final Function1 $onLabelChange;
    public final Function1 $onPlaceSelected;
    public final Function1 $onLocationChange;
    public final Function2 $content;
    public final Function0 $onDismiss;
    public final float $speed;
    public final Function1 $onSpeedChange;
    public final LocationSource $locationSource;
    public final Function1 $onLocationSourceChange;
    public final float $interval;
    public final SpeedPreset $textHolder;
    public final Function1 $onTextHolderChange;
    public final RouteResult $style;
    public final Double $altitude;
    public final boolean $isRunning;
    public final String $status;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The argument order must match PlaceField's parameter list. Twenty parameters need two packed
     * change-flag words.
     */
    public PlaceFieldComposable(String query, String label, Function1 onQueryChange, Function1 onLabelChange, Function1 onPlaceSelected, Function1 onLocationChange, Function2 content, Function0 onDismiss, float speed, Function1 onSpeedChange, LocationSource locationSource, Function1 onLocationSourceChange, float interval, SpeedPreset textHolder, Function1 onTextHolderChange, RouteResult style, Double altitude, boolean isRunning, String status, boolean enabled, int $changed, int $changed1) {
        this.$query = query;
        this.$label = label;
        this.$onQueryChange = onQueryChange;
        this.$onLabelChange = onLabelChange;
        this.$onPlaceSelected = onPlaceSelected;
        this.$onLocationChange = onLocationChange;
        this.$content = content;
        this.$onDismiss = onDismiss;
        this.$speed = speed;
        this.$onSpeedChange = onSpeedChange;
        this.$locationSource = locationSource;
        this.$onLocationSourceChange = onLocationSourceChange;
        this.$interval = interval;
        this.$textHolder = textHolder;
        this.$onTextHolderChange = onTextHolderChange;
        this.$style = style;
        this.$altitude = altitude;
        this.$isRunning = isRunning;
        this.$status = status;
        this.$enabled = enabled;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The $force argument is ignored; forcing comes from the captured flags.
     */
    public final void invoke(Composer $composer, int $force) {
        // OR-ing 1 sets the force bit, so the restarted call does not skip itself. Only the first
        // word carries that bit, so the second is passed through unchanged.
        MapScreenKt.PlaceField(this.$query, this.$label, this.$onQueryChange, this.$onLabelChange, this.$onPlaceSelected, this.$onLocationChange, this.$content, this.$onDismiss, this.$speed, this.$onSpeedChange, this.$locationSource, this.$onLocationSourceChange, this.$interval, this.$textHolder, this.$onTextHolderChange, this.$style, this.$altitude, this.$isRunning, this.$status, this.$enabled, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
    }
}
