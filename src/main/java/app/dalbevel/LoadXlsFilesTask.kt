/*
 * Watches the activity's view model state flow and passes each state to the activity on the main
 * thread. Loading, Success and Error each call the matching activity method, and Empty does
 * nothing. loadXlsxFiles returns only when the flow completes or the calling coroutine is
 * cancelled, so it should be called from a coroutine tied to the screen.
 */
package app.dalbevel

import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.prilaria.file.reader.alldocumentviewer.viewModel.MainViewModel.StateController

class LoadXlsFilesTask(private val activity: ShowDalbeVelActivity) {

    suspend fun loadXlsxFiles() {
        // Collecting the flow in a suspending function
        activity.viewModel.state.collect(LoadStateCollector(activity))
    }

    private class LoadStateCollector(private val activity: ShowDalbeVelActivity) :
        FlowCollector<StateController> {
        override suspend fun emit(value: StateController) {
            // Each UI call is wrapped in withContext(Dispatchers.Main), so the activity methods
            // run on the main thread whatever dispatcher the flow emits on. emit returns only
            // after that call finishes, so states reach the activity one at a time and in order.
            when (value) {
                is StateController.Loading -> {
                    withContext(Dispatchers.Main) {
                        activity.showLoading()
                    }
                }
                is StateController.Success -> {
                    withContext(Dispatchers.Main) {
                        activity.showFiles(value)
                    }
                }
                is StateController.Error -> {
                    withContext(Dispatchers.Main) {
                        activity.showError(value)
                    }
                }
                // Empty leaves whatever the screen last showed in place.
                StateController.Empty -> {
                    // Nothing to do for the empty state
                }
            }
        }
    }
}
