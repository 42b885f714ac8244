/*
 * Wraps a SynchronizedNetwork so that, before a statement is processed, the node it hooks into is
 * fetched into the wrapped network when it is missing or present only as a reference. Both
 * processStatement variants translate the statement to find its hook. When a fetch is needed, a
 * synchronize call is submitted to the executor and the calling thread blocks until a sync
 * callback fires or 200 seconds pass. Only then is the statement handed on. Every other method
 * delegates directly, with no loading step.
 */
package nx.client.jre.internal;

import delight.concurrency.schedule.AccessThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import mx.gwtutils.concurrent.SimpleExecutor;

import nx.core.Addressable;
import nx.core.Network;
import nx.core.Nx;
import nx.core.domain.Version;
import nx.core.grammars.network.AbstractNetworkStatement;
import nx.core.nodes.v01.Reference;
import nx.core.statements.IsModifiying;
import nx.core.statements.IsRetrieving;
import nx.persistence.ModifyingStatement;
import nx.persistence.NxPersistenceExt;
import nx.persistence.RetrievingStatement;
import nx.persistence.validationmessages.ValidationMessage;
import nx.sync.InvalidAuthorizationCause;
import nx.sync.SyncManager;
import nx.sync.SynchronizedNetwork;
import nx.sync.grammars.CommittedCallback;
import nx.sync.grammars.SynchronizationResult;
import nx.sync.grammars.WhenSynchronized;
import nx.versions.nodes.ChainedVersion;
import nx.versions.nodes.v01.ChainedVersionData;

public class JreAutoLoadNetwork implements SynchronizedNetwork {

	private final SimpleExecutor executor;

	private final AccessThread thread;

	private final SynchronizedNetwork decorated;
			
	/**
	 * Blocks until the node is loaded, or throws a RuntimeException wrapping a timeout, an
	 * interruption, or the first error recorded by the sync callbacks.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private final void assureLoaded(final Addressable node) {				
		
		// Nothing to do if the node is already loaded and not just a reference
		if (Nx.test().ifNode(node).isDefined().in(decorated) && !Nx.test().ifNodeId(node.getURI())
				.isDefinedAsReference().in(decorated)) {

			return;
		}

		// Released once by whichever callback fires, which lets the await below return.
		final CountDownLatch countdown = new CountDownLatch(1);

		// Each failing callback adds its error before counting down, so the entry is already
		// recorded when the waiting thread resumes and checks this list.
		final List<Throwable> exceptions = new ArrayList<Throwable>(1);

		executor.execute(new Runnable() {

			@Override
			public void run() {
				decorated.synchronize(Nx.reference(node), new WhenSynchronized() {

					@Override
					public void thenDo(final Object node, final SynchronizationResult result) {
						try {
							countdown.countDown();
						}
						catch (Throwable t) {
							exceptions.add(t);
							throw new RuntimeException(t);
						}
					}

					@Override
					public void onFailure(final Throwable t) {
						exceptions.add(t);
						try {
							countdown.countDown();
						}
						catch (Throwable _t) {
							exceptions.add(_t);
							throw new RuntimeException(_t);
						}
					}

					@Override
					public void onUndefined(final Reference<?> node) {
						try {
							countdown.countDown();
						}
						catch (Throwable t) {
							exceptions.add(t);
							throw new RuntimeException(t);
						}
					}

					@Override
					public void onUnauthorized(final InvalidAuthorizationCause cause, final String message) {
						// An authorization failure becomes a plain Exception carrying the message,
						// which assureLoaded later rethrows wrapped.
						exceptions.add(new Exception(message));
						try {
							countdown.countDown();
						}
						catch (Throwable _t) {
							exceptions.add(_t);
							throw new RuntimeException(_t);
						}
					}
				});
			}
		});

		try {
			// 200000 ms is 200 seconds; on expiry the TimeoutException is caught just below and
			// rethrown wrapped, the same way as an InterruptedException.
			if (!countdown.await(200000, TimeUnit.MILLISECONDS)) {
				throw new TimeoutException();
			}
		}
		catch (Throwable t) {
			throw new RuntimeException(t);
		}
		// Only the first recorded error is rethrown; any later ones are dropped.
		if (exceptions.size() > 0) {
			throw new RuntimeException(exceptions.get(0));
		}
	}

	@SuppressWarnings("rawtypes")
	private final <GPResult, GPNetwork extends Network> void assureLoaded(
			final AbstractNetworkStatement<GPResult, GPNetwork> statement) {
		// Statements that cannot be translated are passed on without any loading.
		if (NxPersistenceExt.isTranslatable(statement)) {
			// Not an else-if: a statement that is both modifying and retrieving has the hooks of
			// both translations checked and loaded.
			if (statement instanceof IsModifiying) {
				final ModifyingStatement modifiyingStatement = NxPersistenceExt.translateIntoModifiyingStatement(
						statement, this);
				assureLoaded(modifiyingStatement.getHook());
			}
			if (statement instanceof IsRetrieving) {
				final RetrievingStatement<GPResult> retrievingStatement = NxPersistenceExt
						.translateIntoRetrievingStatement(statement, this);
				assureLoaded(retrievingStatement.getHook());
			}
		}
	}

	@Override
	public <GPResult extends Version<?>, GPNetwork extends Network> void processStatement(
			final AbstractNetworkStatement<GPResult, GPNetwork> statement,
			final CommittedCallback callback) {
		// Loading comes first so the wrapped network finds the hook node already present; if the
		// load fails, this throws and the statement is never processed.
		assureLoaded(statement);
		decorated.processStatement(statement, callback);
	}

	@Override
	public <GPResult, GPNetwork extends Network> GPResult processStatement(
			final AbstractNetworkStatement<GPResult, GPNetwork> statement) {
		assureLoaded(statement);
		return decorated.processStatement(statement);

	}

	@Override
	public List<ChainedVersionData> pullVersionsForNode(final Addressable forNode,
			final Reference<?> fromVersion,
			final Reference<?> toVersion) {
		return decorated.pullVersionsForNode(forNode, fromVersion, toVersion);
	}

	@Override
	public List<ChainedVersionData> pullVersionsForNode(final Addressable forNode,
			final ChainedVersionData fromVersion,
			final ChainedVersionData toVersion) {
		return decorated.pullVersionsForNode(forNode, fromVersion, toVersion);
	}

	@Override
	public ChainedVersionData getLatestVersionForNode(final Addressable node) {
		return decorated.getLatestVersionForNode(node);
	}

	@Override
	public boolean hasVersions(final Addressable node) {
		return decorated.hasVersions(node);
	}

	@Override
	public ValidationMessage undoVersion(final Version<?> versionParam) {
		return decorated.undoVersion(versionParam);
	}

	@Override
	public ValidationMessage undoPossible(final Version<?> versionParam) {
		return decorated.undoPossible(versionParam);
	}

	@Override
	public void appendVersion(final Addressable node, final ChainedVersion version) {
		decorated.appendVersion(node, version);
	}

	@Override
	public void synchronize(final Reference<?> node, final WhenSynchronized callback) {
		decorated.synchronize(node, callback);
	}

	@Override
	public SyncManager getSyncManager() {
		return decorated.getSyncManager();
	}

	public JreAutoLoadNetwork(final SimpleExecutor executor, final AccessThread thread, final SynchronizedNetwork decorated) {
		super();
		this.executor = executor;
		this.thread = thread;
		this.decorated = decorated;
	}

	@Override
	public boolean removeVersion(final Version<?> version) {
		return decorated.removeVersion(version);
	}

}
