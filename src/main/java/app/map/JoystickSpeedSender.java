package app.map;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.spoofer.service.MockLocationService;

import viewmodel.MapViewModel;

/**
 * Pushes the joystick speed to the mock location service, but only while spoofing is on.
 */
public final class JoystickSpeedSender extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean isSpoofing;
    public final MutableState joystickSpeed;
    public final MapViewModel mapViewModel;

    public JoystickSpeedSender(boolean isSpoofing, MapViewModel mapViewModel, MutableState<Float> joystickSpeed, Continuation completion) {
        super(2, completion);
        this.isSpoofing = isSpoofing;
        this.mapViewModel = mapViewModel;
        this.joystickSpeed = joystickSpeed;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is captured when this instance is built and is not re-read. Toggling spoofing
        // needs a new instance to take effect.
        if (this.isSpoofing) {
            // km/h to m/s
            float speed = ((Number) this.joystickSpeed.getValue()).floatValue() / 3.6f;
            MapViewModel mapViewModel = this.mapViewModel;
            // Explicit intent addressed to the service class, so only that service receives the
            // update.
            Intent intent = new Intent(mapViewModel.context, MockLocationService.class);
            intent.setAction(MockLocationService.ACTION_UPDATE_JOYSTICK);
            // Sent as a float extra, so the service must read it as a float under this exact key.
            intent.putExtra("speed", speed);
            // Every speed change delivers a new start command to the service. On recent Android
            // releases this call throws IllegalStateException if the app is in the background.
            mapViewModel.context.startService(intent);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new JoystickSpeedSender(this.isSpoofing, this.mapViewModel, this.joystickSpeed, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JoystickSpeedSender) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
