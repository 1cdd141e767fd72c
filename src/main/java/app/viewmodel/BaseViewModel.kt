package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Adds no members of its own, so subclasses get only what ViewModel provides.
 */
class BaseViewModel :ViewModel(){

}
