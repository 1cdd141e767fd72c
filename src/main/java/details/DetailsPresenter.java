package details;

/** Loads a user's detail page. */
public interface DetailsPresenter {
}
