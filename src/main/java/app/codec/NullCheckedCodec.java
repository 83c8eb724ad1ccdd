package app.codec;

import H1.h_2;

public final class NullCheckedCodec extends h_2 {
    public NullCheckedCodec(F1.d_2 inner) {
        super(inner);
    }

    /**
     * Passes value to B1.a_2.e, then returns it unchanged.
     */
    @Override
    public Object n(Object value) {
        B1.a_2.e(value);
        return value;
    }
}
