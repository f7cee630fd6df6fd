// Stand-in for the office viewer library that showed opened files (absent here; it is a renderer).
// It reads the workbook with Apache POI, .xls and .xlsx alike, and shows the title and, for each
// sheet, its name and its cells' text row by row; a file that can't be read shows a message.
package com.prilaria.file.reader.alldocumentviewer.officeLib

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prilaria.file.reader.alldocumentviewer.R
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.WorkbookFactory
import java.io.File

class SheetViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        setContentView(ScrollView(this).apply { addView(content) })
        content.addView(line(intent.getStringExtra(EXTRA_TITLE) ?: "", 20f, true))
        try {
            WorkbookFactory.create(File(intent.getStringExtra(EXTRA_PATH) ?: ""), null, true).use { workbook ->
                val formatter = DataFormatter()
                for (sheet in workbook) {
                    content.addView(line(sheet.sheetName, 18f, true))
                    for (row in sheet) {
                        content.addView(line(row.joinToString("\t") { formatter.formatCellValue(it) }, 14f, false))
                    }
                }
            }
        } catch (e: Exception) {
            content.addView(line(getString(R.string.file_cannot_be_read), 16f, false))
        }
    }

    private fun line(text: String, size: Float, bold: Boolean) = TextView(this).apply {
        this.text = text
        textSize = size
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    companion object {
        const val EXTRA_PATH = "path"
        const val EXTRA_TITLE = "title"

        fun start(context: Context, path: String, title: String) {
            context.startActivity(
                Intent(context, SheetViewerActivity::class.java)
                    .putExtra(EXTRA_PATH, path)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
