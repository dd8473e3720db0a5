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

import viewmodel.MainViewModel;
import viewmodel.MapViewModel;
import viewmodel.ObserveLocation;
import viewmodel.ObserveRoute;

/**
 * Starts the location and route observers, each in its own view model's scope. The observers
 * outlive this block and are cancelled only when that view model is cleared.
 */
public final class MapStateRefresher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel mainViewModel;
    public final MapViewModel mapViewModel;

    public MapStateRefresher(MainViewModel mainViewModel, MapViewModel mapViewModel, Continuation completion) {
        super(2, completion);
        this.mainViewModel = mainViewModel;
        this.mapViewModel = mapViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Context and start mode are launch's defaults. This returns at once
        // without waiting, so every run of this block starts another observer.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveLocation(this.mainViewModel, null));
        // The route observer goes to the route model's scope, not the main model's, so clearing
        // one model does not stop the other's observer.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.mapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveRoute(this.mapViewModel, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Keeps the same two view models for every fresh coroutine instance.
        return new MapStateRefresher(this.mainViewModel, this.mapViewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MapStateRefresher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
