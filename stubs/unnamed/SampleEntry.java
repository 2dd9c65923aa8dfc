// Stands in for ExoPlayer's renamed sample entry, which SampleSource returns for a time.
package unnamed;

public interface SampleEntry {
}
