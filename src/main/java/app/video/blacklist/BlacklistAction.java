/*
 * The coroutine body for one row: invoke flips isBlacklisted, then writes the new state for that
 * user through YemiDatabase's userDao.
 */
package app.video.blacklist;

import com.zentanex.social.video.persistence.YemiDatabase;

import app.local.YemiUser;
import app.util2.AppContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The blacklist button's coroutine body: it flips whether the row's user is blacklisted and stores it.
 */
public final class BlacklistAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final BlacklistViewModel viewModel;

    public BlacklistAction(BlacklistViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.isBlacklisted.set(!viewModel.isBlacklisted.get());
        // item must be a YemiUser. The flag is read again after the flip, so the stored value is
        // the new state: true becomes false and writes 0.
        YemiDatabase.instance(AppContext.application).userDao().updateBlock(((YemiUser) viewModel.item).getId(), viewModel.isBlacklisted.get() ? 1 : 0);
        return Unit.INSTANCE;
    }
}
