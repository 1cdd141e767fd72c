/*
 * A coroutine body in function form. invoke asks the view model to fetch its user and returns Unit
 * at once, never suspending, so the coroutine that runs it completes right after the call. Only
 * the view model passed in is kept.
 */
package profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The user page title's coroutine body: the page fetches its user again.
 */
public final class FetchUserCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final ProfileViewModel viewModel;

    public FetchUserCoroutine(ProfileViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.fetchUser();
        return Unit.INSTANCE;
    }
}
