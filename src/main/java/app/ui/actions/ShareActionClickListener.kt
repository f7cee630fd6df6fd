/*
 * Routes clicks by actionId: id 0 reports a share from the file sheet and closes it, id 1
 * dismisses a dialog, and any other id forwards the click to K_2.c.
 */
package app.ui.actions

import android.view.View
import app.ui.common.XlsxAction
import com.vungle.ads.K_2

class ShareActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 ->
                (target as FileActionsBottomSheet).apply {
                    actionCallback.invoke(XlsxAction.ShareXLSXFile)
                    dismiss()
                }
            1 -> (target as ActionDialog).dismiss()
            else -> K_2.c(target as K_2, view)
        }
    }

}
