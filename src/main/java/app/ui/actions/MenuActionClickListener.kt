/*
 * Routes clicks by actionId to one of seven behaviors, each casting target to the type its branch
 * expects. Id 0 reports deletion from the file sheet. The other ids dismiss a prompt, report a
 * positive rating choice, finish a screen, open the notification screen, open the start-side
 * drawer, or go through the permission requester before continuing.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.binding.MainLayoutBinding
import app.ui.callbacks.ActivityCallback
import app.ui.common.XlsxAction
import com.prilaria.file.reader.alldocumentviewer.activities.MainActivity
import com.prilaria.file.reader.alldocumentviewer.activities.NotificationActivity
import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.util.G_2

class MenuActionClickListener(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                (target as FileActionsBottomSheet).apply {
                    actionCallback.invoke(XlsxAction.DeleteXLSXFile)
                    dismiss()
                }
            }

            1 -> (target as ActionPromptDialog).dismiss()

            2 -> {
                (target as com.zipoapps.premiumhelper.ui.rate.e_2).let {
                    // True only when the rate source argument equals "relaunch"; missing arguments
                    // or a missing key give false.
                    val isFromRelaunch =
                        it.arguments?.getString("arg_rate_source", null) == "relaunch"
                    // requireActivity throws if the dialog is not attached.
                    val activity = it.requireActivity()
                    A9.c_2.y(C4.d_2.v(activity), null, null, G_2(isFromRelaunch, activity, null), 3)
                    com.zipoapps.premiumhelper.e_2.a_2.a().h.n("positive")
                    com.zipoapps.premiumhelper.e_2.a_2.a().j.q(
                        "Rate_us_positive"
                    )
                    it.d = true
                    it.dismissAllowingStateLoss()
                }
            }

            3 -> (target as RelaunchPremiumActivity).apply {
                finish()
            }

            4 -> (target as MainActivity).apply {
                // The drawer is closed before the notification screen is started.
                closeDrawer()
                startActivity(
                    Intent(this, NotificationActivity::class.java)
                )
            }

            5 -> {
                (target as MainLayoutBinding).drawerRight.apply {
                    // Finds the drawer child with START gravity and throws
                    // IllegalArgumentException if there is none, so n always receives a view.
                    n(
                        d(GravityCompat.START)
                            ?: throw IllegalArgumentException(
                                "No drawer view found with gravity ${DrawerLayout.i(GravityCompat.START)}"
                            )
                    )
                }
            }

            else ->
                (target as ShowDalbeVelActivity).apply {
                    // When the requester's i() check passes, onPermissionGranted runs directly;
                    // otherwise the callback for this activity is set first, then i() is checked
                    // again before j() is called.
                    if (appPermissionRequester.permissionsRequester.i()) {
                        onPermissionGranted()
                    } else {
                        with(appPermissionRequester) {
                            callback = ActivityCallback(this@apply)
                            if (!permissionsRequester.i()) {
                                permissionsRequester.j()
                            }
                        }
                    }
                }
        }
    }
}
