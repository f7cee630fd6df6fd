package com.prilaria.file.reader.alldocumentviewer.application

import com.prilaria.file.reader.alldocumentviewer.module.appModule
import com.prilaria.file.reader.alldocumentviewer.module.remoteConfigModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Serves as the startKoin configuration block, registering the application as Android context
 * alongside appModule and remoteConfigModule.
 */
internal class KoinStartAction(
    private val application: BaseApplication
) : (KoinApplication) -> Unit {
    override fun invoke(koinApp: KoinApplication) {
        koinApp.androidContext(application)
        koinApp.modules(appModule, remoteConfigModule)
    }
}
