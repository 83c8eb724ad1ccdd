// Stand-in for an R8 grab-bag of library helpers under its shrunk name (see README): kotlin.io.closeFinally, kotlin.comparisons.compareValues, okhttp3.RequestBody.create(String, MediaType), kotlin.collections.asSequence, compose Int.sp and Offset(x, y).
package y2;

import java.io.Closeable;

public final class d_2 {
   private d_2() {
   }

   /** closeFinally: closes, adding a close failure to the pending one as suppressed. */
   public static void y(Closeable closeable, Throwable cause) {
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (Throwable e) {
         if (cause == null) {
            sneaky(e);
         }
         cause.addSuppressed(e);
      }
   }

   public static int A(Comparable a, Comparable b) {
      return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
   }

   /** RequestBody.create(text, contentType) (String.toRequestBody): UTF-8 unless the type names a charset. */
   public static okhttp3.RequestBody B(String text, okhttp3.MediaType contentType) {
      return okhttp3.RequestBody.create(text, contentType);
   }

   /** Iterable.asSequence. */
   public static kotlin.sequences.Sequence E0(Iterable iterable) {
      return kotlin.collections.CollectionsKt.asSequence(iterable);
   }

   @SuppressWarnings("unchecked")
   static <T extends Throwable> void sneaky(Throwable e) throws T {
      throw (T) e;
   }

   /** Int.sp: a TextUnit of type Sp (1 in bits 32..39) with the value's float bits below. */
   public static long w0(int value) {
      return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
   }

   /** Offset(x, y) packed into a long. */
   public static long f(float x, float y) {
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
   }
}
