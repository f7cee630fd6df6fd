/*
 * Shows a bottom sheet of five file actions, each of which reports its action to the callback
 * given at construction and then closes the sheet. The layout is inflated and bound first, and the
 * click listeners are attached only once the view exists.
 */
package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ButtonRowBinding
import app.ui.dialogs.ActionCallback
import com.prilaria.file.reader.alldocumentviewer.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FileActionsBottomSheet(val actionCallback: ActionCallback) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, so reading it before then throws.
     */
    lateinit var viewBinding: ButtonRowBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_file_action, container, false)
        viewBinding = ButtonRowBinding.bind(view)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In every listener, action id 0 selects the branch that casts the target to this sheet.
        viewBinding.third.setOnClickListener(OpenActionClickListener(this, 0))
        viewBinding.fifth.setOnClickListener(ShareActionClickListener(this, 0))
        viewBinding.first.setOnClickListener(MenuActionClickListener(this, 0))
        viewBinding.fourth.setOnClickListener(RenameActionClickListener(this, 0))
        viewBinding.second.setOnClickListener(InfoActionClickListener(this, 0))
    }
}
