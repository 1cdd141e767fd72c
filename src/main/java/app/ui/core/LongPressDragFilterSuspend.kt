package app.ui.core

import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer-input block that detects drags after a long press and reports them to [state]. */
internal fun longPressDragFilterSuspend(
    state: TextDragObserver,
): suspend PointerInputScope.() -> Unit = {
    detectDragGesturesAfterLongPressWithObserver(state)
}
