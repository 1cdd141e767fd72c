package presenter;

/** A presenter that starts paid calls. */
public interface CallPresenter {
}
