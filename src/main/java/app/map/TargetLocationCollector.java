/*
 * Sends the location held in latLngState to the target listener, and during a static spoof to the
 * spoof model as well, in one pass. All inputs are read from snapshot states when the body runs,
 * not when the collector is built, so a later run sees later values. invoke copies itself through
 * create and runs the copy, and the two states it checks must hold a Boolean and a MapMode.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mapui.LatLngListener;
import model.MapMode;
import viewmodel.SpoofViewModel;

/**
 * Coroutine body that forwards the current location to the listener. It also sets the spoof target
 * when the running spoof is in static mode.
 */
public final class TargetLocationCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must hold a LatLng or null; any other type fails at the cast.
     */
    public final MutableState latLngState;
    public final LatLngListener onTarget;
    /**
     * Must hold a non-null Boolean: unboxing a null throws NullPointerException before the mode is
     * checked.
     */
    public final MutableState isSpoofingState;
    /**
     * Compared by identity with MapMode.STATIC, which works because each enum constant is a single
     * instance.
     */
    public final MutableState activeModeState;
    public final SpoofViewModel spoofViewModel;

    public TargetLocationCollector(final MutableState latLngState, final LatLngListener onTarget, final SpoofViewModel spoofViewModel, final MutableState isSpoofingState, final MutableState activeModeState, final Continuation continuation) {
        super(2, continuation);
        this.latLngState = latLngState;
        this.onTarget = onTarget;
        this.spoofViewModel = spoofViewModel;
        this.isSpoofingState = isSpoofingState;
        this.activeModeState = activeModeState;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        final CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each call works on a fresh copy built by create, so the captured fields are never shared
        // between runs.
        final TargetLocationCollector collector = (TargetLocationCollector) create(scope, (Continuation) continuationArg);
        final Unit result = Unit.INSTANCE;
        // invoke returns its own Unit instead of the body's result; they are the same object,
        // since the body never suspends.
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new TargetLocationCollector(latLngState, onTarget, spoofViewModel, isSpoofingState, activeModeState, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the resumed result carries a failure. The body has no suspension points and
        // finishes in one call.
        ResultKt.throwOnFailure(result);
        final LatLng value = (LatLng) latLngState.getValue();
        // A null location is ignored entirely: the listener is not notified and the target is not
        // set.
        if (value != null) {
            onTarget.onLatLng(value);
            // The target is set only when the spoofing flag is true and the active mode is STATIC. The
            // listener has already been called in every non-null case.
            if ((Boolean) isSpoofingState.getValue() && activeModeState.getValue() == MapMode.STATIC) {
                spoofViewModel.setTarget(value);
            }
        }
        return Unit.INSTANCE;
    }
}
