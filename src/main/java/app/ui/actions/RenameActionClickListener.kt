/*
 * Routes clicks by actionId: id 0 reports a rename from the file sheet and closes it, id 1 passes
 * a negative choice and then dismisses a rate dialog, and any other id acts on the relaunch
 * screen.
 */
package app.ui.actions

import android.view.View
import app.ui.common.XlsxAction
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class RenameActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                (target as FileActionsBottomSheet).apply {
                    actionCallback.invoke(XlsxAction.RenameXLSXFile)
                    dismiss()
                }
            }
            1 -> {
                (target as com.zipoapps.premiumhelper.ui.rate.e_2).apply {
                    com.zipoapps.premiumhelper.e_2.a_2.a().h.n("negative")
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                (target as RelaunchPremiumActivity).apply {
                    // Nothing happens when k is null; otherwise its a() value is passed along with
                    // source before the call below.
                    k?.let { sourceInfo ->
                        premiumHelper.j.m(source, sourceInfo.a())
                        A9.c_2.y(C4.d_2.v(this), null, null, n8.x_2(this, null), 3)
                    }
                }
            }
        }
    }
}
