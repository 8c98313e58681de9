/*
 * Marks a kotlinx coroutines Job type and declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface AdLoadSource extends Job {
}
