package unnamed;

/**
 * Work that is run by execute and stopped by cancel.
 */
public interface Task {

  void execute();

  void cancel();
}
