/*
 * Builds a client from the default factory, prints its cache setting and connection, then prints
 * args[0] after a Java-serializer round trip. It needs at least one argument.
 */
import nx.client.ClientNodeSerializer;
import nx.client.CoreClient;
import nx.client.jre.NxClient;

public class Example {

	public static void main(final String[] args) {
		final CoreClient client = NxClient.newClientFactory().createClient();
		System.out.println("client caches " + client.cacheConfiguration + " over " + client.connection);
		final ClientNodeSerializer serializer = NxClient.newJavaNodeSerializer();
		System.out.println("read back: " + serializer.deserialize(serializer.serialize(args[0])));
	}

}
