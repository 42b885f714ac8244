// Stand-in for the core module.
package nx.core.domain;

public interface Version<T> {
}
