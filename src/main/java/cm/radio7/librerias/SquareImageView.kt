/*
 * Image view that passes its width constraint as the height constraint too, so an exact 200px
 * width also gives a 200px height.
 */
package cm.radio7.librerias

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {
    /**
     * Each constructor applies !! to the context, so passing null throws NullPointerException.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context!!, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure with the width for both dimensions to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
