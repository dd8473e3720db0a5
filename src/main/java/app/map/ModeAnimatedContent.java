/*
 * Content lambda for an AnimatedContent keyed on MapMode, emitting one panel per mode: it passes
 * target and onSavePlace to StaticModeContent, the route inputs and progress values to PlaceField,
 * or the joystick values to FloatField. All values the three panels need are captured in final
 * fields when the instance is built, so fresh values require a new instance. Each branch wraps its
 * call in its own replace group, so the composer keeps each panel's slots apart as the mode
 * switches.
 */
package app.map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import data.RouteResult;
import model.MapMode;
import model.SpeedPreset;
import model.LocationSource;
import ui.MapScreenKt;

public final class ModeAnimatedContent implements Function4 {
    /**
     * Read only by the static branch, together with onSavePlace.
     */
    public final LatLng target;
    public final Function0 onSavePlace;
    /**
     * fromText through routeError, plus isActive, feed PlaceField in declaration order; keep this
     * list and that call's argument order aligned when adding a value.
     */
    public final String fromText;
    public final String toText;
    public final Function1 onFromChange;
    public final Function1 onToChange;
    public final Function1 onFromSelected;
    public final Function1 onToSelected;
    public final Function2 loader;
    public final Function0 onSwap;
    public final float directionsSpeed;
    public final Function1 onDirectionsSpeedChange;
    public final LocationSource start;
    public final Function1 onStartChange;
    public final float routeProgress;
    public final SpeedPreset preset;
    public final Function1 onPresetChange;
    public final RouteResult route;
    /**
     * A boxed Double, so it may be null; it is handed to PlaceField unchanged.
     */
    public final Double travelled;
    public final boolean routeRunning;
    public final String routeError;
    /**
     * Shared by the directions and joystick branches; the static branch never reads it.
     */
    public final boolean isActive;
    /**
     * joystickSpeed, onJoystickSpeedChange, heading and joystickDistance are read only by the
     * joystick branch.
     */
    public final float joystickSpeed;
    public final Function1 onJoystickSpeedChange;
    public final double heading;
    public final float joystickDistance;

    /**
     * Takes twenty-six parameters in the same order as the fields and only stores them, with no
     * checks.
     */
    public ModeAnimatedContent(LatLng target, Function0 onSavePlace, String fromText, String toText, Function1 onFromChange,
            Function1 onToChange, Function1 onFromSelected, Function1 onToSelected, Function2 loader, Function0 onSwap,
            float directionsSpeed, Function1 onDirectionsSpeedChange, LocationSource start, Function1 onStartChange,
            float routeProgress, SpeedPreset preset, Function1 onPresetChange, RouteResult route,
            Double travelled, boolean routeRunning, String routeError, boolean isActive, float joystickSpeed,
            Function1 onJoystickSpeedChange, double heading, float joystickDistance) {
        this.target = target;
        this.onSavePlace = onSavePlace;
        this.fromText = fromText;
        this.toText = toText;
        this.onFromChange = onFromChange;
        this.onToChange = onToChange;
        this.onFromSelected = onFromSelected;
        this.onToSelected = onToSelected;
        this.loader = loader;
        this.onSwap = onSwap;
        this.directionsSpeed = directionsSpeed;
        this.onDirectionsSpeedChange = onDirectionsSpeedChange;
        this.start = start;
        this.onStartChange = onStartChange;
        this.routeProgress = routeProgress;
        this.preset = preset;
        this.onPresetChange = onPresetChange;
        this.route = route;
        this.travelled = travelled;
        this.routeRunning = routeRunning;
        this.routeError = routeError;
        this.isActive = isActive;
        this.joystickSpeed = joystickSpeed;
        this.onJoystickSpeedChange = onJoystickSpeedChange;
        this.heading = heading;
        this.joystickDistance = joystickDistance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object modeArg, Object composerArg, Object changedArg) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scopeArg;
        MapMode mode = (MapMode) modeArg;
        // changedArg is never read, so no skip check runs and the chosen panel is emitted on every
        // call.
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        // A null mode fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(mode, "mode");
        // This branches on ordinal, so the panel shown depends on MapMode's declaration
        // order: 0 is static, 1 is directions, 2 is joystick. Reordering or inserting constants
        // changes this mapping.
        int ordinal = mode.ordinal();
        // Example: MapMode.DIRECTIONS has ordinal 1, so it takes the second branch and shows
        // PlaceField.
        if (ordinal == 0) {
            composer.startReplaceGroup(2033445533);
            MapScreenKt.StaticModeContent(this.target, this.onSavePlace, composer, 0);
            composer.endReplaceGroup();
        } else if (ordinal == 1) {
            composer.startReplaceGroup(2033450016);
            // The trailing zeros are change flags that give PlaceField no information about which
            // arguments changed, leaving it to compare them itself.
            MapScreenKt.PlaceField(this.fromText, this.toText, this.onFromChange, this.onToChange, this.onFromSelected, this.onToSelected, this.loader, this.onSwap, this.directionsSpeed, this.onDirectionsSpeedChange, this.start, this.onStartChange, this.routeProgress, this.preset, this.onPresetChange, this.route, this.travelled, this.routeRunning, this.routeError, this.isActive, composer, 0, 0);
            composer.endReplaceGroup();
        } else if (ordinal != 2) {
            // An ordinal above 2 opens and closes an empty group, so the composer stays balanced
            // before NoWhenBranchMatchedException is thrown.
            composer.startReplaceGroup(2033445491);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        } else {
            composer.startReplaceGroup(2033487358);
            MapScreenKt.FloatField(this.joystickSpeed, this.onJoystickSpeedChange, this.heading, this.joystickDistance, this.isActive, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
