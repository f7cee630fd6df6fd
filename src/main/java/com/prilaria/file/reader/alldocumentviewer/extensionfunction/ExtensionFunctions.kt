/*
 * Shared helpers for the screens, mostly thin wrappers over platform calls; the two Long
 * extensions turn stored numbers into display text.
 */
package com.prilaria.file.reader.alldocumentviewer.extensionfunction

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.prilaria.file.reader.alldocumentviewer.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

fun Activity.setStatusBarGradiant() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
}

fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null without an active network, and the safe call turns that into
    // false.
    return manager.activeNetworkInfo?.isConnected == true
}

fun onSnak(context: Context, view: View, message: String) {
    Snackbar.make(context, view, message, Snackbar.LENGTH_SHORT).show()
}

fun privacyPolicy(context: Context) {
    openLink(context, context.getString(R.string.privacy_policy_link))
}

/** Opens the app's store page, in the store app when there is one, else in a browser. */
fun Context.rateUs() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        openLink(this, "https://play.google.com/store/apps/details?id=$packageName")
    }
}

private fun openLink(context: Context, link: String) {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** The receiver is in seconds since the epoch, as MediaStore's date columns give it. */
fun Long.getFormattedTime(): String =
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(this * 1000))

/** The receiver is in kilobytes: 2500 gives "2.5 MB". */
fun Long.readableFileSize(): String {
    // Zero and negative sizes return here, before log10, which is undefined for them.
    if (this <= 0) return "0 KB"
    val units = arrayOf("KB", "MB", "GB", "TB")
    // group is the power of 1000: 2500 gives log10 3.40, which over 3 is 1.13, so MB and 2.5. 999
    // gives group 0 and KB. From 10^9 on it stays at TB, so 10^12 shows as 1,000 TB.
    val group = (log10(toDouble()) / 3).toInt().coerceAtMost(units.size - 1)
    // The pattern #,##0.# keeps at most one decimal and groups thousands with the default locale's
    // symbols.
    return DecimalFormat("#,##0.#").format(this / 1000.0.pow(group)) + " " + units[group]
}
