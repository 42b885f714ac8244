// Stand-in for the client module.
package nx.client;

import delight.rpc.RemoteConnection;

import mx.gwtutils.concurrent.SimpleExecutor;

import nx.sync.cached.CacheConfiguration;

public class NxClientAbstract {

	public static CoreClient newCachedClient(final ClientNodeSerializer nodeSerializer,
			final CacheConfiguration cacheConfiguration, final RemoteConnection connection,
			final SimpleExecutor concurrency) {
		return new CoreClient(cacheConfiguration, connection);
	}

}
