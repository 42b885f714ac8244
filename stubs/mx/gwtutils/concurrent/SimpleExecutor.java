// Stand-in for the utilities.
package mx.gwtutils.concurrent;

public interface SimpleExecutor {

	void execute(Runnable runnable);

}
