package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.LatLng;

import model.MapMode;
import data.RouteResult;
import model.LocationSource;
import model.SpeedPreset;

import ui.MapScreenKt;

/**
 * Restart block that calls MapScreen again with all twenty-eight values captured at the last
 * composition.
 */
public final class MapScreenComposable implements Function2 {
    public final MapMode mode;
    public final Function1 onModeChange;
    public final LatLng target;
    public final boolean isActive;
    public final Function0 onSavePlace;
    public final String fromText;
    public final String toText;
    public final Function1 onFromChange;
    public final Function1 onToChange;
    public final Function1 onFromSelected;
    public final Function0 onSwap;
    public final float routeSpeed;
    public final Function1 onRouteSpeedChange;
    public final LocationSource start;
    public final Function1 onStartChange;
    public final float routeProgress;
    public final SpeedPreset preset;
    public final Function1 onPresetChange;
    public final RouteResult route;
    public final Double travelled;
    public final boolean routeRunning;
    public final String routeError;
    public final float joystickSpeed;
    public final Function1 onJoystickSpeedChange;
    public final double heading;
    public final float joystickDistance;
    public final Function2 loader;
    public final Function1 onToSelected;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * The parameter order must match MapScreen's list exactly, since all captured values are
     * positional. With three bits per parameter and ten parameters per int, twenty-eight
     * parameters take three flag words (10 + 10 + 8).
     */
    public MapScreenComposable(MapMode mode, Function1 onModeChange, LatLng target, boolean isActive, Function0 onSavePlace, String fromText, String toText, Function1 onFromChange, Function1 onToChange, Function1 onFromSelected, Function0 onSwap, float routeSpeed, Function1 onRouteSpeedChange, LocationSource start, Function1 onStartChange, float routeProgress, SpeedPreset preset, Function1 onPresetChange, RouteResult route, Double travelled, boolean routeRunning, String routeError, float joystickSpeed, Function1 onJoystickSpeedChange, double heading, float joystickDistance, Function2 loader, Function1 onToSelected, int changed, int changed1, int changed2) {
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.target = target;
        this.isActive = isActive;
        this.onSavePlace = onSavePlace;
        this.fromText = fromText;
        this.toText = toText;
        this.onFromChange = onFromChange;
        this.onToChange = onToChange;
        this.onFromSelected = onFromSelected;
        this.onSwap = onSwap;
        this.routeSpeed = routeSpeed;
        this.onRouteSpeedChange = onRouteSpeedChange;
        this.start = start;
        this.onStartChange = onStartChange;
        this.routeProgress = routeProgress;
        this.preset = preset;
        this.onPresetChange = onPresetChange;
        this.route = route;
        this.travelled = travelled;
        this.routeRunning = routeRunning;
        this.routeError = routeError;
        this.joystickSpeed = joystickSpeed;
        this.onJoystickSpeedChange = onJoystickSpeedChange;
        this.heading = heading;
        this.joystickDistance = joystickDistance;
        this.loader = loader;
        this.onToSelected = onToSelected;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        invoke((Composer) composerArg, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * $force is unused here.
     */
    public final void invoke(Composer $composer, int $force) {
        // Only the first flag word gets the force bit, because the force bit lives in bit 0 of
        // that word alone. The second and third words are passed through updateChangedFlags
        // unchanged.
        MapScreenKt.MapScreen(this.mode, this.onModeChange, this.target, this.isActive, this.onSavePlace, this.fromText, this.toText, this.onFromChange, this.onToChange, this.onFromSelected, this.onSwap, this.routeSpeed, this.onRouteSpeedChange, this.start, this.onStartChange, this.routeProgress, this.preset, this.onPresetChange, this.route, this.travelled, this.routeRunning, this.routeError, this.joystickSpeed, this.onJoystickSpeedChange, this.heading, this.joystickDistance, this.loader, this.onToSelected, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2));
    }
}
