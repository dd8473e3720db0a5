package app.map;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.SpeedPreset;
import viewmodel.MapViewModel;
import viewmodel.UpdateModeTask;

public final class ModeChangeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedPreset actualActionIcon;
    public final MapViewModel content;

    public ModeChangeSuspend(MapViewModel viewModel, SpeedPreset mode, Continuation continuation) {
        super(2, continuation);
        this.content = viewModel;
        this.actualActionIcon = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new ModeChangeSuspend(this.content, this.actualActionIcon, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ModeChangeSuspend(this.content, this.actualActionIcon, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // UpdateModeTask receives the constant's name() string, not the enum. Renaming a
        // SpeedPreset constant changes the value it gets. actualActionIcon holds that
        // SpeedPreset.
        String modeName = this.actualActionIcon.name();
        Intrinsics.checkNotNullParameter(modeName, "mode");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.content), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateModeTask(this.content, modeName, null));
        return Unit.INSTANCE;
    }
}
