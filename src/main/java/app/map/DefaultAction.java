package app.map;

import kotlin.jvm.functions.Function0;

import ui.DefaultFactory;
import ui.DefaultHolder;

public final class DefaultAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The holder is read before the value is created.
        Object value = DefaultHolder.value;
        return DefaultFactory.create();
    }
}
