// Stand-in for androidx.activity.result.contract.ActivityResultContracts (see README).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
   public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
      @Override
      public Intent createIntent(Context context, Intent input) {
         return input;
      }

      @Override
      public ActivityResult parseResult(int resultCode, Intent intent) {
         return new ActivityResult(resultCode, intent);
      }
   }

   /** Asks for one runtime permission; the result tells whether it was granted. */
   public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
      @Override
      public Intent createIntent(Context context, String input) {
         return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("permission", input);
      }

      @Override
      public Boolean parseResult(int resultCode, Intent intent) {
         return resultCode == -1;
      }
   }
}
