/*
 * Callback pair: one method receives a loaded ItemMovieData and the other an integer status
 * change.
 */
package unnamed;

import com.alrolio.base.api.model.ItemMovieData;

public interface MovieDataListener {
	void onMovieLoaded(ItemMovieData response);
	void onStatusChanged(int status);
}
