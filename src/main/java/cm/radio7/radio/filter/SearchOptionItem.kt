/*
 * Shows one filter category as a titled group of chips, one per option pair of key and string
 * resource id, and passes user taps to optionListener with that key and its checked state. bind
 * stores the context and view binding that the other methods read, so resetSelection only works
 * after a bind.
 */
package cm.radio7.radio.filter

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources

import cm.radio7.R
import cm.radio7.databinding.CatalogItemSearchOptionBinding

import com.google.android.material.chip.Chip
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class SearchOptionItem(
    private val categoryName: String,
    private val options: HashSet<Pair<String, Int>>,
    private val selectedOption: String = "",
    private val itemColor: Int = R.color.catalog_chip_background_blue_color,
    private val optionListener: (key: String, isChecked: Boolean) -> Unit,
    private val resetFilterListener: () -> Unit,
) : Item() {

    lateinit var context: Context
    /**
     * Reassigned on every bind; calling resetSelection before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: CatalogItemSearchOptionBinding
    /**
     * Last chip found selected by setOptions; a later user tap clears its isSelected highlight.
     */
    private var oldChipSelected: Chip? = null

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        context = viewHolder.root.context
        view = CatalogItemSearchOptionBinding.bind(viewHolder.root)

        view.tvCatalogHeaderTitle.text = categoryName

        setOptions(options)
    }

    private fun setOptions(options: HashSet<Pair<String, Int>>) {
        var isChipSelected = false
        // Clearing first stops a rebind from stacking a second set of chips. HashSet iteration
        // order is undefined, so chip order need not match insertion order.
        view.chipGroupOptions.removeAllViews()
        options.forEach { (key, value) ->
            val chip = getChip(key, context.getString(value))
            // With no preselected value, each chip keeps the selected state it was inflated with;
            // otherwise only the chip whose key equals selectedOption is selected.
            if (selectedOption.isNotEmpty()){
                chip.isSelected = selectedOption == key
            }
            if (chip.isSelected) {
                oldChipSelected = chip
                isChipSelected = true
            }

            view.chipGroupOptions.addView(chip)
        }

        // Runs at most once per bind, after every chip is added, and only if some chip came out
        // selected.
        if (isChipSelected)
            resetFilterListener.invoke()
    }

    fun resetSelection() {
        // Unchecks all chips, then reports an empty key with isChecked false.
        view.chipGroupOptions.clearCheck()
        optionListener.invoke("", false)
    }

    private fun getChip(key: String, value: String): Chip {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val chip = layoutInflater.inflate(
            R.layout.catalog_item_chip_option,
            view.chipGroupOptions,
            false,
        ) as Chip

        chip.chipBackgroundColor = AppCompatResources.getColorStateList(chip.context, itemColor)

        chip.text = value

        // isPressed is true only during a user touch, so checked changes made in code, such as
        // clearCheck, never reach optionListener.
        chip.setOnCheckedChangeListener { button, isChipSelected ->
            if (button.isPressed) {
                // Drops the highlight set from selectedOption so it doesn't linger beside the
                // newly tapped chip.
                oldChipSelected?.isSelected = false
                return@setOnCheckedChangeListener optionListener.invoke(key, isChipSelected)
            }
        }

        return chip
    }

    override fun getLayout(): Int = R.layout.catalog_item_search_option
}
