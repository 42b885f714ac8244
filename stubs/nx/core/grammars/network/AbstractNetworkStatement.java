// Stand-in for the core module.
package nx.core.grammars.network;

import nx.core.Network;

public abstract class AbstractNetworkStatement<GResult, GNetwork extends Network> {
}
