// Stand-in for kotlinx.coroutines.sync.MutexImpl under its shrunk name (see README).
package i2;

public final class c_2 {
   public final kotlinx.coroutines.sync.Mutex real = kotlinx.coroutines.sync.MutexKt.Mutex(false);

   /** unlock(owner) */
   public void d(Object owner) {
      real.unlock(owner);
   }
}
