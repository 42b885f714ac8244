/*
 * Checks the NxClient helpers from the outside: which cache setting and connection each client
 * gets, how the two node serializers behave, and that shutdown reports only once queued work is
 * done. It also checks that the JRE auto-load network synchronizes a statement's hook before
 * processing it. The last test drives a recording proxy, so its expected call list is the
 * contract.
 */
package nx.client.jre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import nx.client.ClientFactory;
import nx.client.ClientNodeSerializer;
import nx.client.CoreClient;
import nx.client.ShutdownOperations;
import nx.core.Addressable;
import nx.core.Network;
import nx.core.Nx;
import nx.core.grammars.network.AbstractNetworkStatement;
import nx.core.nodes.v01.AddressableSerializedNode;
import nx.core.nodes.v01.Reference;
import nx.core.statements.IsModifiying;
import nx.core.statements.IsRetrieving;
import nx.persistence.ModifyingStatement;
import nx.persistence.RetrievingStatement;
import nx.rpcclienturlconnection.UrlRemoteConnection;
import nx.sync.SynchronizedNetwork;
import nx.sync.cached.CacheConfiguration;
import nx.sync.grammars.WhenSynchronized;

import one.utils.jre.OneUtilsJre;

import org.junit.Test;

public class NxClientTest {

	@Test
	public void clientsCacheAsNamedOverTheirConnection() {
		final UrlRemoteConnection connection = new UrlRemoteConnection();
		// newClient caches all nodes, while newClientUnchaced caches none yet keeps the very
		// connection passed in.
		assertEquals(CacheConfiguration.CACHE_ALL, NxClient.newClient(connection).cacheConfiguration);
		final CoreClient uncached = NxClient.newClientUnchaced(connection);
		assertEquals(CacheConfiguration.CACHE_NONE, uncached.cacheConfiguration);
		assertSame(connection, uncached.connection);

		final ClientFactory factory = NxClient.newDefaultClientFactory(connection);
		final CoreClient created = factory.createClient();
		// The factory builds a new client on each call, each with the same connection object.
		assertNotSame(created, factory.createClient());
		assertSame(connection, created.connection);
		assertEquals(CacheConfiguration.CACHE_ALL, created.cacheConfiguration);
		assertTrue(NxClient.newClientFactory().createClient().connection instanceof UrlRemoteConnection);
	}

	@Test
	public void nodeSerializersRoundTripOrPassThrough() {
		final ClientNodeSerializer serializer = NxClient.newJavaNodeSerializer();
		final Object list = Arrays.asList("a", "b");
		// Arrays.asList gives a Serializable list, so the Java serializer can round-trip it, and
		// List equality compares elements, not identity.
		assertEquals(list, serializer.deserialize(serializer.serialize(list)));
		// The Addressable overload is chosen because the argument's static type is Reference.
		// Reference is Serializable, so deserializing yields a node with the same URI.
		final AddressableSerializedNode node = serializer.serialize(new Reference<Object>("node"));
		assertEquals("node", node.getURI());
		assertEquals("node", ((Addressable) serializer.deserialize(node)).getURI());

		final ClientNodeSerializer none = NxClient.newNoNodeSerializer();
		// The no-op serializer hands back the very node it receives, while its serialize throws.
		assertSame(node, none.deserialize(node));
		try {
			none.serialize(node);
			fail();
		}
		catch (final RuntimeException e) {
			assertEquals("Not supported.", e.getMessage());
		}
	}

