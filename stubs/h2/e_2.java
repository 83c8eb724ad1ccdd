// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its shrunk name (see README).
package h2;

public final class e_2 {
   public final kotlinx.coroutines.CoroutineDispatcher real;

   public e_2(kotlinx.coroutines.CoroutineDispatcher real) {
      this.real = real;
   }
}
