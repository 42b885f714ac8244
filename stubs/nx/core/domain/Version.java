// Stand-in for the maker's core module.
package nx.core.domain;

public interface Version<T> {
}
