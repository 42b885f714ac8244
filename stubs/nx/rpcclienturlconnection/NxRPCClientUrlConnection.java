// Stand-in for the URL connection module.
package nx.rpcclienturlconnection;

import de.mxro.serialization.Serializer;

public class NxRPCClientUrlConnection {

	public static UrlRemoteConnection newUrlConnection(final Serializer serializer, final Object engineFactory) {
		return new UrlRemoteConnection();
	}

	public static Object newUrlEngineFactory() {
		return new Object();
	}

}
