// Stand-in for the maker's client engine: keeps what it was built from and talks to no server.
package nx.client;

import delight.rpc.RemoteConnection;

import mx.gwtutils.concurrent.SimpleExecutor;

import nx.sync.cached.CacheConfiguration;

public class CoreClient {

	public final ClientNodeSerializer nodeSerializer;

	public final CacheConfiguration cacheConfiguration;

	public final RemoteConnection connection;

	public final SimpleExecutor concurrency;

	public CoreClient(final ClientNodeSerializer nodeSerializer, final CacheConfiguration cacheConfiguration,
			final RemoteConnection connection, final SimpleExecutor concurrency) {
		this.nodeSerializer = nodeSerializer;
		this.cacheConfiguration = cacheConfiguration;
		this.connection = connection;
		this.concurrency = concurrency;
	}

}
