/*
 * Drives the spreadsheet list screen under Robolectric. Each test writes files into an emulated
 * Documents folder, records them in FakeMediaStore, opens ShowDalbeVelActivity, and then checks
 * the adapter, dialogs, started intents and the Repository's recent files. openList binds the
 * layout, passes settle a finished-loading condition, and lays out the RecyclerView so rows can be
 * reached. action opens a row's bottom sheet and clicks one of its items; dialog returns a shown
 * dialog's view by tag. makeFiles must run before file, because file writes into dir and inserts
 * through the provider that makeFiles installs.
 */
package com.prilaria.file.reader.alldocumentviewer

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import com.prilaria.file.reader.alldocumentviewer.adapters.XlsxFileAdapter
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityXlsShowListBinding
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel
import com.prilaria.file.reader.alldocumentviewer.officeLib.SheetViewerActivity
import com.prilaria.file.reader.alldocumentviewer.repository.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

class FileListTest : AppTest() {
    /**
     * A fresh Documents folder is set for each test by makeFiles.
     */
    private lateinit var dir: File
    /**
     * Kept so that openList(recreate = true) can recreate the same activity.
     */
    private lateinit var screen: ActivityController<ShowDalbeVelActivity>
    private lateinit var list: ShowDalbeVelActivity
    private lateinit var views: ActivityXlsShowListBinding
    /**
     * These are getters, so after a recreate they read the adapter held by the current binding.
     */
    private val adapter get() = views.rvXLSXFiles.adapter as XlsxFileAdapter
    /**
     * The names include the "nativeView" entries that occupy ad slots.
     */
    private val names get() = adapter.xlsxList.map { it.name }

    @Before
    fun makeFiles() {
        FakeMediaStore.install()
        val storage = org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        // Every test file is created directly in this folder.
        dir = File(storage, "Documents").apply { mkdirs() }
    }

    /**
     * text defaults to the name, so each file has content and a nonzero length when add records
     * it.
     */
    private fun file(name: String, mime: String = FakeMediaStore.XLSX, text: String = name): File {
        val file = File(dir, name).apply { writeText(text) }
        FakeMediaStore.add(file, mime)
        return file
    }

