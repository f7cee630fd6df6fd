/*
 * Shows a static about screen. onCreate sets the inflated layout as content and applies the status
 * bar styling. It then sets the toolbar title, makes the back button close the activity, and
 * writes fixed version labels into two text views.
 */
package com.prilaria.file.reader.alldocumentviewer.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityAboutUsBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.setStatusBarGradiant

class AboutUsActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which happens in setContentView, so initToolbar and initView later
     * reuse the same views.
     */
    private val viewBinding by lazy { ActivityAboutUsBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setStatusBarGradiant()
        initToolbar()
        initView()
    }
    private fun initView() {
        try {
            viewBinding.versionCode.text = "Version Code:4"
            viewBinding.versionName.text = "Version Name:1.3"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initToolbar() {
        viewBinding.toolbar.toolbarTitle.text = getString(R.string.about_us)
        viewBinding.toolbar.ivBackButton.setOnClickListener {
            finish()
        }
    }

}
