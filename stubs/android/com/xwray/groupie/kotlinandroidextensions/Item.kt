// Stand-in for Groupie's kotlinandroidextensions items (see com/xwray/groupie/Groupie.kt).
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

/**
 * Unlike Groupie's, this holder implements no LayoutContainer, so it has no containerView.
 */
class GroupieViewHolder(root: View) : com.xwray.groupie.GroupieViewHolder(root)

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)
}
