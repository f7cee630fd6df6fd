/*
 * Exposes spreadsheet scanning, recent-file storage and in-app billing to the UI by forwarding
 * each call to Repository or BillingHelper. getAllXlsFiles reports progress through a StateFlow:
 * it sets Loading, then a coroutine replaces it with Success holding the scanned list, or mHandler
 * replaces it with Error if that coroutine throws. The recent-file methods are suspend
 * pass-throughs, so they must be called from a coroutine. getAllRecentXlsxFiles returns the
 * repository's LiveData unchanged for the UI to observe.
 */
package com.prilaria.file.reader.alldocumentviewer.viewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prilaria.file.reader.alldocumentviewer.activities.MainActivity
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel
import com.prilaria.file.reader.alldocumentviewer.repository.Repository

import comg.whistle.find.phone.whistletofindphone.inAppPurchase.BillingHelper

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MainViewModel(
    private val repository: Repository,
    val billingHelper: BillingHelper
) : ViewModel() {

    /**
     * A SupervisorJob keeps a failed child from cancelling its siblings; it is attached to
     * mIoDispatcher, not to viewModelScope.
     */
    private val mViewModelJob = SupervisorJob()

    // Reports any uncaught coroutine failure as an error state
    private val mHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // This can run on whichever thread threw; MutableStateFlow.value can be set from any
            // thread.
            _state.value = StateController.Error("Something went wrong")
        }
    }

    private val mUiDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    private val mIoDispatcher: CoroutineContext =
        Dispatchers.IO + mViewModelJob + mHandler

    private val mUiScope = CoroutineScope(mUiDispatcher)

    /**
     * Stays Empty until getAllXlsFiles first runs, since no other code here sets Empty.
     */
    private val _state = MutableStateFlow<StateController>(StateController.Empty)
    val state: StateFlow<StateController> get() = _state

    fun getAllXlsFiles(context: Context) {
        // The catch only sees errors thrown while the coroutine is being launched; exceptions
        // inside the coroutine go to mHandler instead.
        try {
            _state.value = StateController.Loading
            // Passing mHandler turns a repository failure into an Error state rather than an
            // uncaught crash.
            viewModelScope.launch(mHandler) {
                _state.value = StateController.Success(repository.getAllStorageXLSDocuments(context))
            }
        } catch (e: Exception) {
            _state.value = StateController.Error("Something went wrong")
        }
    }

    fun initBillingHelper() {
        billingHelper.instantiateAndConnectToPlayBillingService()
    }

    fun launchBillingFlow(mainActivity: MainActivity) {
        billingHelper.launchBillingFlow(mainActivity)
    }


    suspend fun insertRecentXlsxFile(xlsDataModel: XlsDataModel) {
        repository.insertRecentXlsxFile(xlsDataModel)
    }

    suspend fun updateRecentXlsxFile(mId: Long, path: String) {
        repository.updateRecentXlsxFile(mId, path)
    }

    suspend fun renameXlsxFile(mId: Long, xlsxFileName: String, ext: String) {
        repository.renameXlsxFile(mId, xlsxFileName, ext)
    }

    suspend fun checkRecentXlsxFile(mId: Long): Boolean {
        return repository.recentXlsxFileExists(mId)
    }

    suspend fun deleteRecentXlsxFile(path: String): Int {
        return repository.deleteRecentXlsxFile(path)
    }

    fun getAllRecentXlsxFiles(): LiveData<List<XlsDataModel>> {
        return repository.getAllRecentXlsxFiles()
    }


    /**
     * A Success may hold an empty list, so "no files found" is a Success with an empty list, not
     * Empty.
     */
    sealed class StateController {
        object Loading : StateController()
        object Empty : StateController()
        data class Success(val xlsxFileList: List<XlsDataModel>) : StateController()
        data class Error(val message: String) : StateController()
    }
}
