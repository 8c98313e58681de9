/*
 * Parses a cue start-tag expression into its tag name, its dot-separated class set and its
 * trailing voice text. It also provides a blank tag that covers a whole cue.
 */
package unnamed;

import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.common.util.Util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class StartTag {
    public final int position;

    public final String name;

    public final String voice;

    public final Set<String> classes;

    private StartTag(String name, int position, String voice, Set<String> classes) {
        this.position = position;
        this.name = name;
        this.voice = voice;
        this.classes = classes;
    }

    /**
     * Example: "v.loud.fast narrator" at position 4 gives name "v", classes {loud, fast} and voice
     * "narrator". With no space the voice is empty, and blank input fails checkArgument.
     */
    public static StartTag buildStartTag(String fullTagExpression, int position) {
        String trim = fullTagExpression.trim();
        Assertions.checkArgument(!trim.isEmpty());
        int indexOf = trim.indexOf(" ");
        String voice;
        if (indexOf == -1) {
            voice = "";
        } else {
            voice = trim.substring(indexOf).trim();
            trim = trim.substring(0, indexOf);
        }
        String[] split = Util.split(trim, "\\.");
        String tagName = split[0];
        HashSet hashSet = new HashSet();
        // Classes go into a set, so repeated classes collapse and their order is lost.
        for (int i = 1; i < split.length; i++) {
            hashSet.add(split[i]);
        }
        return new StartTag(tagName, position, voice, hashSet);
    }

    public static StartTag buildWholeCueVirtualTag() {
        return new StartTag("", 0, "", Collections.emptySet());
    }
}
