/*
 * Client factory that holds a single connection and builds a fully cached client for it through
 * NxClient.newClient on every createClient call.
 */
package nx.client.jre.internal;

import delight.rpc.RemoteConnection;

import nx.client.ClientFactory;
import nx.client.CoreClient;
import nx.client.jre.NxClient;

public class DefaultJreClientFactory implements ClientFactory {

	private final RemoteConnection connection;

	@Override
	public CoreClient createClient() {
		return NxClient.newClient(connection);
	}

	public DefaultJreClientFactory(final RemoteConnection connection) {
		super();
		this.connection = connection;
	}

}