    private fun openList(recreate: Boolean = false) {
        // recreate() keeps the same controller across a configuration change, so the
        // FragmentManager restores shown dialogs; without it, a new activity is built and taken
        // through setup.
        screen = if (recreate) screen.recreate() else Robolectric.buildActivity(ShowDalbeVelActivity::class.java).setup()
        list = screen.get()
        // The binding is rebuilt each time, because a recreated activity has new views.
        views = ActivityXlsShowListBinding.bind(list.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // Loading has finished once the progress bar is gone and there are either rows or the
        // empty view. Without the second half, the empty-list case could never satisfy the
        // condition.
        settle { views.prgBar.visibility == View.GONE && (adapter.itemCount > 0 || views.empty.visibility == View.VISIBLE) }
        views.rvXLSXFiles.measure(0, 0)
        // A 1080 by 5000 layout binds the rows; findViewHolderForAdapterPosition returns null for
        // any position that has no bound holder.
        views.rvXLSXFiles.layout(0, 0, 1080, 5000)
    }

    private fun recents(): List<XlsDataModel> {
        // The Repository comes from the Koin GlobalContext.
        val live = GlobalContext.get().get<Repository>().getAllRecentXlsxFiles()
        var rows: List<XlsDataModel>? = null
        // LiveData only delivers to an active observer, so observeForever is used. The observer is
        // removed after the wait, so repeated calls from inside settle don't pile up observers.
        val observer = Observer<List<XlsDataModel>> { rows = it }
        live.observeForever(observer)
        settle { rows != null }
        live.removeObserver(observer)
        // Fails here if no value was delivered during the wait.
        return rows!!
    }

    private fun row(position: Int) = views.rvXLSXFiles.findViewHolderForAdapterPosition(position)!!.itemView

    private fun action(position: Int, actionId: Int) {
        // The row's more-options button shows the bottom sheet tagged MyBottomSheetDialog.
        row(position).findViewById<View>(R.id.moreOptionId).performClick()
        // Fragment transactions commit asynchronously, so the sheet is looked up only after idle.
        idle()
        val sheet = list.supportFragmentManager.findFragmentByTag("MyBottomSheetDialog") as DialogFragment
        sheet.requireView().findViewById<View>(actionId).performClick()
        idle()
    }

    /**
     * The cast and requireView both throw if the dialog isn't shown.
     */
    private fun dialog(tag: String) = (list.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    @Test
    fun scanListsSpreadsheetsSortedOnceWithAdSlots() {
        // The files are written out of name order, and a text file is included that the list must
        // leave out.
        file("c.xlsx"); file("a.xls", FakeMediaStore.XLS); file("b.xlsx"); file("notes.txt", "text/plain")
        file("d.xlsx"); file("e.xls", FakeMediaStore.XLS)
        // A second row for a.xls: the list must still show that file only once.
        FakeMediaStore.add(File(dir, "a.xls"), FakeMediaStore.XLS)
        openList()
        // Five spreadsheets sorted by name, with a "nativeView" slot after every second file: a,
        // b, slot, c, d, slot, e.
        assertEquals(listOf("a.xls", "b.xlsx", "nativeView", "c.xlsx", "d.xlsx", "nativeView", "e.xls"), names)
        assertEquals(View.GONE, views.empty.visibility)
        assertEquals("a.xls", (row(0).findViewById<TextView>(R.id.xlsxFileTitle)).text.toString())
    }

    @Test
    fun noSpreadsheetsShowTheEmptyState() {
        // The only row has a non-spreadsheet MIME type, so the list gets nothing.
        file("notes.txt", "text/plain")
        openList()
        assertEquals(View.VISIBLE, views.empty.visibility)
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun searchFiltersByName() {
        file("Budget.xlsx"); file("Sales.xlsx"); file("budget-old.xls", FakeMediaStore.XLS)
        openList()
        // The search button reveals the search frame. setQuery with submit false still reports a
        // text change to the listener.
        views.toolbar.ivSearchButton.performClick()
        assertEquals(View.VISIBLE, views.toolbar.frameLayout.visibility)
        views.toolbar.ivSearchView.setQuery("budget", false)
        settle { adapter.itemCount == 2 }
        // Matching ignores case and works on substrings: "budget" keeps Budget.xlsx and
        // budget-old.xls and drops Sales.xlsx. No ad slot appears among two results.
        assertEquals(listOf("Budget.xlsx", "budget-old.xls"), names)
    }

    @Test
    fun openingRecordsTheFileOnceAndShowsIt() {
        val budget = file("Budget.xlsx")
        openList()
        // Clicking a row starts SheetViewerActivity with the path in EXTRA_PATH and records the
        // file in recents.
        row(0).performClick()
        val viewer = nextStarted(list)!!
        assertEquals(SheetViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(budget.path, viewer.getStringExtra(SheetViewerActivity.EXTRA_PATH))
        settle { recents().isNotEmpty() }
        // A second open of the same file must not add a second recent entry.
        row(0).performClick()
        settle()
        assertEquals(listOf("Budget.xlsx"), recents().map { it.name })
    }

    @Test
    fun renameChangesDiskRecentsAndRow() {
        val old = file("Budget.xlsx")
        openList()
        // The file is opened first, so the rename must also update its recent entry.
        row(0).performClick()
        settle { recents().isNotEmpty() }

        action(0, R.id.renameXLSX)
        val rename = dialog("RenameFileDialog")
        // The field is prefilled with the name minus its extension.
        assertEquals("Budget", rename.findViewById<TextView>(R.id.etRename).text.toString())
        rename.findViewById<TextView>(R.id.etRename).text = "Budget 2025"
        rename.findViewById<View>(R.id.tvCreate).performClick()
        // The extension is kept: "Budget 2025" becomes Budget 2025.xlsx.
        settle { recents().firstOrNull()?.name == "Budget 2025.xlsx" }

        assertFalse(old.exists())
        assertTrue(File(dir, "Budget 2025.xlsx").exists())
        // single() also proves that no recent entry for the old name is left.
        assertEquals(File(dir, "Budget 2025.xlsx").path, recents().single().dataPath)
        assertEquals("Budget 2025.xlsx", recents().single().name)
        assertEquals(listOf("Budget 2025.xlsx"), names)
    }

    @Test
    fun blankNameIsRefused() {
        val old = file("Budget.xlsx")
        openList()
        action(0, R.id.renameXLSX)
        val rename = dialog("RenameFileDialog")
        // Whitespace alone counts as blank: the dialog shows the toast and leaves the file alone.
        rename.findViewById<TextView>(R.id.etRename).text = "  "
        rename.findViewById<View>(R.id.tvCreate).performClick()
        assertEquals("File Name must not empty", ShadowToast.getTextOfLatestToast())
        assertTrue(old.exists())
    }

    @Test
    fun deleteRemovesFileRecentsRowAndListRow() {
        val budget = file("Budget.xlsx"); file("Sales.xlsx")
        openList()
        row(0).performClick()
        settle { recents().isNotEmpty() }

        action(0, R.id.deleteXLSX)
        dialog("DeleteXLSXDialog").findViewById<View>(R.id.tvDelete).performClick()
        // Deletion removes the file's recent entry as well as the file.
        settle { recents().isEmpty() }
        assertFalse(budget.exists())
        assertTrue(recents().isEmpty())
        assertEquals(listOf("Sales.xlsx"), names)

        views.toolbar.ivSearchButton.performClick()
        // A later search must not bring the deleted file back, so the list the search filters over
        // was updated too.
        views.toolbar.ivSearchView.setQuery("budget", false)
        settle { adapter.itemCount == 0 }
        assertEquals(emptyList<String>(), names)
    }

    @Test
    fun sheetAndDeleteDialogStillWorkAfterTheScreenIsRecreated() {
        val budget = file("Budget.xlsx"); file("Sales.xlsx")
        openList()
        row(0).findViewById<View>(R.id.moreOptionId).performClick()
        idle()
        // The sheet was shown before the recreate; its restored copy must still act on row 0 of
        // the new list.
        openList(recreate = true)
        dialog("MyBottomSheetDialog").findViewById<View>(R.id.deleteXLSX).performClick()
        idle()
        // The same check for the delete dialog, across a second recreate.
        openList(recreate = true)
        dialog("DeleteXLSXDialog").findViewById<View>(R.id.tvDelete).performClick()
        settle { names == listOf("Sales.xlsx") }
        assertFalse(budget.exists())
        assertEquals(listOf("Sales.xlsx"), names)
    }

    @Test
    fun shareInformationAndOpenFromTheSheet() {
        // 25,000 bytes, which the info dialog must report as "Size: 25 KB".
        val budget = file("Budget.xlsx", text = "x".repeat(25_000))
        openList()
        action(0, R.id.shareXLSX)
        // Sharing goes through a chooser, so the ACTION_SEND intent is the EXTRA_INTENT of the
        // intent that was started.
        val share = nextStarted(list)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(FakeMediaStore.XLSX, share.type)
        // The shared stream must be the Uri the adapter row holds in mUri.
        assertEquals(adapter.xlsxList[0].mUri, share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString())

        action(0, R.id.infoXLSX)
        val info = texts(dialog("XLSInfoDialog"))
        assertTrue(info.contains("File Name: Budget.xlsx"))
        assertTrue(info.contains("Location: ${budget.path}"))
        assertTrue(info.contains("Size: 25 KB"))
        // Only the month and year of the modified time are checked, since the exact day and time
        // format can differ.
        assertTrue(info.single { it.startsWith("Last Modified: ") }.contains(" Nov 2023"))

        action(0, R.id.openXlsx)
        assertEquals(budget.path, nextStarted(list)!!.getStringExtra(SheetViewerActivity.EXTRA_PATH))
    }

    /**
     * Gives the workbook one sheet, "Stock", with a header row and one data row, so the viewer has
     * known cells to show.
     */
    private fun workbook(name: String, book: org.apache.poi.ss.usermodel.Workbook, mime: String): File {
        book.createSheet("Stock").apply {
            createRow(0).apply { createCell(0).setCellValue("Item"); createCell(1).setCellValue("Qty") }
            createRow(1).apply { createCell(0).setCellValue("Apples"); createCell(1).setCellValue(3.0) }
        }
        val file = File(dir, name)
        // use closes the stream after writing, so the file is complete before add records its
        // length.
        file.outputStream().use { book.write(it) }
        FakeMediaStore.add(file, mime)
        return file
    }

    private fun viewerTexts(position: Int): List<String> {
        row(position).performClick()
        // Robolectric only records startActivity calls, so the viewer is built here from the
        // recorded intent.
        val viewer = Robolectric.buildActivity(SheetViewerActivity::class.java, nextStarted(list)).setup().get()
        return texts(viewer.window.decorView)
    }

    @Test
    fun viewerShowsXlsAndXlsxCellsAndRefusesDamagedFiles() {
        workbook("a.xls", org.apache.poi.hssf.usermodel.HSSFWorkbook(), FakeMediaStore.XLS)
        workbook("b.xlsx", org.apache.poi.xssf.usermodel.XSSFWorkbook(), FakeMediaStore.XLSX)
        file("c.xlsx", text = "not a workbook")
        openList()
        for (position in 0..1) {
            // Each row is shown as cells joined by tabs, and the numeric 3.0 must appear as "3".
            assertTrue(viewerTexts(position).containsAll(listOf("Stock", "Item\tQty", "Apples\t3")))
        }
        // Position 3 is c.xlsx, because position 2 is the ad slot. A damaged file shows its name
        // without extension and an error line.
        assertEquals(listOf("c", "This file cannot be read"), viewerTexts(3))
    }

    @Test
    fun storageAccessIsAskedFirst() {
        val appOps = app.getSystemService(android.app.AppOpsManager::class.java)
        // MODE_ERRORED for the all-files access op makes the app see no storage access.
        org.robolectric.Shadows.shadowOf(appOps).setMode(
            android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            android.app.AppOpsManager.MODE_ERRORED
        )
        file("Budget.xlsx")
        list = Robolectric.buildActivity(ShowDalbeVelActivity::class.java).setup().get()
        val asked = nextStarted(list)!!
        // The first thing started is the settings screen that grants all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.action)

        views = ActivityXlsShowListBinding.bind(list.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        views.toolbar.ivSearchButton.performClick()
        views.toolbar.ivSearchView.setQuery("budget", false)
        settle()
        // Without access, a search still finds nothing, because no files were listed.
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun recentModeListsOpenedFiles() {
        file("Budget.xlsx"); file("Sales.xlsx")
        openList()
        // Only Sales.xlsx, at row 1, is opened, so it is the sole recent file.
        row(1).performClick()
        settle { recents().isNotEmpty() }

        // The list screen reads this global flag when it opens and switches to recent files.
        com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin.isRecenetXlsxButtonClick = true
        openList()
        assertEquals("Recent Files", views.toolbar.toolbarTitle.text.toString())
        assertEquals(listOf("Sales.xlsx"), names)
    }
}
