package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained marker whose flag says whether a JSON adapter should be generated.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonModel {
    boolean generateAdapter();
}
