// Stand-in for the core module.
package nx.core;

import nx.core.grammars.network.AbstractNetworkStatement;

public interface Network {

	<GResult, GNetwork extends Network> GResult processStatement(AbstractNetworkStatement<GResult, GNetwork> statement);

}
