/*
 * Holds the store product IDs that the donation screen looks up and lists.
 */
package cm.radio7.donate

object DonateConstants {
    // PRODUCT IDS
    const val THANKFUL_ITEM = "thankful_item"
    const val FEATURED_MONTHLY = "featured_radio_monthly"
    const val ADD_MY_RADIO = "add_my_radio"
    const val GENERAL_SUPPORT = "general_support"
}
