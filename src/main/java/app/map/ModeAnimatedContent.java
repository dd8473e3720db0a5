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

/**
 * This holds every value the three panels need, so one instance covers whichever mode is shown.
 * Fields for the other modes go unused on a given call.
 */
public final class ModeAnimatedContent implements Function4 {
    public final LatLng originalLocation;
    public final Function0 onStaticAction;
    public final String fromText;
    public final String toText;
    public final Function1 onFromChange;
    public final Function1 onToChange;
    public final Function1 fromFieldAction;
    public final Function1 toFieldAction;
    public final Function2 fieldContent;
    public final Function0 toIconAction;
    public final float directionsSpeed;
    public final Function1 onDirectionsSpeedChange;
    public final LocationSource routeOption;
    public final Function1 onRouteOptionChange;
    public final float routeProgress;
    public final SpeedPreset movementMode;
    public final Function1 onMovementModeChange;
    public final RouteResult route;
    public final Double routeDistance;
    public final boolean showRoute;
    public final String routeLabel;
    public final boolean isActive;
    public final float joystickSpeed;
    public final Function1 onJoystickSpeedChange;
    public final double joystickAngle;
    public final float joystickRadius;

    public ModeAnimatedContent(LatLng originalLocation, Function0 onStaticAction, String fromText, String toText, Function1 onFromChange,
            Function1 onToChange, Function1 fromFieldAction, Function1 toFieldAction, Function2 fieldContent, Function0 toIconAction,
            float directionsSpeed, Function1 onDirectionsSpeedChange, LocationSource routeOption, Function1 onRouteOptionChange,
            float routeProgress, SpeedPreset movementMode, Function1 onMovementModeChange, RouteResult route,
            Double routeDistance, boolean showRoute, String routeLabel, boolean isActive, float joystickSpeed,
            Function1 onJoystickSpeedChange, double joystickAngle, float joystickRadius) {
        this.originalLocation = originalLocation;
        this.onStaticAction = onStaticAction;
        this.fromText = fromText;
        this.toText = toText;
        this.onFromChange = onFromChange;
        this.onToChange = onToChange;
        this.fromFieldAction = fromFieldAction;
        this.toFieldAction = toFieldAction;
        this.fieldContent = fieldContent;
        this.toIconAction = toIconAction;
        this.directionsSpeed = directionsSpeed;
        this.onDirectionsSpeedChange = onDirectionsSpeedChange;
        this.routeOption = routeOption;
        this.onRouteOptionChange = onRouteOptionChange;
        this.routeProgress = routeProgress;
        this.movementMode = movementMode;
        this.onMovementModeChange = onMovementModeChange;
        this.route = route;
        this.routeDistance = routeDistance;
        this.showRoute = showRoute;
        this.routeLabel = routeLabel;
        this.isActive = isActive;
        this.joystickSpeed = joystickSpeed;
        this.onJoystickSpeedChange = onJoystickSpeedChange;
        this.joystickAngle = joystickAngle;
        this.joystickRadius = joystickRadius;
    }

    @Override
    public final Object invoke(Object scopeArg, Object modeArg, Object composerArg, Object changedArg) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scopeArg;
        MapMode mode = (MapMode) modeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // This branches on ordinal, so the panel shown depends on MapMode's declaration
        // order: 0 is static, 1 is directions, 2 is joystick. Reordering or inserting constants
        // changes this mapping.
        int iOrdinal = mode.ordinal();
        if (iOrdinal == 0) {
            composer.startReplaceGroup(2033445533);
            MapScreenKt.StaticModeContent(this.originalLocation, this.onStaticAction, composer, 0);
            composer.endReplaceGroup();
        } else if (iOrdinal == 1) {
            composer.startReplaceGroup(2033450016);
            MapScreenKt.PlaceField(this.fromText, this.toText, this.onFromChange, this.onToChange, this.fromFieldAction, this.toFieldAction, this.fieldContent, this.toIconAction, this.directionsSpeed, this.onDirectionsSpeedChange, this.routeOption, this.onRouteOptionChange, this.routeProgress, this.movementMode, this.onMovementModeChange, this.route, this.routeDistance, this.showRoute, this.routeLabel, this.isActive, composer, 0, 0);
            composer.endReplaceGroup();
        } else if (iOrdinal != 2) {
            composer.startReplaceGroup(2033445491);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        } else {
            composer.startReplaceGroup(2033487358);
            // isActive is shared by the directions and joystick panels, so both read the same
            // flag.
            MapScreenKt.FloatField(this.joystickSpeed, this.onJoystickSpeedChange, this.joystickAngle, this.joystickRadius, this.isActive, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
