/*
 * Runs a SimpleDecoder's run loop on its own named thread, off the thread that starts it.
 */
package unnamed;

import io.bidmachine.media3.decoder.SimpleDecoder;

public final class DecoderThread extends Thread {

  final SimpleDecoder decoder;

  public DecoderThread(SimpleDecoder decoder, String name) {
    super(name);
    this.decoder = decoder;
  }

  @Override
  public void run() {
    this.decoder.run();
  }
}
