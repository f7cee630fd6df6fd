/*
 * Starts Koin with the app's modules when the process is created, then passes the application to
 * AppInit.init.
 */
package com.prilaria.file.reader.alldocumentviewer.application

import android.app.Application
import org.koin.core.context.startKoin
import startup.AppInit

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin(KoinStartAction(this))
        AppInit.init(this)
    }
}
