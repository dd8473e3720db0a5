/*
 * A suspend body that hands a speed preset to the map model. Each run launches UpdatePresetTask in
 * the model's viewModelScope and returns at once without waiting for it. invoke and create both
 * build a fresh copy with the same model and preset, so one instance can be started many times.
 */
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
import viewmodel.UpdatePresetTask;

public final class PresetChangeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedPreset preset;
    public final MapViewModel viewModel;

    public PresetChangeSuspend(MapViewModel viewModel, SpeedPreset preset, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.preset = preset;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored; only the continuation reaches the copy.
        return new PresetChangeSuspend(this.viewModel, this.preset, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PresetChangeSuspend(this.viewModel, this.preset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // UpdatePresetTask receives the constant's name() string, not the enum. Renaming a
        // SpeedPreset constant changes the value it gets.
        String presetName = this.preset.name();
        Intrinsics.checkNotNullParameter(presetName, "mode");
        // The task belongs to the model's scope, not to the caller's, so cancelling the caller
        // does not cancel the update; it ends only with the model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePresetTask(this.viewModel, presetName, null));
        return Unit.INSTANCE;
    }
}
