package cm.radio7.auxiliares.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import java.text.Normalizer
import java.util.Locale

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Lower case without accents, so "Éxito" and "exito" compare equal.
 */
fun String.prepareToCompare(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "").lowercase(Locale.ROOT)

/**
 * The activity the fragment is attached to, or null.
 */
val Fragment.lifecycleActivity
    get() = activity
