// Stand-in for androidx.core's SharedPreferences.edit extension (core-ktx) under its real name (see README): runs the action on an editor, then commits or applies.
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
