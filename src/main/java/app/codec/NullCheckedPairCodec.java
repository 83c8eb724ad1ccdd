package app.codec;

public final class NullCheckedPairCodec extends H1.c_2 {
    public NullCheckedPairCodec(F1.d_2 a, kotlin.coroutines.CoroutineContext b) {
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
