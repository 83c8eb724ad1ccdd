// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its shrunk name (see README); library-internal only.
package g1;

import java.io.Serializable;

public interface d_2 {
    /** onResultReceived(code, data) */
    void e(int code, Serializable data);

    /** onDiagnosticReceived, with its parameters removed */
    void g();
}
