/*
 * Exposes the auto-loading wrapper, which makes each statement's hook node present in the
 * decorated network before passing the statement on.
 */
package nx.client.jre;

import delight.concurrency.schedule.AccessThread;

import mx.gwtutils.concurrent.SimpleExecutor;

import nx.client.jre.internal.JreAutoLoadNetwork;
import nx.sync.SynchronizedNetwork;

public class NxClientExt {
	public static SynchronizedNetwork newJreAutoLoadNetwork(final SimpleExecutor executor, final AccessThread thread,
			final SynchronizedNetwork decorated) {
		return new JreAutoLoadNetwork(executor, thread, decorated);
	}
}
