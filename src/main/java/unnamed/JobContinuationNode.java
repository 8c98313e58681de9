/*
 * Subtype of JobNode that adds no fields or methods of its own.
 */
package unnamed;

public abstract class JobContinuationNode extends JobNode {}
