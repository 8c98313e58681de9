// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * A cached SDK file. The SDK's own types for its downloader and its source are not named by any
 * file here, so they stand here as the nested Downloader and Source; nothing is downloaded.
 */
public class hb {

    public interface Downloader {
        void a(hb file);

        void a(File target, String url, int connectTimeout, int readTimeout);
    }

    public interface Source {
        String value();
    }

    private final File file;
    private final Source source;
    private final Downloader downloader;
    private final Function1 callback;

    public hb(File file, Source source, Downloader downloader, Function1 callback) {
        this.file = file;
        this.source = source;
        this.downloader = downloader;
        this.callback = callback;
    }

    public File j() {
        return file;
    }

    public Downloader k() {
        return downloader;
    }

    public Source c() {
        return source;
    }

    public Function1 i() {
        return callback;
    }
}
