/*
 * An empty ViewModel subclass that holds no state and declares no members.
 */
package cm.radio7.pager

import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel()
