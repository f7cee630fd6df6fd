/*
 * Dispatches clicks by actionId, casting target to each branch's expected type, so a wrong pairing
 * throws ClassCastException. Id 0 opens the file from the file sheet. The other ids run a stored
 * callback, forward the click to static handlers, reshow a list popup, handle a positive choice in
 * the rate dialog, or build a sort menu.
 */
package app.ui.actions

import android.view.View
import androidx.appcompat.widget.L_2
import app.ui.callbacks.ActivityCallback
import app.ui.callbacks.CallbackOwner
import app.ui.common.XlsxAction
import app.ui.dialogs.DialogHelper
import app.ui.dialogs.ListDialog
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.activities.MainActivity
import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import com.vungle.ads.K_2
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import com.zipoapps.premiumhelper.util.G_2

class OpenActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                (target as FileActionsBottomSheet).apply {
                    actionCallback.invoke(XlsxAction.OpenXLSXFile)
                    dismiss()
                }
            }
            1 -> (target as CallbackOwner).callback.invoke()
            2 -> K_2.e(target as K_2, view)
            3 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
            4 -> {
                (target as ListDialog).apply {
                    // The current item is passed to DialogHelper.show only when it is set; the
                    // list then returns to its first item before the popup is shown.
                    item?.let { DialogHelper.show(this, it) }
                    popup.listView?.setSelectionAfterHeaderView()
                    popup.show()
                }
            }
            5 -> {
                (target as RateBarDialog).apply {
                    val activity = requireActivity()
                    // A missing arguments bundle or a missing key reads as false.
                    val rateSource = arguments?.getBoolean("rate_source", false) ?: false
                    A9.c_2.y(C4.d_2.v(activity), null, null, G_2(rateSource, activity, null), 3)
                    com.zipoapps.premiumhelper.e_2.a_2.a().h.n("positive")
                    b(5, "rate")
                    com.zipoapps.premiumhelper.e_2.a_2.a().j.q("Rate_us_positive")
                    d = true
                    dismissAllowingStateLoss()
                }
            }
            6 -> {
                (target as MainActivity).let {
                    com.zipoapps.premiumhelper.d_2.a_2.a(it)
                }
            }
            else -> {
                (target as ShowDalbeVelActivity).apply {
                    // The clicked view must be non-null here, or view!! throws; the popup is built
                    // on it.
                    val popup = L_2(this, view!!, 0)
                    // Inflates the file sort menu resource into popup.a.
                    j.f_2(this).inflate(R.menu.menu_file_sort, popup.a)
                    with(ActivityCallback(this)) {
                        // The activity callback is assigned before popup.a() runs.
                        popup.d = this
                    }
                    popup.a()
                }
            }
        }
    }
}
