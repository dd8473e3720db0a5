/*
 * Works like the radius job, for the response time. Each invoke builds a copy through create and
 * runs its body, which launches SetResponseTime in the model's viewModelScope and returns without
 * waiting. The value stays a float in the fields and becomes a long only when the task is built.
 */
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
import viewmodel.SetResponseTime;

/**
 * Forwards a value to the spoof model's SetResponseTime in the model's own scope.
 */
public final class SetResponseTimeJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SpoofViewModel spoofViewModel;
    /**
     * Kept as a float until launch, so every copy made by create converts the same value.
     */
    public final float responseTime;

    public SetResponseTimeJob(SpoofViewModel spoofViewModel, float responseTime, Continuation $completion) {
        super(2, $completion);
        this.spoofViewModel = spoofViewModel;
        this.responseTime = responseTime;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result; invoke always passes Unit, so on that path it returns
        // normally.
        ResultKt.throwOnFailure(result);
        // The float is truncated toward zero when cast to long: 2.9 becomes 2, -0.5 becomes 0, and
        // NaN becomes 0.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.spoofViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetResponseTime(this.spoofViewModel, (long) this.responseTime, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Fresh instance with the same model and raw float.
        return new SetResponseTimeJob(this.spoofViewModel, this.responseTime, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The cast holds because create always returns this class; the scope argument reaches
        // create, which ignores it.
        return ((SetResponseTimeJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
