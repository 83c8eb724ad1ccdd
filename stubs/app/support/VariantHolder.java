// Stand-in for the androidx.emoji2 DefaultEmojiCompatConfig helper (API 28 and API 19 variants, merged under an app name, see README); library-internal only.
package app.support;

public class VariantHolder {
    /** 3: the API 28 helper, 4: the API 19 helper */
    public final int kind;

    public VariantHolder(int kind) {
        this.kind = kind;
    }
}
