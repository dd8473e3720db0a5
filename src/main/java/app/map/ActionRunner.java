package app.map;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import model.MapMode;
import model.SpeedPreset;
import viewmodel.ClearHistoryAction;
import viewmodel.HistoryViewModel;

/**
 * Zero-argument action. kind selects what is done with the target and argument, which are cast per
 * kind.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, kind, argument.
     */
    public ActionRunner(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((SpeedPreset) this.argument);
                return unit;
            case 1:
                ((HistoryViewModel) this.target).selectedMode.setValue(((MapMode) this.argument).name());
                return unit;
            default:
                HistoryViewModel actionViewModel = (HistoryViewModel) this.target;
                // The reset is launched without waiting. The flag below is set to false right
                // away, before the reset finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(actionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearHistoryAction(actionViewModel, null));
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
