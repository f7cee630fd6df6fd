// Stand-in for the SmileyRating view library (not served): only the members this app calls.
// Five selectable faces in a row, each showing the title set on it; a tap selects one and reports
// its Type, whose rating is 1 to 5.
package com.hsalf.smileyrating

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class SmileyRating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class Type(val rating: Int) { TERRIBLE(1), BAD(2), OKAY(3), GOOD(4), GREAT(5) }

    fun interface OnSmileySelectedListener {
        fun onSmileySelected(type: Type)
    }

    private var listener: OnSmileySelectedListener? = null
    private val faces = Type.values().map { type ->
        TextView(context).apply {
            text = type.name
            gravity = Gravity.CENTER
            textSize = 11f
            setTextColor(Color.rgb(0x21, 0x21, 0x21))
            setPadding(8, 24, 8, 24)
            setOnClickListener { select(type) }
            addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    init {
        orientation = HORIZONTAL
        select(null)
    }

    fun setTitle(type: Type, title: String) {
        faces[type.ordinal].text = title
    }

    fun setSmileySelectedListener(listener: OnSmileySelectedListener) {
        this.listener = listener
    }

    private fun select(type: Type?) {
        faces.forEachIndexed { index, face ->
            val chosen = index == type?.ordinal
            face.setBackgroundColor(if (chosen) Color.rgb(0xFF, 0xB3, 0x00) else Color.rgb(0xEE, 0xEE, 0xEE))
        }
        if (type != null) listener?.onSmileySelected(type)
    }
}
