package callrecord;

/** A presenter of the call-record lists. */
public interface TelephonePresenter {
}
