/*
 * Asks the user to confirm a delete in a centered dialog and forwards only that confirmation. The
 * caller registers a DialogInterfaceListener through setListener before the dialog is shown.
 * Delete calls the listener's delete method and closes the dialog, while Cancel only closes it.
 */
package com.prilaria.file.reader.alldocumentviewer.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.prilaria.file.reader.alldocumentviewer.databinding.FragmentDeleteXLSXDialogBinding
import com.prilaria.file.reader.alldocumentviewer.listeners.DialogInterfaceListener

class DeleteXLSXDialogFragment : DialogFragment() {
    private lateinit var viewBinding: FragmentDeleteXLSXDialogBinding
    /**
     * Stays null until setListener runs; with no listener, Delete still closes the dialog but
     * nothing is deleted.
     */
    private var mListener: DialogInterfaceListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            FragmentDeleteXLSXDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 90 percent of the screen, so 1000 px gives 900 px; it is set in onStart, after
        // the dialog and its window have been created.
        val width = resources.displayMetrics.widthPixels * 0.90f
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            tvCancel.setOnClickListener { dismiss() }
            tvDelete.setOnClickListener {
                mListener?.delete()
                dismiss()
            }
        }
    }

    fun setListener(mListener: DialogInterfaceListener) {
        this.mListener = mListener
    }

}
