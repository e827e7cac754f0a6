/*
 * Shows one radio entity as a Groupie list row on the item_multimedia layout. It writes the name
 * into the title and author views, loads the src image into the cover with Glide, and hands the
 * entity to the callback when the container is clicked.
 */
package cm.radio7.radio.filter

import android.content.Context
import cm.radio7.R
import cm.radio7.databinding.ItemMultimediaBinding
import cm.radio7.radio.model.RadioDataEntity
import com.bumptech.glide.Glide
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class SearchCountryHolder(
    private val radio: RadioDataEntity,
    private val onClickListener: ((RadioDataEntity) -> Unit)
) : Item() {

    lateinit var view: ItemMultimediaBinding
    lateinit var mContext: Context

    override fun getLayout(): Int = R.layout.item_multimedia

    /**
     * Runs on every rebind and replaces view, mContext and the click listener each time, so a
     * recycled holder reports this item's radio.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        mContext = viewHolder.root.context
        view = ItemMultimediaBinding.bind(viewHolder.root)
        view.tvMultimediaTitle.text = radio.name

        view.tvMultimediaAuthor.text = radio.name
        Glide.with(mContext)
                .load(radio.src)
                .into(view.ivMultimediaCover)

        view.cvMultimediaContainer.setOnClickListener {
            onClickListener(radio)
        }
    }
}
