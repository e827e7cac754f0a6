/*
 * Inflates the radio list layout through view binding and exposes its root as the RadioView, with
 * the context read from that root. The binding is created once, so every rootView read returns the
 * same view.
 */
package cm.radio7.radio.radiolist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cm.radio7.databinding.FragmentRadioListBinding

class RadioAndroidView(
    private val inflater: LayoutInflater,
    parent: ViewGroup?
) : RadioView {
    /**
     * With attachToRoot false, parent only supplies layout params, and the caller must add
     * rootView to a container itself.
     */
    private val binding = FragmentRadioListBinding.inflate(inflater, parent, false)

    override val rootView: View
        get() = binding.root

    val context: Context
        get() = rootView.context

    private fun hideProgress() {
        // INVISIBLE, unlike GONE, keeps the indicator's space, so the layout does not shift when
        // it hides.
        binding.progress.visibility = View.INVISIBLE
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    companion object {
        private val TAG = RadioAndroidView::class.java.simpleName
    }
}
