/*
 * The coroutine body run by the submit button. It calls the view model's submit and returns Unit
 * at once, so it never suspends.
 */
package form;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The submit button's coroutine body: the form sends its text and images.
 */
public final class UploadAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final UploadViewModel viewModel;

    public UploadAction(UploadViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.submit();
        return Unit.INSTANCE;
    }
}
