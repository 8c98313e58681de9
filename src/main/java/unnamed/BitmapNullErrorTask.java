/*
 * Task built on fc3 whose a() always reports a fixed "Bitmap is null" error; it passes the
 * callback and null to the superclass and stores the repository.
 */
package unnamed;

public final class BitmapNullErrorTask extends fc3 {

    final io.bidmachine.rendering.internal.repository.b repository;

    public BitmapNullErrorTask(io.bidmachine.rendering.internal.repository.b repository, io.bidmachine.rendering.internal.repository.c callback) {
        super(callback, null);
        this.repository = repository;
    }

    public io.bidmachine.rendering.model.Error a() {
        return new io.bidmachine.rendering.model.Error("Bitmap is null");
    }
}
