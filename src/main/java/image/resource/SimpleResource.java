/*
 * A Glide Resource that wraps one non-null value. Its class comes from the value's runtime type,
 * recycling does nothing and the size is fixed at 1.
 */
package image.resource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public abstract class SimpleResource implements Resource {
    protected final Object value;

    public SimpleResource(Object value) {
        // A null value throws here, so get and getResourceClass never see null.
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class getResourceClass() {
        return value.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

}
