/*
 * Handles a click by first firing haptic feedback and then reading isSpoofingState to choose
 * between stopping and starting. When spoofing is running, it sends a stop intent to
 * MockLocationService. Otherwise the current MapMode selects one of three start paths. Each path
 * needs its locations set and does nothing when they are null. Speeds read from the states are
 * divided by 3.6 before being sent as the speed extra.
 */
package app.map;

import helpers.Haptics;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.google.android.gms.maps.model.LatLng;
import com.spoofer.service.MockLocationService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.MapMode;

import viewmodel.SpoofViewModel;

/**
 * Click action that either stops the service or starts it in the mode held in modeState.
 */
public final class StartSpoofingAction implements Function0 {
    public final HapticFeedback hapticFeedback;
    public final SpoofViewModel spoofViewModel;
    public final MutableState isSpoofingState;
    public final MutableState modeState;
    public final MutableState targetState;
    public final MutableState startState;
    public final MutableState currentLocationState;
    public final MutableState routeSpeedState;
    public final MutableState joystickSpeedState;

    public StartSpoofingAction(HapticFeedback hapticFeedback, SpoofViewModel spoofViewModel, MutableState isSpoofingState, MutableState modeState, MutableState targetState, MutableState startState, MutableState currentLocationState, MutableState routeSpeedState, MutableState joystickSpeedState) {
        this.hapticFeedback = hapticFeedback;
        this.spoofViewModel = spoofViewModel;
        this.isSpoofingState = isSpoofingState;
        this.modeState = modeState;
        this.targetState = targetState;
        this.startState = startState;
        this.currentLocationState = currentLocationState;
        this.routeSpeedState = routeSpeedState;
        this.joystickSpeedState = joystickSpeedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Haptics.performHapticFeedback(this.hapticFeedback, 0);
        // Unboxing throws NullPointerException if the state holds null, so isSpoofingState must
        // always hold a Boolean.
        boolean running = (Boolean) this.isSpoofingState.getValue();
        SpoofViewModel spoofViewModel = this.spoofViewModel;
        Context context = spoofViewModel.context;
        if (running) {
            Intent intent = new Intent(context, MockLocationService.class);
            intent.setAction(MockLocationService.ACTION_STOP);
            // Stopping goes through startService, while the route and joystick starts use
            // startForegroundService.
            context.startService(intent);
        } else {
            // This branches on the ordinal, so adding or reordering MapMode entries needs a
            // matching case here. An unknown ordinal throws NoWhenBranchMatchedException.
            switch (((MapMode) this.modeState.getValue()).ordinal()) {
                case 0:
                    LatLng target = (LatLng) this.targetState.getValue();
                    // Mode 0 needs only a target, which it hands to the view model's startAt. With
                    // no target, the click does nothing.
                    if (target != null) {
                        spoofViewModel.startAt(target);
                    }
                    break;
                case 1:
                    LatLng start = (LatLng) this.startState.getValue();
                    // The start falls back to the current location when no explicit start is set.
                    // The route is sent only if both ends are known.
                    if (start == null) {
                        start = (LatLng) this.currentLocationState.getValue();
                    }
                    LatLng destination = (LatLng) this.targetState.getValue();
                    if (start != null && destination != null) {
                        // For example, 18 in the state is sent as 5.0.
                        float speed = ((Number) this.routeSpeedState.getValue()).floatValue() / 3.6f;
                        Intent intent2 = new Intent(context, MockLocationService.class);
                        intent2.setAction(MockLocationService.ACTION_START_MOVEMENT);
                        intent2.putExtra("latitude", start.latitude);
                        intent2.putExtra("longitude", start.longitude);
                        intent2.putExtra("dest_latitude", destination.latitude);
                        intent2.putExtra("dest_longitude", destination.longitude);
                        intent2.putExtra("speed", speed);
                        context.startForegroundService(intent2);
                    }
                    break;
                case 2:
                    // Joystick mode needs only the start location and has no fallback to the
                    // current location.
                    LatLng joystickStart = (LatLng) this.startState.getValue();
                    if (joystickStart != null) {
                        // Uses the same conversion on the joystick speed, so 7.2 is sent as about
                        // 2.
                        float joystickSpeed = ((Number) this.joystickSpeedState.getValue()).floatValue() / 3.6f;
                        Intent intent3 = new Intent(context, MockLocationService.class);
                        intent3.setAction(MockLocationService.ACTION_START_JOYSTICK);
                        intent3.putExtra("latitude", joystickStart.latitude);
                        intent3.putExtra("longitude", joystickStart.longitude);
                        intent3.putExtra("speed", joystickSpeed);
                        context.startForegroundService(intent3);
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
