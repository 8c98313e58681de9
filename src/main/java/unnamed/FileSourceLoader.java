/*
 * Gives SourceLoader InputStream as the data type when the flag is 1, and ParcelFileDescriptor for
 * any other value.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class FileSourceLoader extends SourceLoader {
    public FileSourceLoader(Context context, int i) {
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
