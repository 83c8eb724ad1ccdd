// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoader under its shrunk name (see README); library-internal only.
package a1;

public interface h_2 {
    /** load(MetadataRepoLoaderCallback) */
    void c(y2.d_2 callback);
}
