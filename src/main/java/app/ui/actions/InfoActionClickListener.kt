/*
 * Handles clicks for several unrelated screens, picking the behavior by actionId and casting
 * target to the type that branch expects, so a mismatched pair throws ClassCastException. Id 0
 * reports the information action from the file sheet and closes the sheet.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.ui.common.XlsxAction
import com.prilaria.file.reader.alldocumentviewer.activities.MainActivity
import com.prilaria.file.reader.alldocumentviewer.activities.NotificationActivity
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity

class InfoActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                (target as FileActionsBottomSheet).apply {
                    actionCallback.invoke(XlsxAction.InformationXLSXFile)
                    dismiss()
                }
            }
            1 -> (target as com.zipoapps.premiumhelper.ui.rate.e_2).apply {
                // Dismisses without state saving, so it also works after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
            2 -> {
                (target as StartLikeProActivity).h()
            }
            3 -> {
                // Drawer menu item
                (target as MainActivity).apply {
                    com.zipoapps.premiumhelper.e_2.a_2.a()
                    n8.c_2.a_2.a(this, "drawer", -1)
                    closeDrawer()
                }
            }

            else -> (target as NotificationActivity).apply {
                // Starts MainActivity only when this boolean extra is true (it defaults to false
                // when absent); the activity finishes either way.
                if (intent.getBooleanExtra(
                        "LAUNCH_FROM_FIREBASE_NOTIFICATION",
                        false
                    )
                ) startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
