package app.map;

import com.google.android.gms.maps.model.LatLng;

import async.Scope;
import common.Common;
import continuation.Continuation;
import functions.Function2;
import lambdas.CoroutineLambda;
import lang.Unit;
import mapui.LatLngListener;
import model.MapMode;
import runtime.MutableState;
import viewmodel.SpoofController;

/**
 * Coroutine body that forwards the current location to the listener. It also moves the controller
 * target when in static mode.
 */
public final class CameraTargetCollector extends CoroutineLambda implements Function2 {

    public final MutableState latLngState;
    public final LatLngListener onTarget;
    public final MutableState isStaticState;
    public final MutableState mapTypeState;
    public final SpoofController mapController;

    public CameraTargetCollector(final MutableState latLngState, final LatLngListener onTarget, final SpoofController mapController, final MutableState isStaticState, final MutableState mapTypeState, final Continuation continuation) {
        super(2, continuation);
        this.latLngState = latLngState;
        this.onTarget = onTarget;
        this.mapController = mapController;
        this.isStaticState = isStaticState;
        this.mapTypeState = mapTypeState;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        final Scope scope = (Scope) scopeArg;
        // Each call works on a fresh copy built by create, so the captured fields are never shared
        // between runs.
        final CameraTargetCollector collector = (CameraTargetCollector) create((Continuation) continuationArg, scope);
        final Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        return new CameraTargetCollector(latLngState, onTarget, mapController, isStaticState, mapTypeState, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the resumed result carries a failure. The body has no suspension points and
        // finishes in one call.
        Common.throwOnFailure(result);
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
