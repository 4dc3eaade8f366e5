package unnamed;

/** Material's ButtonColors under its short name: ButtonColors is one. */
public interface uk1 {
}
