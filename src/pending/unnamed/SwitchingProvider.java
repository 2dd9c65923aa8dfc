/*
 * Acts as a multi-purpose provider whose single invoke() method uses switchId to pick one of
 * sixteen branches. Each branch casts the shared dependencies object to the type it expects and
 * then builds, fetches or acts on a value from it. Branch 5 does the heaviest work: it collects
 * classpath roots from a class loader, turning plain directory resources into file-system roots
 * and local jar manifests into archive file systems indexed from the zip central directory. Any
 * Throwable, checked or not, leaves invoke() unchanged through rethrow. If switchId and the type
 * of dependencies do not match, the cast fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeSet;

public final class SwitchingProvider extends BaseLambda implements FullscreenCallback {
    /**
     * Holds whatever object the chosen branch needs; its actual type must match switchId because
     * each case casts it without a check, so id 5 needs a ClassLoader and id 7 a SharedStatement.
     */
    public final Object dependencies;
    /**
     * Selects the branch in invoke(): values 0 to 14 have their own case, and every other value,
     * negative ones included, falls to the default cache-source branch.
     */
    public final int switchId;

    public SwitchingProvider(Object dependencies, int id) {
        super(0);
        this.switchId = id;
        this.dependencies = dependencies;
    }

    /**
     * Wraps another provider for branch 4, so invoke() later calls that provider to get the
     * preferences File; the provider must also be a BaseLambda or the cast throws
     * ClassCastException.
     */
    public SwitchingProvider(FullscreenCallback provider) {
        super(0);
        this.switchId = 4;
        this.dependencies = (BaseLambda) provider;
    }

    @Override
    public final Object invoke() {
        // The catch below also covers checked exceptions such as IOException from getResources and
        // the zip reads and URISyntaxException from URL.toURI, none of which invoke() declares.
        try {
            // Shared return value for branches 11 and 12, which run only for their side effects.
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.switchId) {
                case 0:
                    CounterDialog counterDialog = (CounterDialog) this.dependencies;
                    return counterDialog;
                case 1:
                    SwitchingProvider switchingProvider = (SwitchingProvider) this.dependencies;
                    // Delegates to the nested provider, whose result must be a ProvidedValue or
                    // the cast fails.
                    Object invoke = switchingProvider.invoke();
                    return (ProvidedValue) invoke;
                case 2:
                    OpenHelperConfig factory = (OpenHelperConfig) this.dependencies;
                    // The plain name is used when there is no name or the no-backup option is off;
                    // only a named database with that option set is moved under the no-backup
                    // directory below.
                    if (factory.name == null || !factory.useNoBackupDirectory) {
                        DelegateHolder delegateHolder = new DelegateHolder(20);
                        HelperCallback callbacks = factory.callback;
                        boolean allowDataLoss = factory.allowDataLoss;
                        Context context = factory.context;
                        String databaseName = factory.name;
                        DatabaseOpenHelper helper = new DatabaseOpenHelper(context, databaseName, delegateHolder, callbacks, allowDataLoss);
                        // Both paths copy the write-ahead logging flag from the config after the
                        // helper is constructed.
                        helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled);
                        return helper;
                    }
                    Context context2 = factory.context;
                    Checks.requireParameter(context2, "context");
                    File noBackupFilesDir = context2.getNoBackupFilesDir();
                    Checks.requireExpression(noBackupFilesDir, "context.noBackupFilesDir");
                    String databaseName2 = factory.name;
                    // Example: the name app.db with a no-backup directory dir gives dir/app.db as
                    // the database path.
                    String absolutePath = new File(noBackupFilesDir, databaseName2).getAbsolutePath();
                    // Built the same way as the first path, except that the absolute path takes
                    // the place of the bare name.
                    DelegateHolder delegateHolder2 = new DelegateHolder(20);
                    HelperCallback callbacks2 = factory.callback;
                    boolean allowDataLoss2 = factory.allowDataLoss;
                    Context context3 = factory.context;
                    DatabaseOpenHelper helper2 = new DatabaseOpenHelper(context3, absolutePath, delegateHolder2, callbacks2, allowDataLoss2);
                    helper2.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled);
                    return helper2;
                case 3:
                    PrimaryModule module = (PrimaryModule) this.dependencies;
                    // Builds a fresh component from the primary format and build mode, using the
                    // module's SDK context.
                    return (PrimaryComponent) new ComponentFactory(PrimaryFormat.INSTANCE, BuildMode.PRIMARY, module.sdkContext).create();
                case 4:
                    // Gets the File from the wrapped provider on every call, so the check below
                    // runs each time.
                    File file = (File) ((FullscreenCallback) ((BaseLambda) this.dependencies)).invoke();
                    Checks.requireParameter(file, "<this>");
                    String path = file.getName();
                    Checks.requireExpression(path, "getName(...)");
                    // The extension derived from the file name must be exactly preferences_pb; a
                    // file named prefs.json throws IllegalStateException here instead of returning
                    // a path.
                    if (!StringSearch.extension(path, "").equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    String separator = FilePath.SEPARATOR;
                    File absoluteFile = file.getAbsoluteFile();
                    Checks.requireExpression(absoluteFile, "file.absoluteFile");
                    // Converts the absolute form of the file, so a relative File still yields an
                    // absolute path.
                    return PathFactory.toPath(absoluteFile);
                case 5:
                    FilePath root = ClasspathFileSystem.ROOT;
                    ClassLoader classLoader = (ClassLoader) this.dependencies;
                    // Resources for the empty name are the class loader's root locations; only
                    // those with the file protocol become roots in this list, and jar: or other
                    // URLs are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Checks.requireExpression(resources, "getResources(\"\")");
                    Iterable list = Collections.list(resources);
                    Checks.requireExpression(list, "list(this)");
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        FilePath entryRoot = ClasspathFileSystem.ROOT;
                        URL resource = (URL) it.next();
                        Checks.requireExpression(resource, "it");
                        FileSystemRoot fileRoot = null;
                        if (Checks.areEqual(resource.getProtocol(), "file")) {
                            FileSystemAccess systemFileSystem = SystemFiles.SYSTEM;
                            String separator2 = FilePath.SEPARATOR;
                            URI uri = resource.toURI();
                            // Going through a URI to build the File decodes percent-escaped
                            // characters in the path.
                            fileRoot = new FileSystemRoot(systemFileSystem, PathFactory.toPath(new File(uri)));
                        }
                        if (fileRoot != null) {
                            arrayList.add(fileRoot);
                        }
                    }
                    // Jars on the classpath are found through their manifests, with URLs of the
                    // form jar:file:/libs/a.jar!/META-INF/MANIFEST.MF.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Checks.requireExpression(resources2, "getResources(\"META-INF/MANIFEST.MF\")");
                    Iterable list2 = Collections.list(resources2);
                    Checks.requireExpression(list2, "list(this)");
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        URL resource2 = (URL) it2.next();
                        FilePath jarRoot = ClasspathFileSystem.ROOT;
                        Checks.requireExpression(resource2, "it");
                        String spec = resource2.toString();
                        Checks.requireExpression(spec, "toString()");
                        FileSystemRoot archiveRoot = null;
                        // A manifest outside a local jar, such as a plain file: URL, yields no
                        // archive root.
                        if (StringMatching.startsWith(spec, "jar:file:", false)) {
                            int bangIndex = StringSearch.indexOf(6, spec, "!");
                            if (bangIndex != -1) {
                                String separator3 = FilePath.SEPARATOR;
                                // Cutting from index 4 up to the '!' drops the jar: prefix, so the
                                // example URL gives file:/libs/a.jar as the archive URI.
                                String substring = spec.substring(4, bangIndex);
                                Checks.requireExpression(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                URI uri2 = URI.create(substring);
                                FilePath archivePath = PathFactory.toPath(new File(uri2));
                                FileSystemAccess systemFileSystem2 = SystemFiles.SYSTEM;
                                Checks.requireParameter(systemFileSystem2, "fileSystem");
                                // One read handle serves every read below; it is closed at the end
                                // of the branch, or through closeFinally if a read fails.
                                ReadHandle closeable = systemFileSystem2.openReadOnly(archivePath);
                                ArchiveFileSystem dirtyZipFileSystem;
                                try {
                                    // 22 bytes is the fixed size of an end of central directory
                                    // record with an empty comment, so the scan starts at the last
                                    // offset where one could begin; a 10-byte file gives -12 and
                                    // is rejected.
                                    long scanOffset = closeable.size() - 22;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + closeable.size());
                                    }
                                    // The record's comment length is a 16-bit field, so the
                                    // signature can lie at most 65535 bytes before that start; for
                                    // a 100000-byte file the scan covers offsets 99978 down to
                                    // 34442.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    EndOfCentralDirectory eocdRecord;
                                    int commentByteCount;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        BufferedInput eocdSource = SourceBuffers.buffer(closeable.source(scanOffset));
                                        try {
                                            // Tests for the end of central directory signature; at
                                            // each offset a fresh buffered source is opened, and
                                            // the finally closes it before the scan steps back one
                                            // byte.
                                            if (eocdSource.readIntLe() == 101010256) {
                                                int diskNumber = eocdSource.readShortLe() & 0xffff;
                                                int centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                                                long entryCountOnDisk = eocdSource.readShortLe() & 0xffff;
                                                long totalEntryCount = eocdSource.readShortLe() & 0xffff;
                                                // Multi-disk archives are refused: both disk numbers
                                                // must be 0, and the entry count on this disk must
                                                // equal the total.
                                                if (entryCountOnDisk != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size, which is
                                                // not needed because entries are read by count.
                                                eocdSource.skip(4L);
                                                long centralDirectoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                                                // The comment length is kept so that a zip64 record,
                                                // which has no comment field, can reuse it.
                                                commentByteCount = eocdSource.readShortLe() & 0xffff;
                                                eocdRecord = new EndOfCentralDirectory(entryCountOnDisk, centralDirectoryOffset, commentByteCount);
                                                eocdSource.readString(commentByteCount);
                                                break;
                                            }
                                        } finally {
                                            eocdSource.close();
                                        }
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator, if present, points at the record that replaces the one above.
                                    long zip64LocatorOffset = scanOffset - 20;
                                    // The zip64 locator is 20 bytes long and sits directly before
                                    // the record found above; at an offset of zero or less there
                                    // is no room for it, and the regular record stands.
                                    if (zip64LocatorOffset > 0L) {
                                        BufferedInput zip64EocdLocator = SourceBuffers.buffer(closeable.source(zip64LocatorOffset));
                                        try {
                                            // Without the locator signature the regular record
                                            // stays in use; with it, the locator's disk number and
                                            // total disk count must describe a single-disk
                                            // archive.
                                            if (zip64EocdLocator.readIntLe() == 117853008) {
                                                int diskWithCentralDirectory = zip64EocdLocator.readIntLe();
                                                long zip64RecordOffset = zip64EocdLocator.readLongLe();
                                                if (zip64EocdLocator.readIntLe() != 1 || diskWithCentralDirectory != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedInput zip64Source = SourceBuffers.buffer(closeable.source(zip64RecordOffset));
                                                EndOfCentralDirectory zip64Record;
                                                try {
                                                    int signature = zip64Source.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipFormat.toHex(101075792) + " but was " + ZipFormat.toHex(signature));
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields.
                                                    zip64Source.skip(12L);
                                                    int diskNumber64 = zip64Source.readIntLe();
                                                    int centralDirectoryDisk64 = zip64Source.readIntLe();
                                                    long entryCount64 = zip64Source.readLongLe();
                                                    // As in the regular record, the entry count on this
                                                    // disk must equal the total and both disk numbers
                                                    // must be 0.
                                                    if (entryCount64 != zip64Source.readLongLe() || diskNumber64 != 0 || centralDirectoryDisk64 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte central directory size that comes
                                                    // before the 64-bit offset.
                                                    zip64Source.skip(8L);
                                                    long centralDirectoryOffset64 = zip64Source.readLongLe();
                                                    zip64Record = new EndOfCentralDirectory(entryCount64, centralDirectoryOffset64, commentByteCount);
                                                } catch (Throwable zip64Error) {
                                                    // On failure the source is closed with the original
                                                    // error kept as the primary one before rethrowing;
                                                    // the locator, the directory and the handle reads
                                                    // are guarded the same way.
                                                    CloseHelpers.closeFinally(zip64Source, zip64Error);
                                                    throw zip64Error;
                                                }
                                                zip64Source.close();
                                                // From here on the zip64 count and offset replace
                                                // the values read from the regular record.
                                                eocdRecord = zip64Record;
                                            }
                                        } catch (Throwable locatorError) {
                                            CloseHelpers.closeFinally(zip64EocdLocator, locatorError);
                                            throw locatorError;
                                        }
                                        zip64EocdLocator.close();
                                    }
                                    long centralDirectoryStart = eocdRecord.centralDirectoryOffset;
                                    ArrayList arrayList3 = new ArrayList();
                                    BufferedInput directorySource = SourceBuffers.buffer(closeable.source(centralDirectoryStart));
                                    try {
                                        long entryCount = eocdRecord.entryCount;
                                        long index = 0L;
                                        // Reads exactly as many records as the chosen count gives;
                                        // a count of zero leaves the index empty.
                                        while (index < entryCount) {
                                            ZipEntryRecord record = ZipFormat.readEntry(directorySource);
                                            // Every local header must come before the central
                                            // directory; an entry pointing at or past it aborts
                                            // the whole archive.
                                            if (record.offset >= centralDirectoryStart) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            FilePath filterRoot = ClasspathFileSystem.ROOT;
                                            // Only entries accepted by EntryFilter are indexed,
                                            // but rejected ones are still read, so the source
                                            // moves on to the next record.
                                            if (EntryFilter.accepts(record.canonicalPath)) {
                                                arrayList3.add(record);
                                            }
                                            index++;
                                        }
                                    } catch (Throwable readError) {
                                        CloseHelpers.closeFinally(directorySource, readError);
                                        throw readError;
                                    }
                                    directorySource.close();
                                    // Turns the filtered records into the map the archive file
                                    // system is built over.
                                    LinkedHashMap entries = ZipFormat.buildIndex(arrayList3);
                                    dirtyZipFileSystem = new ArchiveFileSystem(archivePath, systemFileSystem2, entries);
                                } catch (Throwable handleError) {
                                    CloseHelpers.closeFinally(closeable, handleError);
                                    throw handleError;
                                }
                                closeable.close();
                                FilePath rootPath = ClasspathFileSystem.ROOT;
                                // The archive is exposed with its contents mounted at the
                                // classpath root path.
                                archiveRoot = new FileSystemRoot(dirtyZipFileSystem, rootPath);
                            }
                        }
                        if (archiveRoot != null) {
                            arrayList2.add(archiveRoot);
                        }
                    }
                    // Joins the archive roots and the directory roots, passing the archive list
                    // first.
                    return CollectionHelpers.concat(arrayList2, arrayList);
                case 6:
                    SdkContext context4 = ((SecondaryModule) this.dependencies).sdkContext;
                    // Mirrors branch 3, using the secondary format and build mode.
                    return (SecondaryComponent) new ComponentFactory(SecondaryFormat.INSTANCE, BuildMode.SECONDARY, context4).create();
                case 7:
                    // Asks the shared statement to create a new statement each time this branch
                    // runs.
                    return SharedStatement._access$createNewStatement((SharedStatement) this.dependencies);
                case 8:
                    Object companion = WrappingInflater.COMPANION;
                    ContextWrapper themedContext = (ThemedContextWrapper) this.dependencies;
                    // The plain inflater comes from the wrapper's base context, and the wrapping
                    // inflater is then tied to the themed wrapper itself.
                    LayoutInflater layoutInflater = LayoutInflater.from(themedContext.getBaseContext());
                    Checks.requireValue(layoutInflater, "LayoutInflater.from(baseContext)");
                    return new WrappingInflater(layoutInflater, themedContext, false);
                case 9:
                    // Fetches a dependency from the held provider on each call and wraps it.
                    ProvidedDependency dependency = ((DependencyProvider) ((ProviderHolder) this.dependencies).provider).provide();
                    return new DependencyWrapper(dependency);
                case 10:
                    ComponentSetup setups = (ComponentSetup) ((ComponentFactory) this.dependencies).setup;
                    // Two lookups: the registry's get() result is itself asked for its value with
                    // a second get().
                    return setups.registry.get().get();
                case 11:
                    com.chartboost.sdk.impl.vb view = (com.chartboost.sdk.impl.vb) this.dependencies;
                    // Calls the view's own method before removing every child view; only these
                    // side effects matter, so the unit value is returned.
                    view.a();
                    view.removeAllViews();
                    return unit;
                case 12:
                    WebViewLoader loader = (WebViewLoader) this.dependencies;
                    // Acts only while the page is still unloaded; once it has loaded, this timeout
                    // branch just returns the unit value.
                    if (!loader.loaded) {
                        Logs.error("Webview seems to be taking more time loading the html content, so closing the view.", null);
                        // Records a timeout event carrying the loader's location, ad type and
                        // context before any callback runs.
                        loader.track(new TrackingEvent(EventName.TIMEOUT_EVENT, "", loader.location, loader.adType, loader.sdkContext, 32, 1));
                        WebViewCallback callback = ((WebViewHost) loader.hostHolder.host).callback;
                        if (callback != null) {
                            WebViewError error = WebViewError.WEB_VIEW_PAGE_LOAD_TIMEOUT;
                            Checks.requireParameter(error, "error");
                            // An active state closes the presenter, and otherwise the timeout
                            // error goes to onError; a missing callback skips both.
                            if (callback.state.isActive()) {
                                callback.owner.controller.presenter.close();
                            } else {
                                callback.onError(error);
                            }
                        }
                    }
                    return unit;
                case 13:
                    LazyServices lazyServices = (LazyServices) this.dependencies;
                    // Resolves both lazy values at this point and pairs them in a fixed order.
                    return new ServicePair((FirstService) lazyServices.firstService.getValue(), (SecondService) lazyServices.secondService.getValue());
                case 14:
                    // Each call runs the source's factory and returns the sorted set it produces.
                    TreeSet treeSet = (TreeSet) ((SortedSetSource) this.dependencies).factory.invoke();
                    return treeSet;
                default:
                    CacheSourceHolder holder = (CacheSourceHolder) this.dependencies;
                    CachingSourceFactory cacheDataSourceFactory = holder.cacheDataSourceFactory;
                    // The cache factory must be set before this branch runs; a null value goes to
                    // throwUninitialized with the field name.
                    if (cacheDataSourceFactory != null) {
                    return new CachedMediaFactory(cacheDataSourceFactory, new ExtractorSet());
                    }
                    Checks.throwUninitialized("cacheDataSourceFactory");
                    throw null;
            }
        } catch (Throwable undeclared) {
            // rethrow throws the original Throwable itself, so callers see the real exception
            // type, checked ones included, and not a wrapper.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass as if it were unchecked; the
     * RuntimeException return type only lets call sites write throw, and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
