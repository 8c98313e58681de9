/*
 * A subtitle with one event at time 0; its cues, one cue or none for EMPTY, apply from that time
 * onwards.
 */
package unnamed;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class SingleCueSubtitle implements Subtitle {

  public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

  private final List<Cue> cues;

  public SingleCueSubtitle(Cue cue) {
    this.cues = Collections.singletonList(cue);
  }

  private SingleCueSubtitle() {
    cues = Collections.emptyList();
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // The only event is at 0: a negative time such as -5 gets index 0, while 0 or any later time
    // gets -1 because no event follows.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
  }
}
