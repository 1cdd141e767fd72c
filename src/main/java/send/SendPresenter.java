package send;

/** Reads the signed-in user's own data. */
public interface SendPresenter {
}
