/*
 * Groupie list item that fills the featured_item layout from a RadioDataEntity: title and city
 * text, a Glide thumbnail from radio.src, and a play or pause button chosen from radio.isPlaying.
 * A card tap calls onItemClickListener with this radio, which getRadioData also exposes.
 */
package cm.radio7.radio.item

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import cm.radio7.R
import cm.radio7.databinding.FeaturedItemBinding
import cm.radio7.radio.model.RadioDataEntity

import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem

class FeaturedItem(
    private val radio: RadioDataEntity,
    var onItemClickListener: (RadioDataEntity) -> Unit = {}
) : BindableItem<FeaturedItemBinding>() {

    companion object {
        private const val HEX_VALUE = "#"
    }

    override fun initializeViewBinding(view: View): FeaturedItemBinding {
        return FeaturedItemBinding.bind(view)
    }

    override fun bind(viewBinding: FeaturedItemBinding, position: Int) {
        viewBinding.title.text = radio.name
        viewBinding.city.text = radio.city
        // download thumbnail
        viewBinding.root.context?.let { context ->
            val hexColorOnPlay = HEX_VALUE + Integer.toHexString(ContextCompat.getColor(context, R.color.playColor))
            // ContextCompat.getColor gives an ARGB int; toHexString plus the "#" prefix yields a
            // string such as "#ff4caf50" that Color.parseColor accepts.
            val hexColorOnPause = HEX_VALUE + Integer.toHexString(ContextCompat.getColor(context, R.color.pauseColor))
            Glide
                .with(context)
                .load(radio.src)
                .into(viewBinding.thumbnail)
            // isPlaying picks the pause icon and pause tint; otherwise the play icon and play tint
            // are used.
            if (radio.isPlaying) {
                viewBinding.fabButton.setBackgroundResource(R.color.pauseColor)
                viewBinding.fabButton.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(hexColorOnPause))
                viewBinding.fabButton.setImageResource(R.drawable.ic_pause)
            } else {
                viewBinding.fabButton.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(hexColorOnPlay))
                viewBinding.fabButton.setImageResource(R.drawable.ic_play)
            }
        }
        // Rebound each time, so the click always carries the radio of the item currently bound.
        viewBinding.cardView.setOnClickListener {
            onItemClickListener.invoke(radio)
        }
    }

    fun getRadioData(): RadioDataEntity = radio

    override fun getLayout(): Int {
        return R.layout.featured_item
    }

}
