// Stand-in for the maker's sync module.
package nx.sync;

public interface InvalidAuthorizationCause {
}
