package unnamed;

/** Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback. */
public interface InstallDiagnostics {
    void onCompressedProfile();

    void onResult(int code, Object data);
}
