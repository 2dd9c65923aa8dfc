package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} that only handles http and https Uris and delegates loading
 * of their string form to the given GlideUrl loader.
 */
public final class UriModelLoader implements ModelLoader {
  public static final Set ALLOWED_SCHEMES =
          Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
  public final ModelLoader delegate;

  public UriModelLoader(ModelLoader uriLoader) {
    delegate = uriLoader;
  }

  @Override
  public final boolean handles(Object model) {
    // A model that is not a Uri throws ClassCastException here.
    Uri uri = (Uri) model;
    // The match is case-sensitive, so "HTTP" is rejected; a Uri without a scheme gives null, which
    // is never in the set.
    return ALLOWED_SCHEMES.contains(uri.getScheme());
  }

  @Override
  public final LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    GlideUrl url = new GlideUrl(uri.toString());
    return delegate.buildLoadData(url, width, height, options);
  }
}
