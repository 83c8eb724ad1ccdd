// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner under its shrunk name (see README); library-internal only.
package i2;

public final class b_2 {
   /** owner */
   public final Object f;

   public b_2(Object owner) {
      this.f = owner;
   }
}
