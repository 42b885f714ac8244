// Stand-in for the maker's sync module.
package nx.sync.grammars;

public interface CommittedCallback {
}
