// Stand-in for androidx.activity.result.ActivityResultCallback under its shrunk name (see README).
package e;

public interface c_2 extends androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
   void c(Object result);

   @Override
   default void onActivityResult(androidx.activity.result.ActivityResult result) {
      c(new b_2(result));
   }
}
