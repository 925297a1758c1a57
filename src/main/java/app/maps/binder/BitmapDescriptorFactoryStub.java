/*
 * Abstract base for local implementations of the bitmap descriptor factory interface, built on
 * RemoteStub.
 */
package app.maps.binder;

public abstract class BitmapDescriptorFactoryStub extends RemoteStub implements BitmapDescriptorFactoryDelegate {

    public static final int NONE = 0;

    protected BitmapDescriptorFactoryStub() {
        super(null);
    }
}
