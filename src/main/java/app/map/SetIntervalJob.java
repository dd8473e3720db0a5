package app.map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import viewmodel.SpoofViewModel;
import viewmodel.SetInterval;

/**
 * Forwards a value to the spoof model's SetInterval in the model's own scope.
 */
public final class SetIntervalJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SpoofViewModel $spoofModel;
    public final float $interval;

    public SetIntervalJob(SpoofViewModel spoofViewModel, float f, Continuation $completion) {
        super(2, $completion);
        this.$spoofModel = spoofViewModel;
        this.$interval = f;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$spoofModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetInterval(this.$spoofModel, this.$interval, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new SetIntervalJob(this.$spoofModel, this.$interval, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetIntervalJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
