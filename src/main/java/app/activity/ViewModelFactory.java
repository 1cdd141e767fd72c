/*
 * Creates view models that need an account id: it builds an InputViewModel with the stored
 * accountId and rejects every other requested class.
 */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

  public String accountId;

  public ViewModelFactory(String accountId){
    this.accountId = accountId;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // 返回对应的viewmodel
    if (modelClass.isAssignableFrom(InputViewModel.class)) {
      // isAssignableFrom accepts InputViewModel or any of its supertypes; any other class reaches
      // the exception.
      return (T) new InputViewModel(accountId);
    }
    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
