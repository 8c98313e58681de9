// Stand-in for a library enum that R8 moved to the bare name m82; only its DEFAULT value is named
// (by ActionDispatcher's merged lambdas), its real name is unknown.
package unnamed;

public enum m82 {
    DEFAULT
}
