/*
 * Rate-us screen: setupViews labels the five smileys and stores the rating of each selection, and
 * the submit listener in initListeners branches on that stored value and then always closes the
 * activity.
 */
package com.prilaria.file.reader.alldocumentviewer.activities

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityRateUsBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.rateUs
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.setStatusBarGradiant
import com.hsalf.smileyrating.SmileyRating

class RateUsActivity : AppCompatActivity() {
    private val mTAG = "RateUsActivity"
    private val viewBinding by lazy { ActivityRateUsBinding.inflate(layoutInflater) }
/**
 * Stays 0 until a smiley is picked, so submitting with nothing chosen does nothing but close the
 * screen.
 */
private var rating=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setStatusBarGradiant()
        setupViews()
        initListeners()
    }

    private fun initListeners() {
        viewBinding.rateUsToolbar.ivBackButton.setOnClickListener {
            finish()
        }

        viewBinding.btnSubmitFeedback.setOnClickListener {
            // Branches are checked in order, so a rating of 5 takes only the first; 4 or 5 calls
            // rateUs, 1 to 3 shows a toast, and 0 does neither.
            when {
                rating>3 -> {
                    rateUs()
                }

                rating>0 -> {
                    Toast.makeText(this,"thank your feedback",Toast.LENGTH_SHORT).show()
                }
            }
// Runs after the when for every rating, including 0, so each submit closes the screen.
finish()
        }
    }

    private fun setupViews() {
        viewBinding.rateUsToolbar.toolbarTitle.text = getString(R.string.rate_us)

        viewBinding.smileyRating.isSelected = true

        // Sets the label shown for one smiley type; these five calls cover every type the listener
        // below handles.
        viewBinding.smileyRating.setTitle(
            SmileyRating.Type.TERRIBLE,
            "Very Poor"
        )
        viewBinding.smileyRating.setTitle(
            SmileyRating.Type.BAD,
            "Poor"
        )
        viewBinding.smileyRating.setTitle(
            SmileyRating.Type.OKAY,
            "Average"
        )
        viewBinding.smileyRating.setTitle(
            SmileyRating.Type.GOOD,
            "Good"
        )
        viewBinding.smileyRating.setTitle(
            SmileyRating.Type.GREAT,
            "Excellent"
        )

        viewBinding.smileyRating.setSmileySelectedListener { type ->

            when (type) {
                SmileyRating.Type.TERRIBLE -> {
                    Log.e(mTAG,"TERRIBLE, the user gave high rating")
                }

                SmileyRating.Type.BAD -> {
                    Log.e(mTAG,"BAD, the user gave high rating")
                }
                SmileyRating.Type.OKAY -> {
                    Log.e(mTAG,"OKAY, the user gave high rating")
                }
                SmileyRating.Type.GOOD -> {
                    Log.e(mTAG,"GOOD, the user gave high rating")
                }
                SmileyRating.Type.GREAT -> {
                    Log.e(mTAG,"GREAT, the user gave high rating")
                }
            }
 // Set after the logging for every type, so the latest pick overwrites any earlier one and is what
 // the submit button reads.
 rating=type.rating

        }
    }

}
