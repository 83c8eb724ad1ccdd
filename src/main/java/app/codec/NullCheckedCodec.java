package app.codec;

import H1.h_2;

public final class NullCheckedCodec extends h_2 {
    public NullCheckedCodec(F1.d_2 inner) {
        super(inner);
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
