// Stand-in for a BidMachine SDK internal that the decompiled files in `unnamed` name this way (real name unknown, not served); plain, does nothing.
package unnamed;

public interface AdFormatCallback {
}
