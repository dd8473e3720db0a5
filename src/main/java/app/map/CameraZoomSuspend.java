/*
 * Coroutine body that starts a separate coroutine in the view model's scope to run UpdateZoomTask
 * with the captured zoom, then returns without waiting for it.
 */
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
 * This runs once and hands the camera zoom to the view model's UpdateZoomTask through
 * BuildersKt.launch. The value from that call is discarded, and invokeSuspend always
 * returns unit.
 */
public final class CameraZoomSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float zoom;
    public final MapViewModel viewModel;

    public CameraZoomSuspend(MapViewModel viewModel, float zoom, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance per call so each run has its own continuation; the scope
        // argument is ignored.
        return new CameraZoomSuspend(this.viewModel, this.zoom, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured view model and zoom are copied into the
        // new instance.
        return new CameraZoomSuspend(this.viewModel, this.zoom, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so no launch happens in that case.
        ResultKt.throwOnFailure(result);
        // viewModelScope ties the zoom update to the view model's lifetime rather than to this
        // coroutine's caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateZoomTask(this.viewModel, this.zoom, null));
        return Unit.INSTANCE;
    }
}
