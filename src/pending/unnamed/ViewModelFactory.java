/*
 * One factory class whose kind selects the behaviour of all three create methods. The overloads
 * that take extras ignore them for every kind and route back to create(Class), except
 * createWithKClass with kind 2.
 */
package unnamed;

public class ViewModelFactory implements ModelFactory {
    public static ViewModelFactory sharedInstance;
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModel create(Class clazz) {
        // Kind 2 always throws here, and any kind other than 0, 1 or 2 delegates to
        // ModelInstances.newInstance with clazz.
        switch (kind) {
            case 0:
                return new androidx.fragment.app.y(true);
            case 1:
                return new PlainViewModel();
            case 2:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return ModelInstances.newInstance(clazz);
        }
    }

    @Override
    public ViewModel create(Class clazz, CreationExtras creationExtras) {
        switch (kind) {
            case 0:
                return this.create(clazz);
            case 1:
                return this.create(clazz);
            case 2: {
                // For kind 2 this call always throws UnsupportedOperationException, so that
                // exception is what callers see.
                this.create(clazz);
                throw null;
            }
            default:
                return this.create(clazz);
        }
    }

    @Override
    public final ViewModel createWithKClass(ClassRef classRef, CreationExtras extras) {
        switch (kind) {
            case 0:
                return this.create(JvmClasses.toJavaClass(classRef), extras);
            case 1:
                return this.create(JvmClasses.toJavaClass(classRef), extras);
            case 2:
                // Kind 2 returns an ExtrasViewModel directly and never reaches the throwing create
                // path.
                return new ExtrasViewModel();
            default:
                return this.create(JvmClasses.toJavaClass(classRef), extras);
        }
    }
}
