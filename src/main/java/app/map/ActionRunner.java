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
import viewmodel.ModeViewModel;
import viewmodel.ResetAction;

/**
 * Zero-argument action. kind selects what is done with the target and argument, which are cast per
 * kind.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object $target;
    public final Object $argument;

    /**
     * The argument order is target, kind, argument.
     */
    public ActionRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.$target = obj;
        this.$argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        Object obj = this.$target;
        switch (i) {
            case 0:
                ((Function1) this.$target).invoke((SpeedPreset) this.$argument);
                return unit;
            case 1:
                ((ModeViewModel) obj).selectedMode.setValue(((MapMode) this.$argument).name());
                return unit;
            default:
                ModeViewModel actionViewModel = (ModeViewModel) this.$target;
                // The reset is launched without waiting. The flag below is set to false right
                // away, before the reset finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(actionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetAction(actionViewModel, null));
                ((MutableState) this.$argument).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
