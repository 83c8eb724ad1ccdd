// Stand-in for androidx.compose.foundation.MutatePriority under its real name (see README); compile level.
package androidx.compose.foundation;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
