package app.map;

import X2.a_2;

import ui.DefaultFactory;
import ui.DefaultHolder;

public final class DefaultAction implements a_2 {
    @Override // X2.a_2
    public final Object b() {
        // The holder is read before the value is created.
        y.t_2 value = DefaultHolder.value;
        return DefaultFactory.create();
    }
}