	@Test
	public void shutdownWaitsForQueuedTasks() throws Exception {
		// One worker thread and a task sleeping 200 ms leave work pending when shutdown starts, so
		// thenDo must see isTerminated() as true.
		final ExecutorService executor = Executors.newSingleThreadExecutor();
		final BlockingQueue<Object> done = new LinkedBlockingQueue<Object>();
		executor.submit(new Callable<Object>() {

			@Override
			public Object call() throws Exception {
				Thread.sleep(200);
				return null;
			}

		});
		NxClient.executeShutdown(executor, new ShutdownOperations.WhenShutdown() {

			@Override
			public void thenDo() {
				done.add(executor.isTerminated());
			}

			@Override
			public void onFailure(final Throwable t) {
				// Either callback feeds the queue, so a failure ends the wait at once with a
				// Throwable that fails the assertion below.
				done.add(t);
			}

		});
		// poll gives null after 10 seconds if no callback ran, which also fails the test.
		assertEquals(true, done.poll(10, TimeUnit.SECONDS));
	}

	/**
	 * Minimal network statement whose hook is a new Reference to the URI set through on().
	 */
	static class Statement extends AbstractNetworkStatement<Object, Network> {

		String uri;

		public Addressable getHook() {
			return new Reference<Object>(uri);
		}

		Statement on(final String uri) {
			this.uri = uri;
			return this;
		}

	}

	static class Modify extends Statement implements IsModifiying, ModifyingStatement {
	}

	static class Retrieve extends Statement implements IsRetrieving, RetrievingStatement<Object> {
	}

	@Test(timeout = 60000)
	public void autoLoadNetworkSynchronizesReferencedNodesFirst() {
		final List<String> calls = new ArrayList<String>();
		// The proxy stands in for the decorated network. Every method lands in invoke, which
		// branches on the type of the first argument rather than on the method.
		final SynchronizedNetwork decorated = (SynchronizedNetwork) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SynchronizedNetwork.class }, new InvocationHandler() {

					@Override
					public Object invoke(final Object proxy, final Method method, final Object[] args) {
						// Every URI except "referenced" reads as undefined, and a plain isDefined
						// test on "referenced" is true at any time.
						if (args[0] instanceof Nx.IsDefinedStatement) {
							final Nx.IsDefinedStatement test = (Nx.IsDefinedStatement) args[0];
							// "referenced" is a reference until it is synchronized
							return test.uri.equals("referenced")
									&& !(test.asReference && calls.contains("synchronize referenced"));
						}
						if (args[0] instanceof Statement) {
							calls.add("process " + ((Statement) args[0]).uri);
							return "result";
						}
						// Anything else is taken to be synchronize(Reference, WhenSynchronized),
						// so args[0] and args[1] are cast to match.
						final String uri = ((Reference<?>) args[0]).getURI();
						calls.add("synchronize " + uri);
						final WhenSynchronized callback = (WhenSynchronized) args[1];
						// Answers synchronously: "referenced" succeeds, "undefined" is reported as
						// undefined, and any other URI is refused with the URI as its message.
						if (uri.equals("referenced")) {
							callback.thenDo(null, null);
						} else if (uri.equals("undefined")) {
							callback.onUndefined(null);
						} else {
							callback.onUnauthorized(null, uri);
						}
						return null;
					}

				});
		final SynchronizedNetwork network = NxClientExt.newJreAutoLoadNetwork(OneUtilsJre.newJreConcurrency(), null,
				decorated);

		assertEquals("result", network.processStatement(new Modify().on("referenced")));
		// The second write on "referenced" must not synchronize again, because the mock now
		// reports that node as more than a reference.
		network.processStatement(new Modify().on("referenced"));
		// An undefined hook is still synchronized, and onUndefined lets processing go ahead.
		network.processStatement(new Retrieve().on("undefined"));
		try {
			// A refusal must surface as a RuntimeException whose cause carries the message
			// "refused", and the statement is never processed.
			network.processStatement(new Retrieve().on("refused"));
			fail();
		}
		catch (final RuntimeException e) {
			assertEquals("refused", e.getCause().getMessage());
		}
		assertEquals(Arrays.asList("synchronize referenced", "process referenced", "process referenced",
				"synchronize undefined", "process undefined", "synchronize refused"), calls);
	}

}
