/*
 * Exposes the root view that a radio screen draws into.
 */
package cm.radio7.radio.radiolist

import android.view.View

interface RadioView {
    val rootView: View
}
