package app.viewmodel

import androidx.lifecycle.j0_2

/**
 * Adds no members of its own, so subclasses get only what j0_2 provides.
 */
class BaseViewModel :j0_2(){

}
