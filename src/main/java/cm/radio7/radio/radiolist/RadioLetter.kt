/*
 * Maps single letters to enum entries, each pairing a lowercase letter with a string resource.
 * fromLetter lowercases its input and compares it against each entry's letter. Anything that is
 * not exactly one of the 26 letters gives UNKNOWN.
 */
package cm.radio7.radio.radiolist

import androidx.annotation.StringRes
import java.util.Locale

/**
 * letterValue is the single lowercase letter that fromLetter matches; letterId is the string
 * resource for that letter.
 */
enum class RadioLetter(
    val letterValue: String,
    @StringRes val letterId: Int
) {
    // Fully qualified because the entry R shadows the resource class here
    A("a", cm.radio7.R.string.a),
    B("b", cm.radio7.R.string.b),
    C("c", cm.radio7.R.string.c),
    D("d", cm.radio7.R.string.d),
    E("e", cm.radio7.R.string.e),
    F("f", cm.radio7.R.string.f),
    G("g", cm.radio7.R.string.g),
    H("h", cm.radio7.R.string.h),
    /**
     * This uses the resource named i, unlike RadioCountry.I, which uses i_label.
     */
    I("i", cm.radio7.R.string.i),
    J("j", cm.radio7.R.string.j),
    K("k", cm.radio7.R.string.k),
    L("l", cm.radio7.R.string.l),
    M("m", cm.radio7.R.string.m),
    N("n", cm.radio7.R.string.n),
    O("o", cm.radio7.R.string.o),
    P("p", cm.radio7.R.string.p),
    Q("q", cm.radio7.R.string.q),
    R("r", cm.radio7.R.string.r),
    S("s", cm.radio7.R.string.s),
    T("t", cm.radio7.R.string.t),
    U("u", cm.radio7.R.string.u),
    V("v", cm.radio7.R.string.v),
    W("w", cm.radio7.R.string.w),
    X("x", cm.radio7.R.string.x),
    Y("y", cm.radio7.R.string.y),
    Z("z", cm.radio7.R.string.z),
    /**
     * UNKNOWN holds resource id 0, which is not a real string, so check for it before resolving
     * letterId.
     */
    UNKNOWN("", 0);

    companion object {
        fun fromLetter(letterValue: String): RadioLetter {
            // Only whole-string matches count: "B" becomes "b" and returns B, but "ab", a digit or
            // a padded " a" all fall through to UNKNOWN.
            val letter = letterValue.lowercase(Locale.getDefault())
            return when(letter){
                A.letterValue -> A
                B.letterValue -> B
                C.letterValue -> C
                D.letterValue -> D
                E.letterValue -> E
                F.letterValue -> F
                G.letterValue -> G
                H.letterValue -> H
                I.letterValue -> I
                J.letterValue -> J
                K.letterValue -> K
                L.letterValue -> L
                M.letterValue -> M
                N.letterValue -> N
                O.letterValue -> O
                P.letterValue -> P
                Q.letterValue -> Q
                // Inside this enum, R here means the entry RadioLetter.R, whose letterValue is
                // "r", not the resource class.
                R.letterValue -> R
                S.letterValue -> S
                T.letterValue -> T
                U.letterValue -> U
                V.letterValue -> V
                W.letterValue -> W
                X.letterValue -> X
                Y.letterValue -> Y
                Z.letterValue -> Z
                else -> UNKNOWN
            }
        }
    }

}
