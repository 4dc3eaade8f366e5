package unnamed;

/** Stand-in for AndroidX ViewModelProvider.Factory. */
public interface ViewModelFactory {
    BaseViewModel create(KClassRef viewModelClass, Object extras);
}
