// Stand-in for the maker's sync module.
package nx.sync.cached;

public enum CacheConfiguration {
	CACHE_NONE, CACHE_ALL
}
