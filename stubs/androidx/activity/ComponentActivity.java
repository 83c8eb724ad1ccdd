// Stand-in for androidx.activity.ComponentActivity (see README): an Activity whose launchers start
// the intent for a result and hand the result to their callback.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity {
   private static final String REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
   private final List<Object[]> registered = new ArrayList<>();

   /**
    * Registers at any lifecycle state, unlike the library's registry, which throws once the
    * activity is started.
    */
   public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
      int requestCode = 0x100 + registered.size();
      registered.add(new Object[]{contract, callback});
      return new ActivityResultLauncher<I>() {
         @Override
         public void launch(I input) {
            // getSynchronousResult is never consulted, whereas the library dispatches such a
            // result without launching.
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
               requestPermissions(new String[]{intent.getStringExtra("permission")}, requestCode);
            } else {
               startActivityForResult(intent, requestCode);
            }
         }
      };
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      boolean granted = grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
      onActivityResult(requestCode, granted ? RESULT_OK : RESULT_CANCELED, null);
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      int index = requestCode - 0x100;
      if (index >= 0 && index < registered.size()) {
         Object[] entry = registered.get(index);
         ((ActivityResultCallback<Object>) entry[1]).onActivityResult(((ActivityResultContract<?, ?>) entry[0]).parseResult(resultCode, data));
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }
   }
}
