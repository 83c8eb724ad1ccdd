/*
 * Serves as one four-argument function with two behaviours chosen by caseIndex. Case 0 resolves a
 * Typeface through the owner held in delegate. Any other index forwards a scope and composer to
 * the wrapped delegate unless the changed flags allow skipping.
 */
package app.font

import D0.s_2
import D0.u_2
import E0.n_2
import G.p_2
import android.graphics.Typeface
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class FontLambda(
    val caseIndex: Int,
    val delegate: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        fontResults: Any?,
        font: Any?,
        loadingIndicator: Any?,
        platformFont: Any?,
    ): Any? {
        return when (caseIndex) {
            0 -> {
                // Resolves a typeface; results that are not final are chained onto the owner's list.
                val fontFamily = fontResults as s_2
                val fontWeight = font as D0.l_2
                val fontStyle = (loadingIndicator as D0.j_2).a
                val fontSynthesis = platformFont as D0.k_2
                val owner = delegate as G0.d_2
                // Only field a of the fourth argument is passed on, not the object itself.
                val result = (owner.e as D0.f_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis.a)
                if (result !is u_2) {
                    // Each non-u_2 result is wrapped with the owner's current j and stored back as
                    // j, and the Typeface is then read from the wrapper's c.
                    val tracked = n_2(result, owner.j)
                    owner.j = tracked
                    tracked.c as Typeface
                } else {
                    result.e as Typeface
                }
            }
            else -> {
                // Forwards to the wrapped content unless the composer can skip it.
                val scope = fontResults as s.d_2
                (font as Number).toInt()
                val composer = loadingIndicator as p_2
                var changed = (platformFont as Number).toInt()
                if ((changed and 6) == 0) {
                    // Runs only when no bit of mask 6 is set, so changed 0 becomes 4 if
                    // composer.f(scope) is true and 2 otherwise.
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // 0x83 masked must equal 130 (0x82), meaning bits 0x80 and 0x02 are set and 0x01
                // is clear, and composer.x() must also be true.
                if ((changed and 0x83) == 130 && composer.x()) {
                    composer.L()
                } else {
                    (delegate as O.a_2).invoke(scope, composer, changed and 0xe)
                }
                Unit
            }
        }
    }
}
