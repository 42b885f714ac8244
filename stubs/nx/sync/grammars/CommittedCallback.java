// Stand-in for the sync module.
package nx.sync.grammars;

public interface CommittedCallback {
}
