// Stand-in for androidx.activity.result.ActivityResult as the app's callbacks see it, under its shrunk name (see README).
package e;

public final class b_2 {
   public final int e;

   public b_2(androidx.activity.result.ActivityResult result) {
      this.e = result.getResultCode();
   }
}
