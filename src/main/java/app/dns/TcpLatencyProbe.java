/*
 * Measures TCP connect time to a host and port as a coroutine body. k builds a fresh instance for
 * a given completion and scope, invoke runs that instance's n, and n does the work. n times a
 * blocking Socket.connect with the given timeout, closes the socket, and returns the elapsed whole
 * milliseconds, or null when anything on that path throws.
 */
package app.dns;

import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TcpLatencyProbe extends H1.j_2 implements Function2 {
   public Object scope;
   public final String host;
   public final int port;
   public final int timeoutMs;

   public TcpLatencyProbe(String host, int port, int timeoutMs, F1.d_2 completion) {
      super(2, completion);
      this.host = host;
      this.port = port;
      this.timeoutMs = timeoutMs;
   }

   @Override
   public final F1.d_2 k(F1.d_2 completion, Object value) {
      String host = this.host;
      int port = this.port;
      int timeoutMs = this.timeoutMs;
      TcpLatencyProbe probe = new TcpLatencyProbe(host, port, timeoutMs, completion);
      probe.scope = value;
      return probe;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      return ((TcpLatencyProbe)this.k((F1.d_2)completion, coroutineScope)).n(Unit.INSTANCE);
   }

   // Returns the TCP connect time in milliseconds, or null when the connection fails.
   @Override
   public final Object n(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any socket work starts.
      kotlin.ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.scope;
      // start is taken before the InetSocketAddress is built, so the measured time includes its
      // host-name lookup as well as the connect and the close.
      long start = System.nanoTime();
      String host = this.host;
      int port = this.port;
      int timeoutMs = this.timeoutMs;

      Object outcome;
      try {
         Socket socket = new Socket();
         try {
            // Under Socket.connect, a timeout of 0 means wait indefinitely. A refused,
            // unreachable, unresolved or timed-out connection throws; the socket is closed and the
            // outer catch turns the exception into a failure.
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
         } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(socket, e);
            throw e;
         }

         kotlin.io.CloseableKt.closeFinally(socket, (Throwable)null);
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = kotlin.ResultKt.createFailure(e);
      }

      if (!(outcome instanceof kotlin.Result.Failure)) {
         // Integer division truncates: 1999999 ns gives 1 ms, so a very fast connect can report 0.
         long elapsedMs = (System.nanoTime() - start) / 1000000L;
         outcome = Long.valueOf(elapsedMs);
      }

      return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
   }
}
