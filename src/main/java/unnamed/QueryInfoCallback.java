/*
 * QueryInfoGenerationCallback subclass that adds and overrides nothing, so it behaves exactly like
 * its parent.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {}
