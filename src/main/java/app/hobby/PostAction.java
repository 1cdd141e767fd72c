/*
 * Runs as a coroutine block against one PostViewModel: it inverts isFollow, then writes the new
 * value to the hobby table as 1 or 0 under viewModel.hobbyId.
 */
package app.hobby;

import com.zentanex.social.video.persistence.YemiDatabase;

import app.util2.AppContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hobby row's coroutine body: it flips whether the hobby is checked and stores it.
 */
public final class PostAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final PostViewModel viewModel;

    /**
     * The completion continuation is not kept; the block returns without suspending.
     */
    public PostAction(PostViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The flag is inverted first so the stored value matches what the view now shows, e.g.
        // false becomes true and 1 is written.
        viewModel.isFollow.set(!viewModel.isFollow.get());
        YemiDatabase.instance(AppContext.application).hobbyDao().updateChecked(viewModel.hobbyId, viewModel.isFollow.get() ? 1 : 0);
        return Unit.INSTANCE;
    }
}
