/*
 * A zero-argument Kotlin function object whose invoke ignores state and always returns null; EMPTY
 * is one shared instance built with arity 0.
 */
package app.ui.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullResultLambda extends Lambda implements Function0 {
    public static final NullResultLambda EMPTY = new NullResultLambda(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }

    public NullResultLambda(int arity) {
        super(arity);
    }
}
