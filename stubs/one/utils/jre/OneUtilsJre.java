// Stand-in for the utilities: JRE concurrency that runs each task on a new thread.
package one.utils.jre;

import mx.gwtutils.concurrent.SimpleExecutor;

public class OneUtilsJre {

	public static SimpleExecutor newJreConcurrency() {
		return new SimpleExecutor() {

			@Override
			public void execute(final Runnable runnable) {
				new Thread(runnable).start();
			}

		};
	}

}
