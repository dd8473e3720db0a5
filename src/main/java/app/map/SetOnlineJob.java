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
import viewmodel.SetOnline;

/**
 * Forwards an online toggle into the spoof model's own scope.
 */
public final class SetOnlineJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SpoofViewModel spoofViewModel;
    public final boolean enabled;

    public SetOnlineJob(SpoofViewModel spoofViewModel, boolean enabled, Continuation $completion) {
        super(2, $completion);
        this.spoofViewModel = spoofViewModel;
        this.enabled = enabled;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Relaunching in the view model scope means the update keeps running even if the caller's
        // scope is cancelled first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.spoofViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetOnline(this.spoofViewModel, this.enabled, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Fresh instance carrying the same model and flag.
        return new SetOnlineJob(this.spoofViewModel, this.enabled, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetOnlineJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
