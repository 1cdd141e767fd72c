package presenter;

/** A presenter that looks up a call's peer before calling. */
public interface CallStarter {
}
