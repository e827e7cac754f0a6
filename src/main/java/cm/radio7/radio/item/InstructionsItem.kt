/*
 * Groupie list item that shows the item_instructions layout through view binding; bind changes
 * nothing on the inflated views, so what appears comes from the layout alone.
 */
package cm.radio7.radio.item

import android.view.View

import cm.radio7.R
import cm.radio7.databinding.ItemInstructionsBinding

import com.xwray.groupie.viewbinding.BindableItem

class InstructionsItem(
    private val isFavorite: Boolean,
    var onItemClickListener: (Boolean) -> Unit = {}
) : BindableItem<ItemInstructionsBinding>() {

    override fun initializeViewBinding(view: View): ItemInstructionsBinding {
        return ItemInstructionsBinding.bind(view)
    }

    override fun bind(viewBinding: ItemInstructionsBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.item_instructions
    }

}
