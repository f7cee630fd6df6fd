/*
 * Koin module of app-wide singletons, with each get() filled by the definition that matches the
 * parameter type; the database is built from the Application context.
 */
package com.prilaria.file.reader.alldocumentviewer.module

import com.prilaria.file.reader.alldocumentviewer.db.provideRecentXLSXDao
import com.prilaria.file.reader.alldocumentviewer.db.provideRecentXLSXDataBase
import com.prilaria.file.reader.alldocumentviewer.repository.Repository
import com.prilaria.file.reader.alldocumentviewer.viewModel.MainViewModel
import comg.whistle.find.phone.whistletofindphone.inAppPurchase.BillingHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single { provideRecentXLSXDataBase(androidApplication()) }
    single { provideRecentXLSXDao(get()) }
    single { Repository(get()) }
    single { BillingHelper(get()) }
    // MainViewModel is tied to a ViewModel owner instead of being one app-wide instance.
    viewModel { MainViewModel(get(), get()) }
}
