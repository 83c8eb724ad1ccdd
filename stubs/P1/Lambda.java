// Stand-in for kotlin.jvm.internal.Lambda under its half-shrunk package (see README); extends the real one.
package P1;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
