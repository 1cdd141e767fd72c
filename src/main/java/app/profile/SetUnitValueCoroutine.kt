/*
 * Stores the new file and duration on the view model and marks the voice as changed, then runs
 * save with a block that passes url, 2 and false to updateStatus.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Saves a new voice signature (its address and length in seconds) at once; once saved it waits for review.
 */
class SetUnitValueCoroutine(val url: String, val viewModel: EditProfileViewModel, val seconds: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.voice.voiceFile = url
        viewModel.voice.changed = true
        viewModel.voiceDuration = seconds
        // join suspends until the save job ends, so the coroutine finishes only after the save.
        viewModel.save { viewModel.voice.updateStatus(url, 2, false) }.join()
    }
}
