package app.map;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.MapMode;
import viewmodel.MapViewModel;

/**
 * Clears the drawn route when the map is in DIRECTIONS mode. It does the reverse of the route
 * loader's first branch.
 */
public final class DirectionsModeReset extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MapViewModel mapViewModel;
    public final MutableState modeState;

    public DirectionsModeReset(MapViewModel mapViewModel, MutableState<MapMode> modeState, Continuation completion) {
        super(2, completion);
        this.mapViewModel = mapViewModel;
        this.modeState = modeState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // In every other mode this block changes nothing, and any route already cleared elsewhere
        // stays cleared.
        if (this.modeState.getValue() == MapMode.DIRECTIONS) {
            // The route is cleared before its points, matching the order used by the route loader.
            this.mapViewModel.route.setValue(null);
            this.mapViewModel.routePoints.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Fresh instance with the same model and mode state.
        return new DirectionsModeReset(this.mapViewModel, this.modeState, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DirectionsModeReset) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
