/*
 * Static helpers that assemble JRE client pieces: a URL-based remote connection registered with
 * the Java serializer, client factories that wrap a connection, and core clients that combine a
 * Java node serializer, a cache configuration, a connection and JRE concurrency. A factory from
 * newClientFactory or newDefaultClientFactory passes its connection to newClient each time it
 * creates a client, so those clients use CACHE_ALL. executeShutdown stops an executor on a
 * separate thread and reports the outcome through a callback.
 */
package nx.client.jre;

import de.mxro.serialization.Serializer;
import de.mxro.serialization.jre.SerializationJre;

import delight.rpc.RemoteConnection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import nx.client.ClientFactory;
import nx.client.ClientNodeSerializer;
import nx.client.CoreClient;
import nx.client.NxClientAbstract;
import nx.client.ShutdownOperations;
import nx.client.jre.internal.DefaultJreClientFactory;
import nx.client.jre.internal.NodeSerializerImplementation;
import nx.core.Addressable;
import nx.core.nodes.v01.AddressableSerializedNode;
import nx.core.nodes.v01.SerializedNode;
import nx.rpcclienturlconnection.NxRPCClientUrlConnection;
import nx.rpcclienturlconnection.UrlRemoteConnection;
import nx.serializer.jre.NxSerializerJre;
import nx.sync.cached.CacheConfiguration;

import one.utils.jre.OneUtilsJre;

public class NxClient {

	/**
	 * The returned factory keeps this connection and builds every client through newClient, so all
	 * its clients share the one connection.
	 */
	public static ClientFactory newDefaultClientFactory(RemoteConnection connection) {
		return new DefaultJreClientFactory(connection);
	}

	public static UrlRemoteConnection newUrlConnection() {
		return NxRPCClientUrlConnection.newUrlConnection(NxSerializerJre.newJavaSerializerRegistration(),
				NxRPCClientUrlConnection.newUrlEngineFactory());
	}

	/**
	 * Combines newUrlConnection with the default factory, giving fully cached clients over a fresh
	 * URL connection.
	 */
	public static ClientFactory newClientFactory() {
		return new DefaultJreClientFactory(newUrlConnection());
	}

	/**
	 * Same assembly as newClient except that it passes CACHE_NONE instead of CACHE_ALL.
	 */
	public static CoreClient newClientUnchaced(final RemoteConnection connection) {
		return NxClientAbstract.newCachedClient(
				newJavaNodeSerializer(),
				CacheConfiguration.CACHE_NONE,
				connection,
				OneUtilsJre.newJreConcurrency());
	}

	/**
	 * Returns at once; the shutdown and the wait run on a newly started thread, and the callback
	 * is invoked from that thread.
	 */
	public static void executeShutdown(final ExecutorService executorService, final ShutdownOperations.WhenShutdown callback) {

		final Thread t = new Thread() {
			public void run() {

				try {
					executorService.shutdown();
					try {
						// If termination takes longer than five minutes, a TimeoutException skips
						// thenDo and reaches the outer catch, so onFailure receives it.
						if (!executorService.awaitTermination(5, TimeUnit.MINUTES)) {
							throw new TimeoutException();
						}
						// If thenDo itself throws, the outer catch also calls onFailure, after
						// thenDo has already been called.
						callback.thenDo();
					}
					catch (InterruptedException e) {
						callback.onFailure(e);
					}
				}
				catch (Throwable t) {
					callback.onFailure(t);
				}
			}
		};
		t.start();
	}

	public static CoreClient newClient(final RemoteConnection connection) {

		return NxClientAbstract.newCachedClient(
				newJavaNodeSerializer(), CacheConfiguration.CACHE_ALL,
				connection, OneUtilsJre.newJreConcurrency());
	}

	/**
	 * Lets callers choose the serializer; newJavaNodeSerializer is this with the JRE Java
	 * serializer.
	 */
	public static ClientNodeSerializer newNodeSerializer(final Serializer serializer) {
		return new NodeSerializerImplementation(serializer);
	}

	public static ClientNodeSerializer newJavaNodeSerializer() {
		return new NodeSerializerImplementation(SerializationJre.newJavaSerializer());
	}

	/**
	 * Both serialize methods throw, and deserialize hands back the given SerializedNode itself,
	 * unchanged.
	 */
	public static ClientNodeSerializer newNoNodeSerializer() {
		return new ClientNodeSerializer() {

			@Override
			public AddressableSerializedNode serialize(final Addressable node) {
				throw new RuntimeException("Not supported.");
			}

			@Override
			public SerializedNode serialize(final Object node) {
				throw new RuntimeException("Not supported.");
			}

			@Override
			public Object deserialize(final SerializedNode node) {
				return node;
			}

		};
	}

}
