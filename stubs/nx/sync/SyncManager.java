// Stand-in for the sync module.
package nx.sync;

public interface SyncManager {
}
