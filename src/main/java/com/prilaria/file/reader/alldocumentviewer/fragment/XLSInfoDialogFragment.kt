/*
 * Shows the name, location, size and last-modified time of one XlsDataModel in a centered dialog
 * that the OK button closes. The caller must pass the model through setXLSInfoModel before the
 * view is created, because initView reads it only once, in onViewCreated. A model set later is not
 * shown.
 */
package com.prilaria.file.reader.alldocumentviewer.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.prilaria.file.reader.alldocumentviewer.databinding.FragmentXlsInfoDialogBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.getFormattedTime
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.readableFileSize
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel

class XLSInfoDialogFragment :  DialogFragment() {
    private lateinit var viewBinding: FragmentXlsInfoDialogBinding
    /**
     * When this stays null, initView skips all fields and the labels keep whatever the layout
     * defines.
     */
    private var mModel: XlsDataModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentXlsInfoDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onStart() {
        super.onStart()
        val width = resources.displayMetrics.widthPixels * 0.90f
        // Width is 90 percent of the screen, truncated to an int, with a transparent window
        // background.
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvOk.setOnClickListener {
            dismiss()
        }

        initView()

    }

    private fun initView() {
        mModel?.let {
                viewBinding.fileName.text="File Name: ${it.name}"
                viewBinding.fileLocation.text="Location: ${it.dataPath}"
                // Size is divided by 1000 before readableFileSize formats it, and date_added is
                // converted with toLong before getFormattedTime.
                viewBinding.fileSize.text="Size: ${it.size.div(1000).readableFileSize()}"
                viewBinding.fileLastModified.text="Last Modified: ${it.date_added.toLong().getFormattedTime()}"

        }
    }

    fun setXLSInfoModel(model: XlsDataModel) {
        this.mModel = model
    }

}
