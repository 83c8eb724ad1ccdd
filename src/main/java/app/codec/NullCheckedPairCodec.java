package app.codec;

import F1.i_2;

public final class NullCheckedPairCodec extends H1.c_2 {
    public NullCheckedPairCodec(F1.d_2 a, i_2 b) {
        super(a, b);
    }

    /**
     * Passes value to ResultKt.throwOnFailure, then returns it unchanged.
     */
    @Override
    public Object n(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        return value;
    }
}
