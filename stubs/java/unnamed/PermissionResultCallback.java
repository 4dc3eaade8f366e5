package unnamed;

/** Stand-in for AndroidX activity's ActivityResultCallback of a permissions request. */
public interface PermissionResultCallback {
    void onRequestPermissionsResult(Object result);
}
