package unnamed;

/** Stand-in for AndroidX ComponentActivity as a type: the activity hosting the composition. */
public interface HostActivity {
}
