package actions;

/** An action offered in a chat session's input panel. */
public abstract class Action {
}
