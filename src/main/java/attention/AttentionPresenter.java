package attention;

/** Follows and unfollows users. */
public interface AttentionPresenter {
}
