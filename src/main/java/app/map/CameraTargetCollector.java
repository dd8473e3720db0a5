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
 * Coroutine body that forwards the current location to the listener. It also moves the controller
 * target when in static mode.
 */
public final class CameraTargetCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState latLngState;
    public final LatLngListener onTarget;
    public final MutableState isStaticState;
    public final MutableState mapTypeState;
    public final SpoofViewModel mapController;

    public CameraTargetCollector(final MutableState latLngState, final LatLngListener onTarget, final SpoofViewModel mapController, final MutableState isStaticState, final MutableState mapTypeState, final Continuation continuation) {
        super(2, continuation);
        this.latLngState = latLngState;
        this.onTarget = onTarget;
        this.mapController = mapController;
        this.isStaticState = isStaticState;
        this.mapTypeState = mapTypeState;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        final CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each call works on a fresh copy built by create, so the captured fields are never shared
        // between runs.
        final CameraTargetCollector collector = (CameraTargetCollector) create(scope, (Continuation) continuationArg);
        final Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new CameraTargetCollector(latLngState, onTarget, mapController, isStaticState, mapTypeState, completion);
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
            // The target is set only when the static flag is true and the mode is STATIC. The
            // listener has already been called in every non-null case.
            if ((Boolean) isStaticState.getValue() && (MapMode) mapTypeState.getValue() == MapMode.STATIC) {
                mapController.setTarget(value);
            }
        }
        return Unit.INSTANCE;
    }
}
