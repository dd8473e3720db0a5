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
import viewmodel.SetSpeed;

/**
 * Forwards a value to the spoof model's SetSpeed in the model's own scope.
 */
public final class SetSpeedJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SpoofViewModel $spoofModel;
    public final float $responseTime;

    public SetSpeedJob(SpoofViewModel spoofViewModel, float f, Continuation $completion) {
        super(2, $completion);
        this.$spoofModel = spoofViewModel;
        this.$responseTime = f;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The float is truncated toward zero when cast to long: 2.9 becomes 2, -0.5 becomes 0, and
        // NaN becomes 0.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$spoofModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetSpeed(this.$spoofModel, (long) this.$responseTime, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Fresh instance with the same model and raw float.
        return new SetSpeedJob(this.$spoofModel, this.$responseTime, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetSpeedJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
