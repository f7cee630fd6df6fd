/*
 * Handles a click on an XlsDataModel list item, taking a long-press flag, the model and its
 * position. A long press opens a bottom sheet whose actions go back to the activity with this
 * model, and stores the model and position on the activity. A short press opens the file and
 * stores its path and id in shared ConstantsKotlin fields.
 */
package app.dalbevel

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel
import com.prilaria.file.reader.alldocumentviewer.fragment.BottomDialogFragment
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import kotlinx.coroutines.launch

class XlsModelClickHandler(private val activity: ShowDalbeVelActivity) :
    (Boolean, XlsDataModel, Int) -> Unit {
    override fun invoke(isLongPressed: Boolean, model: XlsDataModel, position: Int) {
        if (isLongPressed) {
            // The lambda captures this model, so the action handler gets the pressed item even if
            // selectedModel changes later.
            val bottomSheet = BottomDialogFragment { action ->
                activity.onBottomSheetAction(action, model)
            }
            bottomSheet.show(activity.supportFragmentManager, "MyBottomSheetDialog")
            activity.selectedModel = model // Set the current model
            Log.d("ConstraintLayoutStates", "File mID->: ${activity.selectedModel?.mID} ")
            activity.selectedPosition = position
        } else {
            // In recent mode (isRecenetXlsxButtonClick) the file still opens, but loadModel is not called.
            if (!ConstantsKotlin.isRecenetXlsxButtonClick) {
                // loadModel runs as a coroutine in the activity's lifecycle scope and is cancelled
                // with it. openFile below does not wait for it to finish.
                activity.lifecycleScope.launch {
                 activity.loadModel(model)
                }
            }
            activity.openFile(model.dataPath, model.title)
            // Remember the file that is being opened
            ConstantsKotlin.mFilePath = model.dataPath
            ConstantsKotlin.mFileId = model.mID.toLong()
        }
    }
}
