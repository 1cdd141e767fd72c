/*
 * Empty interface that UserListPresenter implements; it declares no members.
 */
package presenter;

public interface UserListContract {
}
