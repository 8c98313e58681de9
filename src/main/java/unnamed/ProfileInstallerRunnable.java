package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerRunnable implements Runnable {

    public final int source;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object data;

    public ProfileInstallerRunnable(
            final ProfileInstaller.DiagnosticsCallback callback, int code, final Object data, int source) {
        this.source = source;
        this.callback = callback;
        this.code = code;
        this.data = data;
    }

    // source selects which diagnostics callback is reported to
    @Override
    public void run() {
        // Source 0 reports a result, any other value a diagnostic; callback, code and data are
        // forwarded untouched.
        switch (source) {
            default:
                callback.onDiagnosticReceived(code, data);
                break;
            case 0:
                callback.onResultReceived(code, data);
        }
    }
}
