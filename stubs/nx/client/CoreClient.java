// Stand-in for the client engine: talks to no server.
package nx.client;

import delight.rpc.RemoteConnection;

import nx.sync.cached.CacheConfiguration;

public class CoreClient {

	public final CacheConfiguration cacheConfiguration;

	public final RemoteConnection connection;

	public CoreClient(final CacheConfiguration cacheConfiguration, final RemoteConnection connection) {
		this.cacheConfiguration = cacheConfiguration;
		this.connection = connection;
	}

}
