package app.map;

import kotlin.jvm.functions.Function1;

/**
 * Integer scaler where kind 0 keeps the sign and any other kind negates it.
 */
public final class SignedScaler implements Function1 {
    public final int kind;
    public final int scale;

    // Multiplies the value by the scale; the negating variant flips its sign first
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Example: input 5 with scale 3 gives 15, or -15 for the negating kind. Overflow
                // wraps silently.
                return Integer.valueOf(((Number) value).intValue() * this.scale);
            default:
                return Integer.valueOf((-((Number) value).intValue()) * this.scale);
        }
    }

    /**
     * The first argument is the scale and the second is the kind, which is the reverse of the
     * field order.
     */
    public SignedScaler(int scale, int kind) {
        this.kind = kind;
        this.scale = scale;
    }
}
