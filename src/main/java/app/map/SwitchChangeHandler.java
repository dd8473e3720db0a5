package app.map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import viewmodel.SpoofViewModel;

/**
 * Change callback shared by several controls. kind picks which view model setter receives the new
 * value.
 */
public final class SwitchChangeHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final SpoofViewModel spoofViewModel;

    public SwitchChangeHandler(CoroutineScope coroutineScope, SpoofViewModel spoofViewModel, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.spoofViewModel = spoofViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kinds 0 and 1 expect a Number and kind 2 expects a Boolean. Any other kind is treated as
        // the mock switch, so it also expects a Boolean; the wrong value type throws
        // ClassCastException.
        CoroutineScope coroutineScope = this.scope;
        switch (this.kind) {
            case 0:
                // Each change launches a separate job, so rapid changes can run concurrently and
                // finish in any order.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetResponseTimeJob(this.spoofViewModel, ((Number) value).floatValue(), null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRadiusJob(this.spoofViewModel, ((Number) value).floatValue(), null));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetOnlineJob(this.spoofViewModel, ((Boolean) value).booleanValue(), null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetMockJob(this.spoofViewModel, ((Boolean) value).booleanValue(), null));
                return Unit.INSTANCE;
        }
    }
}
