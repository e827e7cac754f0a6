/*
 * Renders one store product as a clickable list row and reports its product ID to the supplied
 * callback on click.
 */
package cm.radio7.donate

import android.content.Context

import cm.radio7.R
import cm.radio7.databinding.ItemSkuBinding

import com.anjlab.android.iab.v3.SkuDetails
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class SkuHolder(private val skuDetail: SkuDetails, private val onClickListener: (productId: String) -> Unit) : Item() {

    lateinit var mContext: Context
    lateinit var view: ItemSkuBinding

    override fun getLayout(): Int = R.layout.item_sku

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        mContext = viewHolder.root.context
        view = ItemSkuBinding.bind(viewHolder.root)
        view.apply {
            with(skuDetail) {
                // Cuts the title at the first delimiter found, e.g. "Thanks (Adventist Radio)"
                // becomes "Thanks "; when neither delimiter is present, substringBefore returns
                // the full title.
                tvSkuTitle.text = if (this.title.contains(DELIMITER_EN)) {
                    this.title.substringBefore(DELIMITER_EN)
                } else {
                    this.title.substringBefore(DELIMITER_ES)
                }
                tvSkuDescription.text = this.description
                // Shows the formatted price followed by the currency code.
                tvSkuPrice.text = "${this.priceText} ${this.currency}"

                // Each bind sets a fresh listener, so a recycled view always reports the product
                // now bound to it.
                cvSkuContainer.setOnClickListener {
                    onClickListener.invoke(this.productId)
                }
            }
        }

    }

    companion object {
        const val DELIMITER_EN: String = "(Adventist"
        const val DELIMITER_ES: String = "(Radios"
    }
}
