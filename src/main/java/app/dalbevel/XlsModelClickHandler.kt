package app.dalbevel

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ui.actions.FileActionsBottomSheet
import callbacks.ActionCallback
import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel
import app.helpers.SharedHelpers
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.launch

/**
 * Called with (isLongPressed, model, position). A long press shows the actions sheet and records
 * the selection, and a plain tap opens the file.
 */
class XlsModelClickHandler(private val activity: ShowDalbeVelActivity) :
    Function3<Boolean, XlsDataModel, Int, Unit> {
    override fun invoke(isLongPressed: Boolean, model: XlsDataModel, position: Int) {
        if (isLongPressed) {
            val bottomSheet = FileActionsBottomSheet(
                ActionCallback(
                    3,
                    activity,
                    model
                )
            )
            bottomSheet.show(activity.supportFragmentManager, "MyBottomSheetDialog")
            activity.selectedModel = model // Set the current model
            Log.d("ConstraintLayoutStates", "File mID->: ${activity.selectedModel?.mid} ")
            activity.selectedPosition = position
        } else {
            // When skipModelLoad is set, the file still opens, but loadModel is not called.
            if (!SharedHelpers.skipModelLoad) {
                // loadModel runs in its own coroutine, so openFile below runs without waiting for
                // it to finish.
                activity.lifecycleScope.launch {
                 activity.loadModel(model)
                }
            }
            activity.openFile(model.dataPath, model.title)
            // Remember the file that is being opened
            SharedHelpers.lastOpenedPath = model.dataPath
            SharedHelpers.lastOpenedId = model.mid.toLong()
        }
    }
}
