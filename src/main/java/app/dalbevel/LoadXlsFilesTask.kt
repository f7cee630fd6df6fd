package app.dalbevel

import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import states.FilesResult

class LoadXlsFilesTask(private val activity: ShowDalbeVelActivity) {

    /**
     * collect suspends until filesState completes or the calling coroutine is cancelled, so this
     * call may not return while the screen is alive.
     */
    suspend fun loadXlsxFiles() {
        // Collecting the flow in a suspending function
        activity.viewModel.filesState.collect(LoadStateCollector(activity))
    }

    private class LoadStateCollector(private val activity: ShowDalbeVelActivity) :
        FlowCollector<FilesResult.State> {
        override suspend fun emit(value: FilesResult.State) {
            when (value) {
                is FilesResult.State.Loading -> {
                    // emit runs in the collecting coroutine's context, so each UI update is
                    // switched to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        activity.showLoading()
                    }
                }
                is FilesResult.State.Success -> {
                    withContext(Dispatchers.Main) {
                        activity.showFiles(value)
                    }
                }
                is FilesResult.State.Error -> {
                    withContext(Dispatchers.Main) {
                        activity.showError(value)
                    }
                }
                // Idle leaves whatever the screen last showed in place.
                FilesResult.State.Idle -> {
                    // Nothing to do for the idle state
                }
            }
        }
    }
}
