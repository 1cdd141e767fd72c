package app.hobby;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The follow button's coroutine body: it flips whether the post's author is followed.
 */
public final class PostAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final PostViewModel viewModel;

    public PostAction(PostViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.isFollow.set(!viewModel.isFollow.get());
        return Unit.INSTANCE;
    }
}
