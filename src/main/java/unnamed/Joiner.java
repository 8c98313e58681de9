/*
 * Joins the string forms of an iterator's elements with a separator string; for example, comma()
 * joining [a, 1] yields "a,1". join creates a fresh StringBuilder and hands it to appendAll.
 * appendAll writes the first element, then a separator before each further element.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class Joiner {
    public String separator;

    public static Joiner comma() {
        return new Joiner(String.valueOf(','));
    }

    /**
     * Leaves separator null until it is assigned directly.
     */
    public Joiner() {
    }

    public void appendAll(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // getClass acts as a null check, so a null element throws NullPointerException
                // instead of appending "null".
                next.getClass();
                Appendable appendable = (Appendable) sb;
                // CharSequence elements are appended as they are, and anything else goes through
                // toString.
                appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    Joiner asdf = this;
                    appendable.append((CharSequence) asdf.separator);
                    Object next2 = it.next();
                    next2.getClass();
                    appendable.append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException; the catch exists only because
            // Appendable declares it.
            throw new AssertionError(e);
        }
    }

    public String join(Iterable iterable) {
        Joiner asdf = this;
        Iterator iterator = iterable.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        asdf.appendAll(stringBuilder, iterator);
        return stringBuilder.toString();
    }

    public Joiner(String separator) {
        // Rejects a null separator at construction with a NullPointerException.
        separator.getClass();
        this.separator = separator;
    }
}
