package com.netease.nim.uikit.business.session.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class MessageViewModel : ViewModel() {

    /**
     * Reading viewModelScope here makes the scope exist before any caller reads it.
     */
    init {
        // Creates the scope as soon as the model is built
        viewModelScope
    }

    val scope: CoroutineScope
        get() = viewModelScope

}
