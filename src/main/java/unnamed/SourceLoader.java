package unnamed;

import android.content.Context;

/**
 * Base of local-uri loaders: keeps the context and the class of data it loads (FileSourceLoader).
 */
public abstract class SourceLoader {
    public final Context context;
    public final Class<?> dataClass;

    public SourceLoader(Context context, Class<?> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }
}
