/*
 * Builds a search-and-filter screen from a view binding: a text field, a list of three option
 * categories (languages, countries, letters) shown through a Groupie adapter, and apply and reset
 * controls. Every edit to the text or a chip writes into one mutable query and then recomputes
 * whether apply and reset are enabled. Apply hides the keyboard, passes the query to the
 * constructor callback, then calls the search listener. setDataFilterListener must run before a
 * reset click, because resetAll reads the lateinit languageOption that only that method assigns.
 */
package cm.radio7.radio.filter

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cm.radio7.R
import cm.radio7.auxiliares.extension.hideKeyboard
import cm.radio7.databinding.RadioFragmentSearchBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Background drawables that toggleSubmitEnabledState swaps onto the apply button for the enabled
 * and disabled states.
 */
private val DRAWABLE_COLOR_ENABLED = R.drawable.catalog_apply_blue_button
private val DRAWABLE_COLOR_DISABLED = R.drawable.catalog_apply_gray_button
/**
 * Color resources turned into a single-color tint list for the apply button, matching the drawable
 * pair above.
 */
private val COLOR_ENABLED = R.color.colorPrimary
private val COLOR_DISABLED = R.color.grey

class SearchAndroidView(inflater: LayoutInflater,
                        parent: ViewGroup?,
                        private val onSearchApplied: (
                            (ExploreSearchQuery) -> Unit)):SearchView {

    /**
     * Inflated with attachToParent false, so the caller must attach viewRoot itself.
     */
    private val viewBindings = RadioFragmentSearchBinding.inflate(inflater, parent, false)
    private val contentAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Assigned only inside setDataFilterListener; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryOption: SearchOptionItem
    private lateinit var languageOption: SearchOptionItem
    private lateinit var letterOption: SearchOptionItem

    /**
     * All four fields empty means nothing to search on. The same instance is passed to both
     * callbacks and later edited in place, so a receiver that keeps the reference sees later
     * changes.
     */
    private var searchQuery = MutableExploreSearchQuery(
        "",
        "",
        "",
        ""
    )

    /**
     * No-op defaults let apply and reset work before any listener is set.
     */
    private var onSearchClickedListener: ()->Unit = {}
    private var onSearchResetClickListener: (ExploreSearchQuery)->Unit = {}

    override val viewRoot: View
        get() = viewBindings.root

    /**
     * Trimming makes whitespace-only input count as empty, so typing "  " leaves submit disabled.
     */
    private fun onSearchQueryChanged(searchTerm:String){
        searchQuery.searchTerm = searchTerm.trim()
        validateSubmitUiActions()
    }

    /**
     * Clears the fields in place rather than creating a new query, so the reset listener receives
     * the same cleared instance.
     */
    private fun resetAll(){
        searchQuery.searchTerm = ""
        searchQuery.selectedCountry = ""
        searchQuery.selectedLanguage = ""
        searchQuery.selectedLetters = ""
        toggleSubmitEnabledState(false)
        languageOption.resetSelection()
        onSearchResetClickListener(searchQuery)
    }

    /**
     * The keyboard is hidden before the query goes out, and onSearchApplied runs before the search
     * listener.
     */
    private fun applySearchOptions(){
        viewBindings.etSearchInput.hideKeyboard()
        onSearchApplied(searchQuery)
        onSearchClickedListener.invoke()
    }

    override fun setOnSearchListener(listener: () -> Unit) {
        this.onSearchClickedListener = listener
    }

    override fun setOnResetListener(listener: (ExploreSearchQuery)->Unit) {
        this.onSearchResetClickListener = listener
    }

    /**
     * Rebuilds the whole list on each call: the adapter is cleared first, so repeated calls do not
     * stack duplicate categories.
     */
    override fun setDataFilterListener(countryData: HashSet<Pair<String, Int>>,
                                       languageData: HashSet<Pair<String, Int>>,
                                       letterData: HashSet<Pair<String, Int>>,
                                       previousSearch: ExploreSearchQuery?) {

        contentAdapter.clear()
        val previousSearchMutable = previousSearch?.toMutableExploreSearchQuery()
        // With a null previousSearch the current searchQuery is kept as it is, not cleared.
        previousSearchMutable?.let { searchQuery = it }
        val searchTerm = previousSearch?.searchTerm ?: ""
        // setText fires afterTextChanged, which overwrites searchTerm with the trimmed text and
        // re-evaluates the buttons; a stored "rock " becomes "rock".
        viewBindings.etSearchInput.setText(searchTerm)

        // Selecting a chip hides the keyboard and writes the language field. The category's reset
        // callback turns the submit controls on without re-checking the query.
        SearchOptionItem(
            categoryName = context.getString(R.string.languages_label),
            options = languageData,
            selectedOption = "${previousSearch?.selectedLanguage}",
            itemColor = R.color.catalog_chip_background_blue_color,
            optionListener = { language, checked ->
                this@SearchAndroidView.viewBindings.etSearchInput.hideKeyboard()
                this@SearchAndroidView.languageSetIfChecked(language, checked)
            },
            resetFilterListener = {
                toggleSubmitEnabledState(true)
            }
        ).apply {
            languageOption = this
            contentAdapter.add(this)
        }

        //Category item 2: Countries
        SearchOptionItem(
            categoryName = context.getString(R.string.countries_label),
            options = countryData,
            selectedOption = "${previousSearch?.selectedCountry}",
            itemColor = R.color.catalog_chip_background_blue_color,
            optionListener = { country, checked ->
                this@SearchAndroidView.viewBindings.etSearchInput.hideKeyboard()
                countrySetIfChecked(country, checked)
            },
            resetFilterListener = {
                toggleSubmitEnabledState(true)
            }
        ).apply {
            countryOption = this
            contentAdapter.add(this)
        }

        SearchOptionItem(
            categoryName = context.getString(R.string.letters_label),
            options = letterData,
            selectedOption = "${previousSearch?.selectedLetters}",
            itemColor = R.color.catalog_chip_background_blue_color,
            optionListener = { letter, checked ->
                this@SearchAndroidView.viewBindings.etSearchInput.hideKeyboard()
                letterSetIfChecked(letter, checked)
            },
            resetFilterListener = {
                toggleSubmitEnabledState(true)
            }
        ).apply {
            letterOption = this
            contentAdapter.add(this)
        }
    }
    /**
     * Unchecking clears the field, so each category holds at most one value: checking "fr" stores
     * "fr", and unchecking it stores "".
     */
    private fun languageSetIfChecked(language:String, checked:Boolean){
        searchQuery.selectedLanguage = if(checked) language else ""
        validateSubmitUiActions()
    }

    private fun countrySetIfChecked(country:String, checked:Boolean){
        searchQuery.selectedCountry = if(checked) country else ""
        validateSubmitUiActions()
    }

    private fun letterSetIfChecked(letter:String, checked:Boolean){
        searchQuery.selectedLetters = if(checked) letter else ""
        validateSubmitUiActions()
    }

    /**
     * Any one non-empty field is enough. With only selectedLetters = "A" set, submit is enabled
     * even though the search text is empty.
     */
    private fun validateSubmitUiActions(){
        val hasSearchTerm = searchQuery.searchTerm.isNotEmpty()
                || searchQuery.selectedLanguage.isNotEmpty()
                || searchQuery.selectedCountry.isNotEmpty()
                || searchQuery.selectedLetters.isNotEmpty()
        toggleSubmitEnabledState(hasSearchTerm)
    }

    /**
     * The reset link is enabled and disabled together with the apply button, so reset is
     * unavailable whenever there is nothing to clear.
     */
    private fun toggleSubmitEnabledState(enabled:Boolean){
        val btnStateText = if(enabled) COLOR_ENABLED else COLOR_DISABLED
        val btnStateDrawable = if(enabled) DRAWABLE_COLOR_ENABLED else DRAWABLE_COLOR_DISABLED
        val btnColor = getColorStateList(btnStateText)
        viewBindings.btnSearchApply.isEnabled = enabled
        viewBindings.tvReset.isEnabled = enabled
        viewBindings.btnSearchApply.backgroundTintList = btnColor
        viewBindings.btnSearchApply.setBackgroundResource(btnStateDrawable)
    }

    /**
     * Resolves the resource to a color int through the root view's context.
     */
    private fun getColorState(@ColorRes color: Int) = ContextCompat.getColor(viewBindings.root.context, color)

    @Suppress("DEPRECATION")
    private fun getColorStateList(@ColorRes color: Int) = ColorStateList.valueOf(getColorState(color))

    private val context
        get() = viewRoot.context

    /**
     * Wiring runs on construction, so the views respond as soon as the object exists. Of the
     * TextWatcher callbacks, only afterTextChanged has a body.
     */
    init {
        viewBindings.rvSearchOptions
            .run {
                adapter = contentAdapter
                layoutManager = LinearLayoutManager(context)
            }

        viewBindings.btnSearchApply
            .setOnClickListener{
                applySearchOptions()
            }

        viewBindings.tvReset
            .setOnClickListener {
                resetAll()
            }

        viewBindings.etSearchInput.addTextChangedListener(
            object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {}

                override fun onTextChanged(text: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    this@SearchAndroidView.onSearchQueryChanged(s.toString())
                }

            }
        )
    }
}
