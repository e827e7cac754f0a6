package cm.radio7.utils

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import cm.radio7.R

/**
 * Commits fragment anim transaction.
 *
 * @param allowStateLoss Changes whether to add a commit vs commitAllowingStateLoss
 * @param body           Adds FragmentTransaction functions to be executed at commit
 */

fun FragmentManager.commitAndAnim(
    allowStateLoss: Boolean = false,
    body: FragmentTransaction.() -> Unit
) {
    // Order is enter, exit, pop enter, pop exit.
    val transaction = beginTransaction()
        .setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_top,
            R.anim.slide_in_top,
            R.anim.slide_out_bottom
        )
    // Runs after the animations are set, so they apply to its operations.
    transaction.body()
    if (allowStateLoss) {
        // Allowed after state is saved, but the change may be lost on restore; commit would throw
        // there.
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}
