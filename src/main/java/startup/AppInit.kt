package startup

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp

/**
 * Start-up work that later code relies on: the default FirebaseApp, which
 * FirebaseRemoteConfig.getInstance() needs, and the ads SDK.
 */
object AppInit {
    fun init(application: Application) {
        FirebaseApp.initializeApp(application)
        MobileAds.initialize(application)
    }
}
