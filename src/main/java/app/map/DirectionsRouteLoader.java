package app.map;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.model.LatLng;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import model.MapMode;
import viewmodel.MapViewModel;
import viewmodel.FetchDirections;

/**
 * Keeps the route in step with mode, origin and destination. A route is requested only in
 * DIRECTIONS mode when both endpoints are set; every other combination leaves the route null and
 * the points empty.
 */
public final class DirectionsRouteLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState destinationState;
    public final MutableState modeState;
    public final MutableState originState;
    public final MapViewModel mapViewModel;

    public DirectionsRouteLoader(MapViewModel mapViewModel, MutableState<MapMode> modeState, MutableState<LatLng> originState, MutableState<LatLng> destinationState, Continuation completion) {
        super(2, completion);
        this.mapViewModel = mapViewModel;
        this.modeState = modeState;
        this.originState = originState;
        this.destinationState = destinationState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any mode other than DIRECTIONS drops a stale route, so nothing from an earlier trip
        // stays drawn.
        if (this.modeState.getValue() != MapMode.DIRECTIONS) {
            // Clear the current route and its points
            this.mapViewModel.route.setValue(null);
            this.mapViewModel.routePoints.setValue(EmptyList.INSTANCE);
        } else if (this.originState.getValue() != null && this.destinationState.getValue() != null) {
            // The fetch runs as a child of this block, so a change of the inputs cancels it before it
            // can publish a stale route.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(getContext()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDirections(this.mapViewModel, (LatLng) this.originState.getValue(), (LatLng) this.destinationState.getValue(), null));
        } else {
            // Same clearing as the non-directions case, here used when an endpoint is still unset.
            this.mapViewModel.route.setValue(null);
            this.mapViewModel.routePoints.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new DirectionsRouteLoader(this.mapViewModel, this.modeState, this.originState, this.destinationState, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DirectionsRouteLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
