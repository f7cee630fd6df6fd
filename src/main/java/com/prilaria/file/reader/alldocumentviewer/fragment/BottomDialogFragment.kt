/*
 * Shows a bottom sheet of five file actions and reports the tapped one to the caller. The host
 * passes a callback when it constructs the sheet. After the view is inflated, onViewCreated wires
 * every button so that a tap sends one BottomSheetEnumType value to that callback and then closes
 * the sheet.
 */
package com.prilaria.file.reader.alldocumentviewer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prilaria.file.reader.alldocumentviewer.databinding.FragmentBottomDialogBinding
import com.prilaria.file.reader.alldocumentviewer.utils.BottomSheetEnumType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback defaults to an empty lambda, so a sheet built without one still closes on each tap
 * but reports nothing.
 */
class BottomDialogFragment(var callback: (action: BottomSheetEnumType) -> Unit = {}) : BottomSheetDialogFragment() {

    private lateinit var viewBinding: FragmentBottomDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBottomDialogBinding.inflate(inflater, container, false)
        return  viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        // The callback runs before dismiss, so the caller reacts while the sheet is still
        // attached.
        viewBinding.openXlsx.setOnClickListener {
            callback.invoke(BottomSheetEnumType.OpenXLSXFile)
            dismiss()
        }
        viewBinding.shareXLSX.setOnClickListener {
            callback.invoke(BottomSheetEnumType.ShareXLSXFile)
            dismiss()
        }
        viewBinding.deleteXLSX.setOnClickListener {
            callback.invoke(BottomSheetEnumType.DeleteXLSXFile)
            dismiss()
        }
        viewBinding.renameXLSX.setOnClickListener {
            callback.invoke(BottomSheetEnumType.RenameXLSXFile)
            dismiss()
        }
        viewBinding.infoXLSX.setOnClickListener {
            callback.invoke(BottomSheetEnumType.InformationXLSXFile)
            dismiss()
        }
    }
}
