// Stand-in for the FlatDialog library, which no registry here serves: a dialog with an icon, a
// title, a subtitle and two buttons, and the setters the app chains.
package com.example.flatdialoglibrary.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class FlatDialog(context: Context) : Dialog(context) {
    private val icon = ImageView(context)
    private val title = TextView(context).apply { textSize = 20f }
    private val subtitle = TextView(context)
    private val firstButton = Button(context)
    private val secondButton = Button(context)
    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(48, 48, 48, 48)
        listOf(icon, title, subtitle, firstButton, secondButton).forEach { addView(it) }
    }

    init {
        setContentView(content)
    }

    fun setIcon(resId: Int) = apply { icon.setImageResource(resId) }
    fun setTitle(text: String) = apply { title.text = text }
    fun setTitleColor(color: Int) = apply { title.setTextColor(color) }
    fun setSubtitle(text: String) = apply { subtitle.text = text }
    fun setSubtitleColor(color: Int) = apply { subtitle.setTextColor(color) }
    fun setBackgroundColor(color: Int) = apply { window?.setBackgroundDrawable(ColorDrawable(color)) }
    fun setFirstButtonColor(color: Int) = apply { firstButton.setBackgroundColor(color) }
    fun setFirstButtonTextColor(color: Int) = apply { firstButton.setTextColor(color) }
    fun setFirstButtonText(text: String) = apply { firstButton.text = text }
    fun setSecondButtonColor(color: Int) = apply { secondButton.setBackgroundColor(color) }
    fun setSecondButtonTextColor(color: Int) = apply { secondButton.setTextColor(color) }
    fun setSecondButtonText(text: String) = apply { secondButton.text = text }
    fun withFirstButtonListner(listener: View.OnClickListener) = apply { firstButton.setOnClickListener(listener) }
    fun withSecondButtonListner(listener: View.OnClickListener) = apply { secondButton.setOnClickListener(listener) }
}
