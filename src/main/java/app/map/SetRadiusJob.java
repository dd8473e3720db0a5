/*
 * Gives the spoof model's SetRadius a coroutine of its own. invoke builds a fresh copy through
 * create and runs its body, which launches SetRadius in the model's viewModelScope and finishes at
 * once. The float passes through unchanged, and nothing waits for the launched job or returns it.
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
import viewmodel.SetRadius;

/**
 * Forwards a value to the spoof model's SetRadius in the model's own scope.
 */
public final class SetRadiusJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SpoofViewModel spoofViewModel;
    public final float radius;

    public SetRadiusJob(SpoofViewModel spoofViewModel, float radius, Continuation $completion) {
        super(2, $completion);
        this.spoofViewModel = spoofViewModel;
        this.radius = radius;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Because the launch is in the model's scope, cancelling the coroutine that ran this body
        // does not stop SetRadius; it ends with the model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.spoofViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRadius(this.spoofViewModel, this.radius, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new SetRadiusJob(this.spoofViewModel, this.radius, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is used only as create's value, which create ignores.
        return ((SetRadiusJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
