/*
 * Lists spreadsheet files and acts on them. onCreate restores the selected row, reattaches
 * listeners to any restored options sheet or dialog, and starts LoadXlsFilesTask. It then either
 * observes the recent-files LiveData or asks MainViewModel for all files once storage access is
 * granted. Both permission launchers end in onStorageAnswer, which loads the list or shows the
 * error state. Rename and delete arrive through DialogInterfaceListener from the dialogs opened by
 * onBottomSheetAction. Each one changes the file on disk first, then the media index, the recents
 * table and the adapter row at selectedPosition.
 */
package com.prilaria.file.reader.alldocumentviewer.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.dalbevel.LoadXlsFilesTask
import app.dalbevel.XlsModelClickHandler
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.adapters.XlsxFileAdapter
import com.prilaria.file.reader.alldocumentviewer.advertizment.loadNativeAd
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityXlsShowListBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.setStatusBarGradiant
import com.prilaria.file.reader.alldocumentviewer.fragment.BottomDialogFragment
import com.prilaria.file.reader.alldocumentviewer.fragment.DeleteXLSXDialogFragment
import com.prilaria.file.reader.alldocumentviewer.fragment.RenameFileDialogFragment
import com.prilaria.file.reader.alldocumentviewer.fragment.XLSInfoDialogFragment
import com.prilaria.file.reader.alldocumentviewer.helper.VersionHelper
import com.prilaria.file.reader.alldocumentviewer.listeners.DialogInterfaceListener
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel
import com.prilaria.file.reader.alldocumentviewer.officeLib.SheetViewerActivity
import com.prilaria.file.reader.alldocumentviewer.utils.BottomSheetEnumType
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import com.prilaria.file.reader.alldocumentviewer.viewModel.MainViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * The spreadsheet files on the device, or in recent mode (ConstantsKotlin.isRecenetXlsxButtonClick)
 * the files opened before, with their actions.
 */
class ShowDalbeVelActivity : BaseActivity(), DialogInterfaceListener {

    val viewModel: MainViewModel by viewModel()
    private val viewBinding by lazy { ActivityXlsShowListBinding.inflate(layoutInflater) }
    /**
     * Built at construction with a click handler bound to this activity; the list, the search
     * filter, the native ad, renames and deletes all go through this one instance.
     */
    private val adapter = XlsxFileAdapter(XlsModelClickHandler(this))

    /** The row whose options sheet was opened last; position counts ad slots. */
    var selectedModel: XlsDataModel? = null
    var selectedPosition = -1

