/*
 * Maps country codes to enum entries, each pairing a lowercase code with a display string
 * resource. fromCountry lowercases its input and compares it against each entry's code, falling
 * back to UNKNOWN when nothing matches, so it never throws.
 */
package cm.radio7.radio.radiolist

import androidx.annotation.StringRes
import cm.radio7.R
import java.util.Locale

/**
 * countryId is the lowercase code that fromCountry matches; countryValueId is the string resource
 * to show for it.
 */
enum class RadioCountry(
    val countryId: String,
    @StringRes val countryValueId: Int
) {
    AB("ab", R.string.ab),
    AR("ar", R.string.ar),
    AU("au", R.string.au),
    BO("bo", R.string.bo),
    BR("br", R.string.br),
    CA("ca", R.string.ca),
    CL("cl", R.string.cl),
    CO("co", R.string.co),
    CR("cr", R.string.cr),
    /**
     * The resource is named do_label because do is a Java keyword and cannot be used as a resource
     * name.
     */
    DO("do", R.string.do_label),
    EC("ec", R.string.ec),
    ES("es", R.string.es),
    FR("fr", R.string.fr),
    GT("gt", R.string.gt),
    GU("gu", R.string.gu),
    HN("hn", R.string.hn),
    HT("ht", R.string.ht),
    I("i", R.string.i_label),
    /**
     * This entry shares its label resource with RadioLanguage.IT.
     */
    ITA("ita", R.string.it_language),
    JM("jm", R.string.jm),
    MX("mx", R.string.mx),
    NI("ni", R.string.ni),
    PA("pa", R.string.pa),
    PE("pe", R.string.pe),
    PT("pt", R.string.pt),
    RO("ro", R.string.ro),
    SV("sv", R.string.sv),
    UK("uk", R.string.uk),
    USA("usa", R.string.usa),
    UY("uy", R.string.uy),
    VE("ve", R.string.ve),
    ANT("ant", R.string.ant),
    /**
     * The entry name and its code differ: fromCountry("bt") returns BHS, while fromCountry("bhs")
     * returns UNKNOWN.
     */
    BHS("bt", R.string.bt),
    BQ("bq", R.string.bq),
    /**
     * UNKNOWN carries 0, which names no string resource, so callers should check for UNKNOWN
     * before resolving countryValueId.
     */
    UNKNOWN("", 0);

    companion object {
        fun fromCountry(countryId: String): RadioCountry {
            // Lowercasing makes the match case-insensitive, so "MX" becomes "mx" and selects MX.
            val country = countryId.lowercase(Locale.getDefault())

            // Each branch is an exact string comparison tried in declaration order, and the codes
            // are distinct, so at most one branch can match.
            return when (country){
                AB.countryId -> AB
                AR.countryId -> AR
                AU.countryId -> AU
                BO.countryId -> BO
                BR.countryId -> BR
                CA.countryId -> CA
                CL.countryId -> CL
                CO.countryId -> CO
                CR.countryId -> CR
                DO.countryId -> DO
                EC.countryId -> EC
                ES.countryId -> ES
                FR.countryId -> FR
                GT.countryId -> GT
                GU.countryId -> GU
                HN.countryId -> HN
                HT.countryId -> HT
                I.countryId -> I
                ITA.countryId -> ITA
                JM.countryId -> JM
                MX.countryId -> MX
                NI.countryId -> NI
                PA.countryId -> PA
                PE.countryId -> PE
                PT.countryId -> PT
                RO.countryId -> RO
                SV.countryId -> SV
                UK.countryId -> UK
                USA.countryId -> USA
                UY.countryId -> UY
                VE.countryId -> VE
                ANT.countryId -> ANT
                BHS.countryId -> BHS
                BQ.countryId -> BQ
                else -> UNKNOWN
            }
        }
    }
}
