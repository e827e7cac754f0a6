/*
 * Binds a list of radio stations to card rows, each showing name, city, logo, a play or pause
 * button and a favourite toggle. The adapter keeps its own list, but the entries are the same
 * objects the caller passed in, so setPause, playRadio, changeAllUi and the favourite toggle
 * change isPlaying and isFavorite on those shared objects and then redraw every row. Clicks leave
 * through FabClick: the play button sends the radio and its position, and the favourite button
 * first flips the flag and then reports the radio.
 */
package cm.radio7.radio

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cm.radio7.R
import cm.radio7.interfaces.FabClick
import cm.radio7.radio.model.RadioDataEntity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.floatingactionbutton.FloatingActionButton

class RadiosAdapter(
        mContext: Context?,
        private val fabClick: FabClick
) : RecyclerView.Adapter<RadiosAdapter.MyViewHolder>() {

    private var radiosList = mutableListOf<RadioDataEntity>()


    /**
     * Replaces the contents but keeps the same list object; an empty input leaves no rows.
     */
    fun setRadioList(radios: List<RadioDataEntity>) {
        radiosList.clear()
        radiosList.addAll(radios)
        notifyDataSetChanged()
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView
        var city: TextView
        var thumbnail: ImageView
        var fabButton: FloatingActionButton
        var btnFav: ImageView

        init {
            title = view.findViewById(R.id.title)
            city = view.findViewById(R.id.city)
            thumbnail = view.findViewById(R.id.thumbnail)
            fabButton = view.findViewById(R.id.fabButton)
            btnFav = view.findViewById(R.id.btnFavorite)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_card_radio, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val radio: RadioDataEntity = radiosList[position]

        holder.title.text = radio.name

        holder.city.text = radio.city

        holder.itemView.context?.let {
            // Turns the colour resource int into a hex string for parseColor; an opaque 0xFF2196F3
            // becomes "#ff2196f3".
            val playColor = "#" + Integer.toHexString(ContextCompat.getColor(it, R.color.playColor))
            val pauseColor = "#" + Integer.toHexString(ContextCompat.getColor(it, R.color.pauseColor))

            Glide.with(it).load(radio.src).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.thumbnail)

            // The icon and tint follow isPlaying on every bind, so a changed flag only shows after
            // a notify call.
            if (radio.isPlaying) {
                holder.fabButton.setBackgroundResource(R.color.pauseColor)
                holder.fabButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(pauseColor))
                holder.fabButton.setImageResource(R.drawable.ic_pause)
            } else {
                holder.fabButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(playColor))
                holder.fabButton.setImageResource(R.drawable.ic_play)
            }

            if (radio.isFavorite) {
                Glide.with(it).load(R.drawable.ic_favorite_checked)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.btnFav)
            } else {
                Glide.with(it).load(R.drawable.ic_favorite_uncheck)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.btnFav)
            }

        }

        holder.fabButton.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects later
            // moves; it is -1 (NO_POSITION) if the row is not laid out.
            fabClick.onClickListener(radio, holder.adapterPosition)
        }

        holder.btnFav.setOnClickListener {
            updateFavorite(radio)
        }

    }

    override fun getItemCount(): Int {
        return radiosList.size
    }

    /**
     * A negative position is clamped to the first row, so -1 reads index 0; a position at or past
     * the end, or any position on an empty list, still throws.
     */
    fun getRadio(pos: Int): RadioDataEntity {
        var position = pos
        if (position < FIRST_INDEX) {
            position = FIRST_INDEX
        }
        return radiosList[position]
    }


    /**
     * Only the first row with a matching id changes; an unknown id changes nothing, but every row
     * is still redrawn.
     */
    fun setPause(id: Int) {
        findRadio(id)?.let { it.isPlaying = false }
        notifyDataSetChanged()
    }

    fun playRadio(id: Int) {
        findRadio(id)?.let { it.isPlaying = true }
        notifyDataSetChanged()
    }

    private fun updateFavorite(radio: RadioDataEntity) {
        // The flag is flipped before the callback, so the listener sees the new value.
        radio.isFavorite = !radio.isFavorite
        fabClick.onFavoriteClickListener(radio)
        notifyDataSetChanged()
    }

    fun updateFavoriteUi(radio: RadioDataEntity) {
        // Matches by id, not by object, so a radio instance that is not in the list can still
        // update every row with the same id.
        for (radioItem: RadioDataEntity in radiosList) {
            if (radioItem.id == radio.id) {
                radioItem.isFavorite = radio.isFavorite
            }
        }
        notifyDataSetChanged()
    }

    fun changeAllUi(dataEntity: RadioDataEntity) {
        for (radioItem: RadioDataEntity in radiosList) {
            // Leaves only rows with the given id playing: with ids 1, 2, 3 and an entity of id 2,
            // only row 2 ends up with isPlaying true; an id not in the list stops them all.
            radioItem.isPlaying = radioItem.id == dataEntity.id
        }

        notifyDataSetChanged()
    }


    private fun findRadio(id: Int): RadioDataEntity? {
        for (radioItem: RadioDataEntity in radiosList) {
            if (radioItem.id == id) {
                return radioItem
            }
        }
        return null
    }

    fun getCurrentRadio(): RadioDataEntity? {
        // Returns the first row marked as playing, or null when none is playing or the list is
        // empty.
        return radiosList.firstOrNull { it.isPlaying }
    }


    companion object {
        private const val FIRST_INDEX = 0
    }

}
