package app.map;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.MapViewModel;
import viewmodel.UpdateZoomTask;

/**
 * This runs once and hands the zoom update for mapHeight to UpdateZoomTask through
 * BuildersKt.launch. The value from that call is discarded, and invokeSuspend always
 * returns unit.
 */
public final class CameraZoomSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float mapHeight;
    public final MapViewModel overlayContent;

    public CameraZoomSuspend(MapViewModel viewModel, float height, Continuation continuation) {
        super(2, continuation);
        this.overlayContent = viewModel;
        this.mapHeight = height;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new CameraZoomSuspend(this.overlayContent, this.mapHeight, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CameraZoomSuspend(this.overlayContent, this.mapHeight, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.overlayContent), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateZoomTask(this.overlayContent, this.mapHeight, null));
        return Unit.INSTANCE;
    }
}
