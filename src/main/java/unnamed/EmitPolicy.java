/*
 * Two-value enum naming emission choices: ALWAYS and LAST.
 */
package unnamed;

public enum EmitPolicy {
    ALWAYS,
    LAST
}
