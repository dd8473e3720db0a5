package app.ui.viewmodel;

import Y2.j_2;

public final class NullResultLambda extends j_2 implements X2.a_2 {
    public static final NullResultLambda EMPTY = new NullResultLambda(0);

    @Override // X2.a_2
    public final Object b() {
        return null;
    }

    public NullResultLambda(int i) {
        super(i);
    }
}
