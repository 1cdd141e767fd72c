package sessions;

/** The chat session an action is made for. */
public class SessionInfo {
}
