// Stand-in for the sync module.
package nx.sync.cached;

public enum CacheConfiguration {
	CACHE_NONE, CACHE_ALL
}
