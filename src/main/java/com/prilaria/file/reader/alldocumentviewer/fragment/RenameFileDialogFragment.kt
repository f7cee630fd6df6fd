/*
 * Lets the user type a new file name and hands it to a DialogInterfaceListener. The host must call
 * setListener beforehand, and the text field is pre-filled from ConstantsKotlin.mFileName when the
 * view is created. The confirm button passes the entered text to the listener's rename method
 * unless the text is blank.
 */
package com.prilaria.file.reader.alldocumentviewer.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.prilaria.file.reader.alldocumentviewer.databinding.FragmentRenameFileBinding
import com.prilaria.file.reader.alldocumentviewer.listeners.DialogInterfaceListener
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin

class RenameFileDialogFragment : DialogFragment() {
    private lateinit var viewBinding: FragmentRenameFileBinding
    private var mListener: DialogInterfaceListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRenameFileBinding.inflate( inflater, container, false )
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // As in the delete dialog, the width is 90 percent of the screen, truncated to whole
        // pixels, on a transparent window.
        val width = resources.displayMetrics.widthPixels * 0.90f
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            tvCreate.setOnClickListener {
                // The blank check trims spaces, so "  " is rejected, but a valid name is passed
                // untrimmed; the dialog closes in both branches, so a rejected entry is discarded
                // along with the toast.
                if (etRename.text.trim().isEmpty()) {
                    Toast.makeText(requireActivity(), "File Name must not empty", Toast.LENGTH_SHORT).show()
                } else {
                    mListener?.rename(etRename.text.toString())
                }
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
        viewBinding.etRename.setText(ConstantsKotlin.mFileName)
    }

    fun setListener(mListener: DialogInterfaceListener) {
        this.mListener = mListener
    }

}
