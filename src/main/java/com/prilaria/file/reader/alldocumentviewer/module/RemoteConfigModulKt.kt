/*
 * Koin module for remote config: the registered singleton is whatever RemoteDataClient.init
 * returns, not the bare constructed client.
 */
package com.prilaria.file.reader.alldocumentviewer.module

import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteDataClient
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteRepo
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val remoteConfigModule = module {
    single { RemoteDataClient().init(get()) }
    single { RemoteRepo(get()) }
    // RemoteViewModel is scoped to its ViewModel owner, not shared app-wide.
    viewModel { RemoteViewModel(get(), get()) }
}
