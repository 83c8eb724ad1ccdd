// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (AAR only, see README): there is no baseline profile to install, so it does nothing.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
