package app.map;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.model.LatLng;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mapui.LatLngListener;

/**
 * Coroutine body that reads the shared location state once and hands it to the sink. It runs to
 * completion in one pass and never suspends.
 */
public final class LocationCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LatLngListener onLocation;
    public final MutableState locationState;

    public LocationCollector(MutableState<LatLng> locationState, LatLngListener locationSink, Continuation completion) {
        super(2, completion);
        this.locationState = locationState;
        this.onLocation = locationSink;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the body never runs on an error
        // result.
        ResultKt.throwOnFailure(result);
        LatLng location = (LatLng) this.locationState.getValue();
        // While the state still holds null, the sink is not called at all.
        if (location != null) {
            this.onLocation.onLatLng(location);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same captured state and sink, so each launch starts
        // from a clean coroutine.
        return new LocationCollector(this.locationState, this.onLocation, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LocationCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
