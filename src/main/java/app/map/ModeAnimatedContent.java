package app.map;

import X2.a_2;

import com.google.android.gms.maps.model.LatLng;

import data.RouteResult;
import model.LocationMode;
import model.MovementMode;
import model.RouteOption;
import panels.ModePanels;

/**
 * This holds every value the three panels need, so one instance covers whichever mode is shown.
 * Fields for the other modes go unused on a given call.
 */
public final class ModeAnimatedContent implements X2.g_2 {
    public final LatLng originalLocation;
    public final a_2 onStaticAction;
    public final String fromText;
    public final String toText;
    public final X2.c_2 onFromChange;
    public final X2.c_2 onToChange;
    public final X2.c_2 fromFieldAction;
    public final X2.c_2 toFieldAction;
    public final X2.e_2 fieldContent;
    public final a_2 toIconAction;
    public final float directionsSpeed;
    public final X2.c_2 onDirectionsSpeedChange;
    public final RouteOption routeOption;
    public final X2.c_2 onRouteOptionChange;
    public final float routeProgress;
    public final MovementMode movementMode;
    public final X2.c_2 onMovementModeChange;
    public final RouteResult route;
    public final Double routeDistance;
    public final boolean showRoute;
    public final String routeLabel;
    public final boolean isActive;
    public final float joystickSpeed;
    public final X2.c_2 onJoystickSpeedChange;
    public final double joystickAngle;
    public final float joystickRadius;

    public ModeAnimatedContent(LatLng originalLocation, a_2 onStaticAction, String fromText, String toText, X2.c_2 onFromChange,
            X2.c_2 onToChange, X2.c_2 fromFieldAction, X2.c_2 toFieldAction, X2.e_2 fieldContent, a_2 toIconAction,
            float directionsSpeed, X2.c_2 onDirectionsSpeedChange, RouteOption routeOption, X2.c_2 onRouteOptionChange,
            float routeProgress, MovementMode movementMode, X2.c_2 onMovementModeChange, RouteResult route,
            Double routeDistance, boolean showRoute, String routeLabel, boolean isActive, float joystickSpeed,
            X2.c_2 onJoystickSpeedChange, double joystickAngle, float joystickRadius) {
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
    public final Object f(Object scopeArg, Object modeArg, Object composerArg, Object changedArg) {
        k.j_2 contentScope = (k.j_2) scopeArg;
        LocationMode mode = (LocationMode) modeArg;
        H.q_2 composer = (H.q_2) composerArg;
        ((Number) changedArg).intValue();
        Y2.i_2.f(contentScope, "$this$AnimatedContent");
        Y2.i_2.f(mode, "mode");
        // This branches on ordinal, so the panel shown depends on LocationMode's declaration
        // order: 0 is static, 1 is directions, 2 is joystick. Reordering or inserting constants
        // changes this mapping.
        int iOrdinal = mode.ordinal();
        if (iOrdinal == 0) {
            composer.T(2033445533);
            ModePanels.StaticModeContent(this.originalLocation, this.onStaticAction, composer, 0);
            composer.q(false);
        } else if (iOrdinal == 1) {
            composer.T(2033450016);
            ModePanels.DirectionsModeContent(this.fromText, this.toText, this.onFromChange, this.onToChange, this.fromFieldAction, this.toFieldAction, this.fieldContent, this.toIconAction, this.directionsSpeed, this.onDirectionsSpeedChange, this.routeOption, this.onRouteOptionChange, this.routeProgress, this.movementMode, this.onMovementModeChange, this.route, this.routeDistance, this.showRoute, this.routeLabel, this.isActive, composer, 0, 0);
            composer.q(false);
        } else if (iOrdinal != 2) {
            composer.T(2033445491);
            composer.q(false);
            throw new C1.c_2();
        } else {
            composer.T(2033487358);
            // isActive is shared by the directions and joystick panels, so both read the same
            // flag.
            ModePanels.JoystickModeContent(this.joystickSpeed, this.onJoystickSpeedChange, this.joystickAngle, this.joystickRadius, this.isActive, composer, 0);
            composer.q(false);
        }
        return K2.n_2.a;
    }
}
