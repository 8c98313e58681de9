/*
 * Shortens stack traces in one of two ways and also builds a LimitedStackTraceStrategy with the
 * same limit. Mode 0 cuts a trace to limit frames by keeping its head and tail. Any other mode
 * finds blocks of frames that repeat back to back and keeps at most limit consecutive copies of
 * each. Both modes return the input array itself when nothing is removed.
 */
package unnamed;

import java.util.HashMap;

public final class StackTraceTrimmer implements StackTraceFilter, StackTraceStrategyFactory {
    public final int mode;
    public final int limit;

    public StackTraceTrimmer(int limit, int mode) {
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        switch (this.mode) {
            case 0 :
            {
                // Keeps the first and last frames, up to the limit in total.
                final StackTraceElement[] rv;

                // A negative limit reaches the array allocation below and throws
                // NegativeArraySizeException. A limit of 0 yields an empty array.
                if (stackTrace.length > this.limit) {
                    final int ending = this.limit / 2;
                    // Example: limit 5 with 8 frames gives ending 2 and beginning 3, so frames 0–2
                    // and 6–7 are kept. An odd limit gives the extra frame to the head.
                    final int beginning = this.limit - ending;
                    rv = new StackTraceElement[this.limit];

                    System.arraycopy(stackTrace, 0, rv, 0, beginning);
                    System.arraycopy(stackTrace, stackTrace.length - ending, rv, beginning, ending);
                } else {
                    rv = stackTrace;
                }

                return rv;
            }
            default :
            {
                // Collapses repeated frame cycles, keeping at most limit repetitions in a row.
                final HashMap<StackTraceElement, Integer> entries = new HashMap<>();
                // Output buffer sized to the input, since frames are only ever dropped. pos counts
                // filled slots, and count counts consecutive copies of the current cycle kept so
                // far.
                final StackTraceElement[] ordiginator = new StackTraceElement[stackTrace.length];
                int count = 1, pos = 0;

                for(int i = 0; i < stackTrace.length; i++) {
                    final StackTraceElement cse = stackTrace[i];
                    final int index = i;
                    final Integer existing = entries.get(cse);
                    final boolean keep;

                    if (existing != null) {
                        // Distance back to the previous occurrence of this frame, which is the
                        // length of the candidate cycle that would end just before i.
                        final int len = i - existing.intValue();

                        // Compares only when a full second copy of length len fits before the end
                        // of the array, so i + k never runs past the last frame.
                        if (i + len <= stackTrace.length) {
                            boolean dup = true;

                            for(int k = 0; k < len; k++) {
                                if (!stackTrace[existing.intValue() + k].equals(stackTrace[i + k])) {
                                    dup = false;
                                    break;
                                }
                            }
                            if (dup) {
                                final int adv = i - existing.intValue();

                                // Copies this repetition only while fewer than limit copies are
                                // kept in a row; with limit 1 or less every repeat is dropped.
                                // Example with limit 2 and frames A B A B A B C: the first A B is
                                // kept, the second is copied (count 2), the third is skipped, and
                                // C is kept, giving A B A B C.
                                if (count < limit) {
                                    System.arraycopy(stackTrace, i, ordiginator, pos, adv);
                                    pos += adv;
                                    count++;
                                }
                                // Moves i to the cycle's last frame so the loop increment lands
                                // just past it. Only the cycle's first frame gets its entries
                                // index updated, not the frames jumped over.
                                i += adv - 1;
                                keep = false;
                            } else {
                                keep = true;
                            }
                        } else {
                            keep = true;
                        }
                    } else {
                        keep = true;
                    }
                    if (keep) {
                        ordiginator[pos++] = stackTrace[i];
                        // A kept frame ends any run, so the repetition count restarts at 1.
                        count = 1;
                    }
                    // Records where this frame was last seen, using i from before any jump, so the
                    // next match measures its cycle length from here.
                    entries.put(cse, Integer.valueOf(index));
                }
                StackTraceElement[] rv = new StackTraceElement[pos];
                System.arraycopy(ordiginator, 0, rv, 0, pos);

                // Returns the original array when nothing was dropped, such as a trace with no
                // back-to-back repeats.
                return pos < stackTrace.length ? rv : stackTrace;
            }
        }
    }

    @Override
    public final StackTraceStrategy call() {
        // Passes only the limit to the new strategy. mode plays no part here.
        return new LimitedStackTraceStrategy(limit);
    }
}
