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
import viewmodel.SetMock;

/**
 * Forwards a mock toggle into the spoof model's own scope.
 */
public final class SetMockJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SpoofViewModel spoofViewModel;
    public final boolean enabled;

    public SetMockJob(SpoofViewModel spoofViewModel, boolean enabled, Continuation $completion) {
        super(2, $completion);
        this.spoofViewModel = spoofViewModel;
        this.enabled = enabled;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The job runs in the view model scope, so it is not cancelled with the caller's scope and
        // lives until the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.spoofViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetMock(this.spoofViewModel, this.enabled, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Fresh instance carrying the same model and flag.
        return new SetMockJob(this.spoofViewModel, this.enabled, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetMockJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
