// Stand-in for a Firebase Analytics / measurement SDK internal class, under the name it has in the vendor's build (not served here): plain, nothing is measured.
package com.google.android.gms.measurement.internal;

/** The measurement service; its logger logs nothing. */
public final class zzgd {
    private final Logger logger = new Logger();

    private zzgd() {
    }

    public Logger zzaA() {
        return logger;
    }

    /** The service's logger (the vendor's obfuscated type, named here only by role). */
    public static final class Logger {
        private final Level level = new Level();

        public Level zzj() {
            return level;
        }
    }

    /** One log level of the logger. */
    public static final class Level {
        public void zza(String message) {
        }
    }
}