    /**
     * Both launchers are registered as field initializers, before the activity starts, as the
     * result API requires; each answer only triggers a fresh access check.
     */
    private val readStorage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onStorageAnswer() }
    /**
     * The settings screen's result code is ignored, because the user may leave it with or without
     * granting access; onStorageAnswer checks access itself.
     */
    private val allFilesAccess =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onStorageAnswer() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setStatusBarGradiant()
        initToolbar()
        viewBinding.rvXLSXFiles.adapter = adapter
        // After a rotation or a process restore the framework brings back an open sheet or dialog;
        // the selection and their listeners come back with them.
        savedInstanceState?.let {
            // Gson writes a null selection as "null", which reads back as null, so an unselected
            // state survives the round trip; a bundle without the key gives a null string and also
            // null.
            selectedModel = Gson().fromJson(it.getString("selectedModel"), XlsDataModel::class.java)
            selectedPosition = it.getInt("selectedPosition", -1)
        }
        (supportFragmentManager.findFragmentByTag("MyBottomSheetDialog") as? BottomDialogFragment)
            ?.callback = { action -> selectedModel?.let { onBottomSheetAction(action, it) } }
        (supportFragmentManager.findFragmentByTag("RenameFileDialog") as? RenameFileDialogFragment)?.setListener(this)
        (supportFragmentManager.findFragmentByTag("DeleteXLSXDialog") as? DeleteXLSXDialogFragment)?.setListener(this)
        selectedModel?.let { (supportFragmentManager.findFragmentByTag("XLSInfoDialog") as? XLSInfoDialogFragment)?.setXLSInfoModel(it) }
        // Started on every creation, in both modes, inside lifecycleScope, so it is cancelled when
        // the activity is destroyed.
        lifecycleScope.launch { LoadXlsFilesTask(this@ShowDalbeVelActivity).loadXlsxFiles() }
        // Recents come from Room's LiveData and need no storage check; the observer runs again on
        // every change to the table, so recents changed by a rename or delete redraw the list.
        if (ConstantsKotlin.isRecenetXlsxButtonClick) {
            viewModel.getAllRecentXlsxFiles().observe(this) {
                showFiles(MainViewModel.StateController.Success(it))
            }
        } else if (hasStorageAccess()) {
            viewModel.getAllXlsFiles(this)
        } else if (VersionHelper.isR()) {
            allFilesAccess.launch(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName"))
            )
        } else {
            readStorage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        withRemoteAdSettings {
            if (it.FileNative.value == 1) {
                // The ad arrives whenever it loads, possibly after the list is shown, and is
                // handed to the adapter rather than to a fixed frame.
                loadNativeAd(this, getString(R.string.filesNativeAdvanceAdID)) { ad -> adapter.setNativeAd(ad) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selectedModel", Gson().toJson(selectedModel))
        outState.putInt("selectedPosition", selectedPosition)
    }

    private fun hasStorageAccess() = if (VersionHelper.isR()) {
        Environment.isExternalStorageManager()
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun onStorageAnswer() {
        if (hasStorageAccess()) {
            viewModel.getAllXlsFiles(this)
        } else {
            showError(MainViewModel.StateController.Error(getString(R.string.storage_permission_needed)))
        }
    }

    private fun initToolbar() = with(viewBinding.toolbar) {
        toolbarTitle.text = getString(
            if (ConstantsKotlin.isRecenetXlsxButtonClick) R.string.recent_files else R.string.open_xls_files
        )
        ivBackButton.setOnClickListener { finish() }
        ivSearchButton.visibility = View.VISIBLE
        // The search button swaps the header for the search field and expands it; closing swaps
        // them back and returns false, so SearchView still clears and collapses itself.
        ivSearchButton.setOnClickListener {
            rlHeader.visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
            ivSearchView.isIconified = false
        }
        ivSearchView.setOnCloseListener {
            frameLayout.visibility = View.GONE
            rlHeader.visibility = View.VISIBLE
            false
        }
        ivSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each text change, including an empty or null text, goes to the adapter's Filter,
                // which filters off the main thread and publishes the result on it.
                adapter.filter.filter(newText)
                return true
            }
        })
    }

    fun showLoading() {
        viewBinding.prgBar.visibility = View.VISIBLE
        viewBinding.empty.visibility = View.GONE
    }

    fun showFiles(state: MainViewModel.StateController.Success) {
        viewBinding.prgBar.visibility = View.GONE
        adapter.setList(state.xlsxFileList)
        showEmptyWhenNoRows()
    }

    fun showError(state: MainViewModel.StateController.Error) {
        viewBinding.prgBar.visibility = View.GONE
        viewBinding.empty.visibility = View.VISIBLE
        Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
    }

    private fun showEmptyWhenNoRows() {
        // Counts after setList or deleteItem, so an empty result, or deleting the last row, swaps
        // the list for the empty view.
        val empty = adapter.itemCount == 0
        viewBinding.empty.visibility = if (empty) View.VISIBLE else View.GONE
        viewBinding.rvXLSXFiles.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Records an opened file in recents, once. */
    suspend fun loadModel(model: XlsDataModel) {
        // The check by mID keeps a file that is opened twice from being stored twice.
        if (!viewModel.checkRecentXlsxFile(model.mID.toLong())) {
            viewModel.insertRecentXlsxFile(model)
        }
    }

    fun openFile(path: String, title: String) {
        SheetViewerActivity.start(this, path, title)
    }

    fun onBottomSheetAction(action: BottomSheetEnumType, model: XlsDataModel) {
        when (action) {
            // Opening from the sheet goes through the same click handler as a row tap, with false
            // and the stored selectedPosition.
            BottomSheetEnumType.OpenXLSXFile -> XlsModelClickHandler(this).invoke(false, model, selectedPosition)
            BottomSheetEnumType.ShareXLSXFile -> {
                val share = Intent(Intent.ACTION_SEND)
                    .setType(model.mimetype)
                    .putExtra(Intent.EXTRA_STREAM, Uri.parse(model.mUri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, getString(R.string.share)))
            }
            BottomSheetEnumType.RenameXLSXFile -> {
                // The name without its extension goes into the shared ConstantsKotlin.mFileName
                // before the dialog shows: "budget.xlsx" gives "budget".
                ConstantsKotlin.mFileName = File(model.name).nameWithoutExtension
                RenameFileDialogFragment().apply { setListener(this@ShowDalbeVelActivity) }
                    .show(supportFragmentManager, "RenameFileDialog")
            }
            BottomSheetEnumType.DeleteXLSXFile ->
                DeleteXLSXDialogFragment().apply { setListener(this@ShowDalbeVelActivity) }
                    .show(supportFragmentManager, "DeleteXLSXDialog")
            BottomSheetEnumType.InformationXLSXFile ->
                XLSInfoDialogFragment().apply { setXLSInfoModel(model) }
                    .show(supportFragmentManager, "XLSInfoDialog")
        }
    }

    override fun rename(name: String) {
        val model = selectedModel ?: return
        val file = File(model.dataPath)
        // The old extension is kept: dataPath /docs/a.xlsx renamed to "b" gives /docs/b.xlsx, and
        // a file without an extension gets just the new name.
        val ext = if (file.extension.isEmpty()) "" else ".${file.extension}"
        val renamed = File(file.parentFile, name + ext)
        // renameTo returns false when the move fails, and then nothing else is touched.
        if (!file.renameTo(renamed)) {
            Toast.makeText(this, R.string.rename_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // Both paths are scanned so the media index can drop the old entry and add the new one.
        MediaScannerConnection.scanFile(this, arrayOf(file.path, renamed.path), null, null)
        model.dataPath = renamed.path
        model.title = name
        // The recents row, found by mID, gets the new path, then the title "b" and the name
        // "b.xlsx" from the DAO's concatenation.
        lifecycleScope.launch {
            viewModel.updateRecentXlsxFile(model.mID.toLong(), renamed.path)
            viewModel.renameXlsxFile(model.mID.toLong(), name, ext)
        }
        adapter.updateFileName(renamed.name, selectedPosition)
    }

    override fun delete() {
        val model = selectedModel ?: return
        // Only a successful File.delete goes on to the scan, the recents removal by path and the
        // row removal; a failure only shows a toast.
        if (!File(model.dataPath).delete()) {
            Toast.makeText(this, R.string.delete_failed, Toast.LENGTH_SHORT).show()
            return
        }
        MediaScannerConnection.scanFile(this, arrayOf(model.dataPath), null, null)
        lifecycleScope.launch { viewModel.deleteRecentXlsxFile(model.dataPath) }
        adapter.deleteItem(selectedPosition)
        showEmptyWhenNoRows()
    }
}
