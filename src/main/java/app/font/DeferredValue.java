package app.font;

import kotlin.Unit;

import Z.P_2;
import Z.o_2;

import n0.D_2;

import p0.K_2;

public final class DeferredValue extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final long argument;

    public DeferredValue(int kind, long argument, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind selects how source is read: 0 expects an o_2 brush, cast to P_2 and evaluated at
        // argument; any other kind expects a K_2 and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                return ((P_2)((o_2)this.source)).b(this.argument);
            default:
                D_2 d_ = ((K_2)this.source).a().M0();
                kotlin.jvm.internal.Intrinsics.checkNotNull(d_);
                d_.b(this.argument);
                return Unit.INSTANCE;
        }
    }
}
